/*
 * Renders one adapter row with five photo slots for publishing a product, and turns taps on them
 * into actions. The delegate claims items that are ProductAdtImageSelectionModel, inflates the row
 * and hands each item to the ViewHolder. bindData first resets all five slots to the camera icon.
 * It then loads each selected image into the slot that matches its photo position and shows that
 * slot's delete icon. A camera tap posts an add-picture event with the 0-based slot index on the
 * default EventBus. A delete tap resets that slot and removes the matching entry from the image
 * list, which is shared through the delete icons' tags.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageProductPublishEvents;
import com.ralsavan.country.seller.data.model.product.ProductAdtImageSelectionModel;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.flexbox.FlexboxLayout;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductPublishImageSelectionV2Delegate extends AbsListItemAdapterDelegate<ProductAdtImageSelectionModel, BaseAdapterItem, ProductPublishImageSelectionV2Delegate.ViewHolder> {

    @Override
    protected boolean isForViewType(BaseAdapterItem item, List<BaseAdapterItem> items, int position) {
        return item instanceof ProductAdtImageSelectionModel;
    }

    @Override
    protected ProductPublishImageSelectionV2Delegate.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent is passed so the row's layout params resolve, and attachToRoot is false
        // because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_publish_image_selection_v2, parent, false));
    }

    @Override
    protected void onBindViewHolder(ProductAdtImageSelectionModel item, ProductPublishImageSelectionV2Delegate.ViewHolder viewHolder, List<Object> list) {
        viewHolder.bindData(item);
    }

    public class ViewHolder extends BaseViewHolder<ProductAdtImageSelectionModel>{

        @BindView(R.id.fl_container)
        FlexboxLayout flContainer;
        @BindView(R.id.iv_camera_1)
        AppCompatImageView ivCamera1;
        @BindView(R.id.iv_del_1)
        AppCompatImageView ivDel1;
        @BindView(R.id.iv_camera_2)
        AppCompatImageView ivCamera2;
        @BindView(R.id.iv_del_2)
        AppCompatImageView ivDel2;
        @BindView(R.id.iv_camera_3)
        AppCompatImageView ivCamera3;
        @BindView(R.id.iv_del_3)
        AppCompatImageView ivDel3;
        @BindView(R.id.iv_camera_4)
        AppCompatImageView ivCamera4;
        @BindView(R.id.iv_del_4)
        AppCompatImageView ivDel4;
        @BindView(R.id.iv_camera_5)
        AppCompatImageView ivCamera5;
        @BindView(R.id.iv_del_5)
        AppCompatImageView ivDel5;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the view fields and the @OnClick handlers. This has to happen here, before any
            // bindData call touches the fields.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(ProductAdtImageSelectionModel itemData) {
            super.bindData(itemData);

            // Records on the model the adapter position this holder has while being bound.
            itemData.setPosition(getAdapterPosition());

            // The same list object is stored as the tag on all five delete icons, so onDelClicked
            // changes the model's own list rather than a copy. If the list is null, each tag is
            // null.
            List<ImageSelectModel> imageSelectModels = itemData.getProductPublishParamModel().getImageSelectModels();
            ivDel1.setTag(R.id.tag_data, imageSelectModels);
            ivDel2.setTag(R.id.tag_data, imageSelectModels);
            ivDel3.setTag(R.id.tag_data, imageSelectModels);
            ivDel4.setTag(R.id.tag_data, imageSelectModels);
            ivDel5.setTag(R.id.tag_data, imageSelectModels);

            // Holders are recycled, so every slot is reset first. Without this, a slot left empty
            // by the new item would keep the previous item's image and visible delete icon.
            ivCamera1.setImageResource(R.drawable.ic_camera);
            ivDel1.setVisibility(View.GONE);
            ivCamera2.setImageResource(R.drawable.ic_camera);
            ivDel2.setVisibility(View.GONE);
            ivCamera3.setImageResource(R.drawable.ic_camera);
            ivDel3.setVisibility(View.GONE);
            ivCamera4.setImageResource(R.drawable.ic_camera);
            ivDel4.setVisibility(View.GONE);
            ivCamera5.setImageResource(R.drawable.ic_camera);
            ivDel5.setVisibility(View.GONE);

            // A null list leaves all five slots in their reset, empty state.
            if (imageSelectModels != null) {
                for (ImageSelectModel imgModel : imageSelectModels) {
                    // Each image shows a placeholder while it loads, an error drawable if loading
                    // fails, and is center-cropped into its slot.
                    RequestBuilder requestBuilder = Glide.with(flContainer.getContext())
                            .load(imgModel.getImagePath())
                            .placeholder(R.drawable.image_default)
                            .error(R.drawable.error_back)
                            .centerCrop();

                    // Photo positions 0 to 4 map to slots 1 to 5, and any other value is ignored.
                    // If two models share a position, the later into() call on that view replaces
                    // the earlier request, so the last one wins.
                    switch (imgModel.getPhotoPosition()) {
                        case 0:
                            requestBuilder.into(ivCamera1);
                            ivDel1.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            requestBuilder.into(ivCamera2);
                            ivDel2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            requestBuilder.into(ivCamera3);
                            ivDel3.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            requestBuilder.into(ivCamera4);
                            ivDel4.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            requestBuilder.into(ivCamera5);
                            ivDel5.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        @OnClick({R.id.iv_camera_1, R.id.iv_camera_2, R.id.iv_camera_3, R.id.iv_camera_4, R.id.iv_camera_5})
        public void onViewClicked(View view) {
            // The event carries only its type and the slot index; for example, a tap on ivCamera3
            // sets position 2. This holder does not update itself after posting, so any new image
            // appears only when the row is bound again.
            MessageProductPublishEvents events = new MessageProductPublishEvents(MessageProductPublishEvents.TYPE_ADD_PIC);
            switch (view.getId()) {
                case R.id.iv_camera_1:
                    events.setPhotoPosition(0);
                    break;
                case R.id.iv_camera_2:
                    events.setPhotoPosition(1);
                    break;
                case R.id.iv_camera_3:
                    events.setPhotoPosition(2);
                    break;
                case R.id.iv_camera_4:
                    events.setPhotoPosition(3);
                    break;
                case R.id.iv_camera_5:
                    events.setPhotoPosition(4);
                    break;
            }
            EventBus.getDefault().post(events);
        }

        @OnClick({R.id.iv_del_1, R.id.iv_del_2, R.id.iv_del_3, R.id.iv_del_4, R.id.iv_del_5})
        public void onDelClicked(View view) {
            // Stays -1 if the view id matches no delete icon, and then no model's position
            // matches, so nothing is removed.
            int photoPosition = -1;
            switch (view.getId()) {
                case R.id.iv_del_1:
                    // The slot's view is reset right away, without waiting for a rebind.
                    ivCamera1.setImageResource(R.drawable.ic_camera);
                    ivDel1.setVisibility(View.GONE);
                    photoPosition = 0;
                    break;
                case R.id.iv_del_2:
                    ivCamera2.setImageResource(R.drawable.ic_camera);
                    ivDel2.setVisibility(View.GONE);
                    photoPosition = 1;
                    break;
                case R.id.iv_del_3:
                    ivCamera3.setImageResource(R.drawable.ic_camera);
                    ivDel3.setVisibility(View.GONE);
                    photoPosition = 2;
                    break;
                case R.id.iv_del_4:
                    ivCamera4.setImageResource(R.drawable.ic_camera);
                    ivDel4.setVisibility(View.GONE);
                    photoPosition = 3;
                    break;
                case R.id.iv_del_5:
                    ivCamera5.setImageResource(R.drawable.ic_camera);
                    ivDel5.setVisibility(View.GONE);
                    photoPosition = 4;
                    break;
            }

            // Precondition: bindData must have run with a non-null list, because the loop needs
            // the tag set there. A null tag makes the loop throw.
            List<ImageSelectModel> imageSelectModels = (List) view.getTag(R.id.tag_data);
            for (ImageSelectModel model : imageSelectModels) {
                if (model.getPhotoPosition() == photoPosition) {
                    // The break directly after remove means the for-each iterator is never
                    // advanced past the change, and only the first match is removed. For example,
                    // with entries at positions 0 and 2, tapping ivDel3 gives photoPosition 2, the
                    // second entry is removed, and the list keeps only position 0.
                    imageSelectModels.remove(model);
                    break;
                }
            }
        }
    }
}
