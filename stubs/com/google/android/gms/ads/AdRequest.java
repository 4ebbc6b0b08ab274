// Stand-in for the AdMob SDK's AdRequest (com.google.android.gms:play-services-ads is not served
// here): an ad request that carries no targeting.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
