// Stand-in for the IGAWorks AdPopcorn SSP SDK's com.igaworks.ssp.SSPErrorCode: why an ad load
// failed (here always "no ad").
package com.igaworks.ssp;

public class SSPErrorCode {

    public static final int NO_AD = 5;

    private final int errorCode;
    private final String errorMessage;

    public SSPErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
