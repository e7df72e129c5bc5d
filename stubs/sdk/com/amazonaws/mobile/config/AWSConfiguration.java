// Stand-in for the AWS mobile SDK's com.amazonaws.mobile.config.AWSConfiguration: holds the app's
// context, which the local DynamoDB stand-in stores its tables under.
package com.amazonaws.mobile.config;

import android.content.Context;

public class AWSConfiguration {

    private final Context context;

    public AWSConfiguration(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /** Stand-in only: the context this configuration was made with. */
    public Context getContext() {
        return context;
    }
}
