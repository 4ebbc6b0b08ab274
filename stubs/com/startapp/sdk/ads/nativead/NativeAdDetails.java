// Stand-in for the StartApp SDK's NativeAdDetails (com.startapp:inapp-sdk is not served here):
// one native ad as whoever made it gave it. The network's click tracking is not rebuilt.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public class NativeAdDetails {

    private final String title;
    private final String description;
    private final Bitmap imageBitmap;
    private final boolean app;
    private View interactionView;

    public NativeAdDetails(String title, String description, Bitmap imageBitmap, boolean app) {
        this.title = title;
        this.description = description;
        this.imageBitmap = imageBitmap;
        this.app = app;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public boolean isApp() {
        return app;
    }

    public void registerViewForInteraction(View view) {
        interactionView = view;
    }
}
