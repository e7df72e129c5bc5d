// Stand-in for the AWS mobile SDK's com.amazonaws.mobile.client.internal.oauth2.OAuth2Client: only
// its log tag is used.
package com.amazonaws.mobile.client.internal.oauth2;

public class OAuth2Client {

    public static final String TAG = "OAuth2Client";

    private OAuth2Client() {
    }
}
