/*
 * Holds one photo's source, set once in the constructor and only read after that. Being
 * Serializable lets it travel in a Bundle or saved state.
 */
package com.lanvitro.world.team_23.model;

import java.io.Serializable;

/**
 * One photo: a drawable resource id, or an asset path in url ("" when the drawable is the image).
 */
public class HomeModel implements Serializable {

    private int image;
    private String url;

    public HomeModel(int image, String url) {
        this.image = image;
        this.url = url;
    }

    public int getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
