/*
 * Builds the image pages of a banner view on the product-publish screen. Each page loads its
 * ImageSelectModel's path into an ImageView with Glide, showing a placeholder while loading and an
 * error drawable on failure. A tap on the image posts a picture-view event on the default
 * EventBus, so the screen can react without a reference to this adapter.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.message.MessageProductPublishEvents;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.view.KannerView;
import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductPublishKannerAdapter extends KannerView.KannerAdapter<ImageSelectModel> {

    private final static String TAG = ProductPublishKannerAdapter.class.getName();

    public ProductPublishKannerAdapter(List<ImageSelectModel> data) {
        super(data);
    }

    @Override
    public Object instantiateKannerItem(ViewGroup container, int position, final ImageSelectModel data) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_product_publish_image, container, false);
        // The page is added to the container here, because the pager does not add pages returned
        // from instantiate itself.
        container.addView(view);
        ImageView ivImage = view.findViewById(R.id.iv_image);
        Glide.with(container.getContext())
                .load(data.getImagePath())
                .placeholder(R.drawable.image_default)
                .error(R.drawable.error_back)
                .centerCrop()
                .into(ivImage);

        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped item is logged as pretty-printed JSON before the event is posted.
                LoggerUtils.d(TAG, GsonUtils.fromJsonObjectToJsonString(data, true));
                // event type 1: an image in the banner was clicked
                MessageProductPublishEvents ev = new MessageProductPublishEvents(MessageProductPublishEvents.TYPE_PIC_VIEW);
                ev.setImageSelectModel(data);
                EventBus.getDefault().post(ev);
            }
        });

        LoggerUtils.d(TAG, "instantiateKannerItem : position : " + position + "\n " + GsonUtils.fromJsonObjectToJsonString(data, true));

        // The inflated view is the key object the pager later passes back to destroyItem.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removal is left to the base adapter.
        super.destroyItem(container, position, object);
    }


}
