// Stand-in for the AdMob SDK's NativeAdView (com.google.android.gms:play-services-ads is not
// served here): a FrameLayout that holds the ad it shows and its click target. The network's
// click and impression tracking is not rebuilt.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    private View callToActionView;
    private NativeAd nativeAd;

    /**
     * Only the inflation constructor is here; AdMob's NativeAdView also offers one that takes just
     * a Context.
     */
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
