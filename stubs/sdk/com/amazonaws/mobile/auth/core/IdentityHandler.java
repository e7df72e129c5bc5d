// Stand-in for the AWS mobile SDK's com.amazonaws.mobile.auth.core.IdentityHandler.
package com.amazonaws.mobile.auth.core;

public interface IdentityHandler {

    void onIdentityId(String identityId);

    void handleError(Exception exception);
}
