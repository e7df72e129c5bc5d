/*
 * Gives fragments context and activity references, set in onAttach; reading them before attachment
 * throws.
 */
package com.calretix.app.weather.page.a_base

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

abstract class BaseFragment: Fragment() {
    lateinit var mActivity: Activity
    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = requireActivity()
    }

}
