// Stand-in for the AdMob SDK's AdLoader (com.google.android.gms:play-services-ads is not served
// here). The ad network is not rebuilt: ads come from inventory, in memory and empty at start, into
// which a run or a test puts the ads it made. A load delivers the first of them to the listener;
// with none, nothing is delivered, as from a network with no fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

public class AdLoader {

    public static final ArrayList<NativeAd> inventory = new ArrayList<>();

    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * This delivers synchronously, before loadAd returns, and ignores the request. The AdMob SDK
     * loads over the network and calls the listener later.
     */
    public void loadAd(AdRequest adRequest) {
        if (listener != null && !inventory.isEmpty()) {
            listener.onNativeAdLoaded(inventory.get(0));
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
