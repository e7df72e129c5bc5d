// Stand-in for the AWS mobile SDK's com.amazonaws.mobile.auth.core.IdentityManager: sign-in reaches
// no server; this install's identity id is a random UUID made once and kept in SharedPreferences.
package com.amazonaws.mobile.auth.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

import java.util.UUID;

public class IdentityManager {

    private static final String PREFS = "aws_identity_stand_in";
    private static final String KEY_IDENTITY_ID = "identity_id";
    private static IdentityManager defaultIdentityManager;

    private final Context context;
    private final AWSCredentialsProvider credentialsProvider = new AWSCredentialsProvider() {
    };

    public IdentityManager(Context context, AWSConfiguration awsConfiguration) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public static synchronized void setDefaultIdentityManager(IdentityManager identityManager) {
        defaultIdentityManager = identityManager;
    }

    public static synchronized IdentityManager getDefaultIdentityManager() {
        return defaultIdentityManager;
    }

    /** Gives the handler this install's identity id, making it on first use. */
    public void getUserID(IdentityHandler handler) {
        String identityId;
        try {
            identityId = identityId();
        } catch (RuntimeException e) {
            handler.handleError(e);
            return;
        }
        handler.onIdentityId(identityId);
    }

    /** The identity id once one was made, else null. */
    public String getCachedUserID() {
        return prefs().getString(KEY_IDENTITY_ID, null);
    }

    public AWSCredentialsProvider getCredentialsProvider() {
        return credentialsProvider;
    }

    private synchronized String identityId() {
        SharedPreferences prefs = prefs();
        String identityId = prefs.getString(KEY_IDENTITY_ID, null);
        if (identityId == null) {
            identityId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_IDENTITY_ID, identityId).commit();
        }
        return identityId;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
