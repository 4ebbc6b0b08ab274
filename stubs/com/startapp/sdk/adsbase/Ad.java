// Stand-in for the StartApp SDK's Ad (com.startapp:inapp-sdk is not served here): an ad whose
// failed load leaves an error message.
package com.startapp.sdk.adsbase;

public class Ad {

    protected String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
