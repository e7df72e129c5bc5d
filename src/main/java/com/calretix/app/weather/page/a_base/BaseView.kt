/*
 * Empty interface for views; it declares no members to implement.
 */
package com.calretix.app.weather.page.a_base

interface BaseView{
}
