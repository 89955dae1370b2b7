/*
 * Adapter delegate for the image-selection section of the product add/edit form. It claims
 * ProductAdtImageSelectionModel items, inflates the section layout, and its ViewHolder switches
 * between a carousel of chosen images and an add-picture placeholder. Taps on either add image
 * post a TYPE_ADD_PIC event on the default EventBus rather than calling a listener, so whoever
 * subscribes to MessageProductPublishEvents must handle picking the image.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageProductPublishEvents;
import com.ralsavan.country.seller.data.model.product.ProductAdtImageSelectionModel;
import com.ralsavan.country.seller.framework.view.KannerView;
import com.ralsavan.country.seller.framework.view.RatioLayout;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;
import com.ralsavan.country.seller.presentation.view.adapter.ProductPublishKannerAdapter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @brief 产品添加/修改，图片选择部分 item
 */

public class ProductPublishImageSelectionDelegate extends AbsListItemAdapterDelegate<ProductAdtImageSelectionModel, BaseAdapterItem, ProductPublishImageSelectionDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Claims items by runtime type alone; list and position are unused.
        return item instanceof ProductAdtImageSelectionModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View subView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_publish_image_selection, parent, false);
        return new ViewHolder(subView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ProductAdtImageSelectionModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindData(item);
    }

    /**
     * Non-static inner class whose field bindings come from ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends BaseViewHolder<ProductAdtImageSelectionModel> {

        private final String TAG = ViewHolder.class.getCanonicalName();

        @BindView(R.id.kanner)
        KannerView kanner;
        @BindView(R.id.rl_state_show_pic)
        FrameLayout rlStateShowPic;
        @BindView(R.id.rl_state_add_pic)
        RatioLayout rlStateAddPic;
        @BindView(R.id.iv_add_pic_2)
        ImageView ivAddPic2;
        @BindView(R.id.iv_add_pic)
        ImageView ivAddPic;
        /**
         * Created on the first bind that has images and reused afterwards, so the carousel keeps a
         * single adapter per holder.
         */
        private ProductPublishKannerAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(ProductAdtImageSelectionModel itemData) {
            super.bindData(itemData);

            // Records the holder's current adapter position on the model; it may be NO_POSITION
            // during a pending layout.
            itemData.setPosition(getAdapterPosition());

            boolean isShowPic = itemData.getShowSelectedImage();

            List<ImageSelectModel> imageSelectModelList = itemData.getProductPublishParamModel().getImageSelectModels();

            // The carousel shows only when the model asks for it and at least one image exists; a
            // null or empty list falls back to the add placeholder even when the flag is true.
            if (isShowPic && imageSelectModelList != null && imageSelectModelList.size() > 0) {
                rlStateShowPic.setVisibility(View.VISIBLE);

                rlStateAddPic.setVisibility(View.GONE);

                // The first time images appear the carousel gets a new adapter; later binds push
                // the list through notificateDataChange instead of replacing the adapter.
                if (adapter == null) {
                    adapter = new ProductPublishKannerAdapter(imageSelectModelList);
                    kanner.setAdapter(adapter);
                } else {
                    kanner.notificateDataChange(imageSelectModelList);
                }

            } else {
                rlStateShowPic.setVisibility(View.GONE);

                rlStateAddPic.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Both add images share this handler, so the add placeholder and the image over the
         * carousel trigger the same action.
         */
        @OnClick({R.id.iv_add_pic_2, R.id.iv_add_pic})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_add_pic_2:
                case R.id.iv_add_pic:

                    // A new event is built for each tap; the holder does nothing else, so picking
                    // and adding the image is left to the event's subscriber.
                    MessageProductPublishEvents msgImagePathSelectEvent = new MessageProductPublishEvents(MessageProductPublishEvents.TYPE_ADD_PIC);
                    EventBus.getDefault().post(msgImagePathSelectEvent);

                    break;
            }
        }
    }
}
