// Stand-in for the AWS SDK's com.amazonaws.AmazonServiceException: a failure reported by the
// service (never thrown here, as there is no service; the stand-ins work on local storage).
package com.amazonaws;

public class AmazonServiceException extends AmazonClientException {

    public AmazonServiceException(String message) {
        super(message);
    }
}
