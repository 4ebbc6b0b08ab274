/*
 * Builds the home screen and routes photo taps. onCreate inflates the layout, runs the Constants
 * setup that fills adContainer for ad place 1, and puts the two photo pages into their containers.
 * A tap on either container calls showPhoto, which lays a PhotoFragment over the screen with this
 * activity as its PhotoDelegate. onClickClose takes that fragment away again.
 */
package com.lanvitro.world.team_23;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanvitro.world.team_23.constants.Constants;
import com.lanvitro.world.team_23.fragment.FragmentSlideShow;
import com.lanvitro.world.team_23.fragment.Menu2PhotoFragment;
import com.lanvitro.world.team_23.fragment.PhotoFragment;
import com.lanvitro.world.team_23.model.HomeModel;

/**
 * The start: a slideshow page with the drawable photo, a photo page with the asset photo and the
 * native ad slot. Tapping a photo opens it zoomable over the screen until its Close button.
 */
public class MainActivity extends FragmentActivity implements PhotoDelegate {

    private final HomeModel drawablePhoto = new HomeModel(R.drawable.photo, "");
    private final HomeModel assetPhoto = new HomeModel(0, "photo.png");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Constants.getId(this);
        Constants.setupNativeAds(findViewById(R.id.adContainer), this, 1);

        // Only on a fresh start: on recreation the FragmentManager restores both pages itself, and
        // adding them again would give each container a second page.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.slideContainer, FragmentSlideShow.newInstance(drawablePhoto, 0, false))
                    .add(R.id.photoContainer, new Menu2PhotoFragment(assetPhoto))
                    .commit();
        }

        // These are set on every creation, because listeners, unlike fragments, are not restored.
        findViewById(R.id.slideContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoto(drawablePhoto);
            }
        });
        findViewById(R.id.photoContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoto(assetPhoto);
            }
        });
    }

    private void showPhoto(HomeModel model) {
        // The fragment is added over mainLayout rather than replacing it, so the pages stay
        // beneath. Its back stack entry lets back or onClickClose remove just this fragment.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.mainLayout, new PhotoFragment(model, this))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onClickClose() {
        // The pop is asynchronous and runs on a later pass of the main looper.
        getSupportFragmentManager().popBackStack();
    }
}
