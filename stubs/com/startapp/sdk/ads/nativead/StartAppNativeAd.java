// Stand-in for the StartApp SDK's StartAppNativeAd (com.startapp:inapp-sdk is not served here).
// The ad network is not rebuilt: ads come from inventory, in memory and empty at start, into which
// a run or a test puts the ads it made. A load hands over all of them as this ad's native ads;
// with none it fails, as a network with no fill does.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {

    public static final ArrayList<NativeAdDetails> inventory = new ArrayList<>();

    private ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    /**
     * Ignores the preferences and answers before returning, unlike the StartApp SDK, which loads
     * over the network and calls the listener later.
     */
    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        nativeAds = new ArrayList<>(inventory);
        if (nativeAds.isEmpty()) {
            errorMessage = "no fill";
            listener.onFailedToReceiveAd(this);
        } else {
            listener.onReceiveAd(this);
        }
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
