/*
 * Robolectric tests that start MainActivity, tap its photo pages, recreate it and feed it ads by
 * filling the static inventories of the AdLoader and StartAppNativeAd stubs. The drawable photo is
 * 64 by 48 and the asset photo 48 by 64, so a size or width tells which photo a view shows.
 * Statics are shared across tests, so reset() empties both inventories and sets
 * Constants.nativeType back to 1 after each one.
 */
package com.lanvitro.world.team_23;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lanvitro.world.team_23.constants.Constants;
import com.lanvitro.world.team_23.fragment.FragmentSlideShow;
import com.lanvitro.world.team_23.fragment.Menu2PhotoFragment;
import com.lanvitro.world.team_23.model.HomeModel;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void reset() {
        // Tests that set no type rely on 1 to get AdLoader ads, while 2 makes the setup ask
        // StartApp, as in startAppAdFillsPlaceOneOnlyWhenTheNetworkHasOne.
        Constants.nativeType = 1;
        AdLoader.inventory.clear();
        StartAppNativeAd.inventory.clear();
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment commits in onCreate are asynchronous. Idling the main looper runs them, and
        // other posted work, before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private LinearLayout adContainer(MainActivity activity) {
        return activity.findViewById(R.id.adContainer);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String size(ImageView view) {
        // Throws NullPointerException when the view has no drawable, so it is only used where a
        // photo must be shown.
        return view.getDrawable().getIntrinsicWidth() + "x" + view.getDrawable().getIntrinsicHeight();
    }

    @Test
    public void startShowsBothPhotosAndTheAdmobAdWithItsIcon() {
        // The ad is stocked before start so that the load in onCreate finds it.
        AdLoader.inventory.add(new NativeAd("Headline", "Body", new NativeAd.Image(new ColorDrawable()), "Go"));
        MainActivity activity = start();

        assertEquals("64x48", size(activity.findViewById(R.id.ivImage)));
        assertEquals("48x64", size(activity.findViewById(R.id.photoView)));
        View ad = adContainer(activity).getChildAt(0);
        assertEquals("Headline", text(ad, R.id.ad_headline));
        // With a non-null icon the icon view stays visible; the place-two test covers the null
        // icon.
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_app_icon).getVisibility());
    }

    /** Taps the photo in the container and gives the source width of the zoomable photo it opens. */
    private static int zoomWidthAfterTapping(MainActivity activity, int containerId) throws InterruptedException {
        activity.findViewById(containerId).performClick();
        return zoomWidth(activity);
    }

    private static int zoomWidth(MainActivity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup screen = activity.findViewById(R.id.mainLayout);
        // Child 1 of mainLayout is the opened PhotoFragment's view. Searching there finds its
        // photoView rather than the photo page's view with the same id.
        SubsamplingScaleImageView zoom = screen.getChildAt(1).findViewById(R.id.photoView);
        // The zoomable view decodes its image off the main thread and reports a source width of 0
        // until it is done. So this polls up to 100 times at 50 ms, about 5 s in all, idling the
        // looper each time to deliver the result.
        for (int i = 0; i < 100 && zoom.getSWidth() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return zoom.getSWidth();
    }

    @Test
    public void tappingAPhotoOpensItZoomableAndCloseTakesItAway() throws InterruptedException {
        MainActivity activity = start();
        // 64 is the drawable photo's width, so the slide page opened its own photo.
        assertEquals(64, zoomWidthAfterTapping(activity, R.id.slideContainer));
        activity.findViewById(R.id.closeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.closeBtn));
        // The pop removed both the fragment and its entry, so the next tap starts from an empty
        // back stack.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        assertEquals(48, zoomWidthAfterTapping(activity, R.id.photoContainer));
    }

    @Test
    public void recreatingKeepsBothPhotoPagesAndTheOpenZoomablePhoto() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The activity is recreated while the asset photo is open, so saved state has to bring
        // back the PhotoFragment and its back stack entry.
        zoomWidthAfterTapping(controller.get(), R.id.photoContainer);
        MainActivity activity = controller.recreate().get();

        assertEquals(48, zoomWidth(activity));
        ViewGroup photoPage = activity.findViewById(R.id.photoContainer);
        // A single child shows that the savedInstanceState check kept onCreate from adding a
        // second photo page.
        assertEquals(1, photoPage.getChildCount());
        assertEquals("48x64", size(photoPage.findViewById(R.id.photoView)));
        activity.findViewById(R.id.closeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aSlidePageWithTranslationIsShiftedByItsPositionInWidths() {
        MainActivity activity = start();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.slideContainer, FragmentSlideShow.newInstance(new HomeModel(R.drawable.photo, ""), 2, true))
                .commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View page = ((ViewGroup) activity.findViewById(R.id.slideContainer)).getChildAt(0);
        assertTrue(page.getWidth() > 0);
        // Position 2 with translation on moves the page left by two of its widths; for example, a
        // 320 px page sits at -640.
        assertEquals(-2f * page.getWidth(), page.getTranslationX(), 0f);
    }

    @Test
    public void admobAdInPlaceTwoFillsTheButtonAndHidesAMissingIcon() {
        MainActivity activity = start();
        AdLoader.inventory.add(new NativeAd("Headline", "Body", null, "Install now"));
        // start ran with an empty inventory, so no ad was shown and child 0 is the one this call
        // adds.
        Constants.setupNativeAds(adContainer(activity), activity, 2);

        View ad = adContainer(activity).getChildAt(0);
        assertEquals("Headline|Body|Install now", text(ad, R.id.ad_headline) + "|"
                + text(ad, R.id.ad_body) + "|" + text(ad, R.id.ad_btn));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_btn).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(3, ((TextView) ad.findViewById(R.id.ad_headline)).getMaxLines());
    }

    @Test
    public void startAppAdFillsPlaceOneOnlyWhenTheNetworkHasOne() {
        // Set before start so that onCreate's setup asks StartApp. Its stub fails on an empty
        // inventory and leaves the container empty.
        Constants.nativeType = 2;
        MainActivity activity = start();
        assertEquals(0, adContainer(activity).getChildCount());

        StartAppNativeAd.inventory.add(new NativeAdDetails("Title", "Description",
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), true));
        Constants.setupNativeAds(adContainer(activity), activity, 1);
        View ad = adContainer(activity).getChildAt(0);
        assertEquals("Title|Description", text(ad, R.id.ad_headline) + "|" + text(ad, R.id.ad_body));
    }

    @Test
    public void missingAssetLeavesThePhotoPagesEmpty() {
        MainActivity activity = start();
        HomeModel missing = new HomeModel(0, "missing.png");
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.slideContainer, FragmentSlideShow.newInstance(missing, 0, false))
                .replace(R.id.photoContainer, new Menu2PhotoFragment(missing))
                .commitNow();

        // A missing asset leaves both the slide page and the photo page with no drawable.
        assertNull(((ImageView) activity.findViewById(R.id.ivImage)).getDrawable());
        ImageView photo = activity.findViewById(R.id.photoContainer).findViewById(R.id.photoView);
        assertNull(photo.getDrawable());
    }
}
