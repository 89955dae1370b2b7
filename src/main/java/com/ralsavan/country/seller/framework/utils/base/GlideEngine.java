/*
 * Image engine for the picture picker that loads each thumbnail into its ImageView with Glide. One
 * shared instance is handed out.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Loads the picture picker's thumbnails through Glide.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Lazy singleton; synchronized so concurrent first calls cannot create two engines.
     */
    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to the lifecycle of that context, so the load stops
        // when the screen goes away.
        Glide.with(context).load(url).into(imageView);
    }
}
