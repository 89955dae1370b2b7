/*
 * Supplies KannerView with one page per ImageSelectModel: each page inflates a PhotoView and loads
 * the model's image path into it with Glide. The model is logged as JSON, with its position, when
 * the page is created and again on every tap.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.view.KannerView;
import com.ralsavan.country.seller.framework.view.photoView.PhotoView;
import com.bumptech.glide.Glide;

import java.util.List;

public class ShowImageKannerAdapter extends KannerView.KannerAdapter<ImageSelectModel> {

    private static final String TAG = ShowImageKannerAdapter.class.getName();

    public ShowImageKannerAdapter(List<ImageSelectModel> data) {
        super(data);
    }

    @Override
    public Object instantiateKannerItem(ViewGroup container, final int position, final ImageSelectModel data) {
        // The page is inflated without attaching, added to the container by hand, and then
        // returned as the page's object.
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_show_iamge, container,false);
        container.addView(inflate);
        PhotoView itemIv = inflate.findViewById(R.id.pv_image);
        itemIv.enable();
        // fitCenter scales the whole image into the view; the placeholder shows while loading, and
        // error_back shows if the load fails.
        Glide.with(container.getContext())
                .load(data.getImagePath())
                .placeholder(R.drawable.image_default)
                .error(R.drawable.error_back)
                .fitCenter()
                .into(itemIv);
        itemIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only logs the model; it neither closes nor changes the page.
                LoggerUtils.d(TAG,  GsonUtils.fromJsonObjectToJsonString(data, true));
            }
        });
        LoggerUtils.d(TAG, "instantiateKannerItem : position : "+position + "\n " + GsonUtils.fromJsonObjectToJsonString(data, true));
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Delegates entirely to the base adapter's destroyItem.
        super.destroyItem(container, position, object);
    }
}
