/*
 * Loads images into ImageViews with Picasso, one overload per mix of source (URL string or File),
 * sizing (fixed resize with centerCrop, fit to the view, or none) and placeholder or error
 * drawables. Each method gets the Picasso instance for the context, turns the debug indicators off
 * and starts one asynchronous request that puts the result into the given view. No method returns
 * a value or keeps any state.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ralsavan.country.seller.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PicassoUtils {

    /**
     * The placeholder depends on whether a URL was given, and both cases show icon_default_ken on
     * error.
     */
    public static void setPicture(Context context, String imgUrl, final ImageView iv, int width, int height) {
        ProgressDialog progDialog = new ProgressDialog(context);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setCancelable(false);
        progDialog.setCanceledOnTouchOutside(false);
        // Picasso.with returns one shared instance, so setIndicatorsEnabled(false) applies to
        // every request that instance makes, not just this one.
        Picasso picasso = Picasso.with(context);
        picasso.setIndicatorsEnabled(false);
        // A non-null imgUrl shows image_default while loading; a null one shows icon_default_ken.
        int placeholderId = imgUrl != null ? R.drawable.image_default : R.drawable.icon_default_ken;
        Log.i("wjx", "PicassoUtils--setPicture--height--" + height + "--width--" + width);
        // resize followed by centerCrop scales the image so it covers width by height and crops
        // whatever goes past it, so the view always gets exactly that size.
        picasso.load(imgUrl)
                .placeholder(placeholderId)
                .error(R.drawable.icon_default_ken)

                .resize(width, height)
                .centerCrop()
                .into(iv);

    }

    public static void setPicture(Context context, String imgUrl, ImageView iv, int width, int height, int placeholderId) {
        Picasso picasso = Picasso.with(context);
        picasso.setIndicatorsEnabled(false);
        // One resource id is used both while loading and on failure.
        picasso.load(imgUrl).placeholder(placeholderId).error(placeholderId)

                .resize(width, height).centerCrop()
                .into(iv);
    }

    public static void setPicture(Context context, File f, ImageView iv, int width, int height, int placeholderId) {
        Picasso picasso = Picasso.with(context);
        picasso.setIndicatorsEnabled(false);
        // Same as the URL overload, but the image is decoded from a local file.
        picasso.load(f).placeholder(placeholderId)
                .error(placeholderId)
                .resize(width, height).centerCrop()
                .into(iv);
    }

    public static void setPictureNoCrop(Context context, File f, ImageView iv, int width, int height, int placeholderId) {
        Picasso picasso = Picasso.with(context);
        picasso.setIndicatorsEnabled(false);
        // No resize or crop is requested, so the image is delivered at the size Picasso decodes it
        // to.
        picasso.load(f).placeholder(placeholderId)
                .error(placeholderId)
                .into(iv);
    }

    public static void setPicture(Context context, String imgUrl, ImageView iv, int width, int height, Drawable placeholderDrawable, Drawable errorDrawable) {
        Picasso picasso = Picasso.with(context);
        picasso.setIndicatorsEnabled(false);
        // Takes ready Drawable objects instead of resource ids for the loading and failure images.
        picasso.load(imgUrl)
                .placeholder(placeholderDrawable)
                .error(errorDrawable)
                .resize(width, height).centerCrop()
                .into(iv);
    }

    public static void setPicture(Context context, String imgUrl, ImageView iv, int width, int height, int placeholderResId, int errorResId) {
        Picasso picasso = Picasso.with(context);
        picasso.setIndicatorsEnabled(false);
        picasso.load(imgUrl)
                .placeholder(placeholderResId)
                .error(errorResId)
                .resize(width, height).centerCrop()
                .into(iv);
    }

    public static void setCountryPicture(Context context, String imgUrl, ImageView iv, int width, int height) {
        Picasso picasso = Picasso.with(context);
        picasso.setIndicatorsEnabled(false);
        // A failed load shows register_country_flag instead of a generic error image.
        picasso.load(imgUrl).placeholder(R.drawable.image_default)
                .error(R.drawable.register_country_flag)
                .resize(width, height)
                .centerCrop()
                .into(iv);
    }


    private class ImageLoadedCallback implements Callback {
        ProgressBar progressBar;

        public ImageLoadedCallback(ProgressBar progBar){
            progressBar = progBar;
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError() {

        }
    }

    public static void setPicture2(Context context, String imgUrl, ImageView iv, int placeholderId, int errorId) {
        Picasso picasso = Picasso.with(context);
        picasso.setIndicatorsEnabled(false);
        // No size transform is requested, so the view does its own scaling of the delivered image.
        picasso.load(imgUrl)
                .placeholder(placeholderId)
                .error(errorId)
                .into(iv);
    }

    public static void setPicture2(Context context, File imageFile, ImageView iv, int placeholderId, int errorId) {
        Picasso picasso = Picasso.with(context);
        picasso.setIndicatorsEnabled(false);
        picasso.load(imageFile)
                .placeholder(placeholderId)
                .error(errorId)
                .into(iv);
    }

    public static void setPicture3(Context context, String imgUrl, ImageView iv, int placeholderId, int errorId) {
        Picasso picasso = Picasso.with(context);
        picasso.setIndicatorsEnabled(false);
        // fit() waits until the view has been measured and sizes the image to its bounds, then
        // centerCrop fills those bounds; fit cannot be combined with an explicit resize.
        picasso.load(imgUrl)
                .placeholder(placeholderId)
                .error(errorId)
                .fit()
                .centerCrop()
                .into(iv);
    }

    public static void setPicture(Context context, String imgUrl, ImageView iv) {
        Picasso picasso = Picasso.with(context);
        picasso.setIndicatorsEnabled(false);
        // Loads at the delivered size, with image_default while loading and icon_default_ken on
        // failure.
        picasso.load(imgUrl)
                .placeholder(R.drawable.image_default)
                .error(R.drawable.icon_default_ken)
                .into(iv);
    }
}
