/*
 * Supplies the pages of a KannerView carousel from a list of selected images, inflating one image
 * item per page and loading its picture with Glide. Tapping an image posts a
 * MessageStoreCreateEvents of type TYPE_PIC_VIEW on the default EventBus, carrying that item's
 * ImageSelectModel. Whatever subscribes to that event handles the tap, not this adapter.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.view.KannerView;
import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreCreateKannerAdapter extends KannerView.KannerAdapter<ImageSelectModel> {

    private static final String TAG = StoreCreateKannerAdapter.class.getName();

    public StoreCreateKannerAdapter(List<ImageSelectModel> dataList) {
        super(dataList);
    }

    @Override
    public Object instantiateKannerItem(ViewGroup container, int position, final ImageSelectModel data) {

        // Inflated without attaching so the view can be added to the container explicitly on the
        // next line; the same view is returned as the page object.
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_product_publish_image, container, false);
        container.addView(view);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);

        // The placeholder shows while the image loads, and the error drawable replaces it if
        // loading fails; centerCrop fills the view, cropping overflow.
        Glide.with(container.getContext())
                .load(data.getImagePath())
                .placeholder(R.drawable.image_default)
                .error(R.drawable.error_back)
                .centerCrop()
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoggerUtils.d(TAG, GsonUtils.fromJsonObjectToJsonString(data, true));

                // event type 1: open the image selector for this item
                MessageStoreCreateEvents messageStoreIntroduce = new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_PIC_VIEW);
                // data is captured from this call, so each page's listener sends its own model.
                messageStoreIntroduce.setImageSelectModel(data);
                EventBus.getDefault().post(messageStoreIntroduce);

            }
        });


        LoggerUtils.d(TAG, "instantiateKannerItem : position : " + position + "\n " + GsonUtils.fromJsonObjectToJsonString(data, true));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
