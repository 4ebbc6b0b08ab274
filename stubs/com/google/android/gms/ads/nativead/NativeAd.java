// Stand-in for the AdMob SDK's NativeAd (com.google.android.gms:play-services-ads is not served
// here): the assets of one native ad, as whoever made the ad gave them.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {

    private final String headline;
    private final String body;
    private final Image icon;
    private final String callToAction;

    /**
     * A public constructor lets tests build ads, whereas in the AdMob SDK NativeAd is abstract and
     * comes only from a load.
     */
    public NativeAd(String headline, String body, Image icon, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.icon = icon;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    /** Null when the ad has no icon. */
    public Image getIcon() {
        return icon;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
