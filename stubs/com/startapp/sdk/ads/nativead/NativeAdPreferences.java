// Stand-in for the StartApp SDK's NativeAdPreferences (com.startapp:inapp-sdk is not served
// here). The stand-in network hands over the bitmaps its ads were made with, so nothing is
// downloaded either way.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {

    private boolean autoBitmapDownload;

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        // The flag is stored but never read.
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }
}
