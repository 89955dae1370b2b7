/*
 * Shows the store-creation image row: either a banner of the chosen pictures or an add-picture
 * prompt. On bind, when the model's show flag is set, the holder builds ImageSelectModel entries
 * from the gallery beans on an IO thread the first time and caches them on the parameter model. It
 * then switches the visible state on the main thread and creates or refreshes the banner adapter.
 * Taps on either add button post a TYPE_ADD_PIC MessageStoreCreateEvents on the default EventBus.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.data.model.store.StoreCreateImageSelectionModel;
import com.ralsavan.country.seller.framework.view.KannerView;
import com.ralsavan.country.seller.framework.view.RatioLayout;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;
import com.ralsavan.country.seller.presentation.view.adapter.StoreCreateKannerAdapter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreCreateImageSelectionDelegate extends AbsListItemAdapterDelegate<StoreCreateImageSelectionModel,
        BaseAdapterItem, StoreCreateImageSelectionDelegate.ViewHolder> {
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Claims only image-selection row models; every other item type is left to the other
        // delegates.
        return item instanceof StoreCreateImageSelectionModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        // attachToRoot is false because RecyclerView adds the item view itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_publish_image_selection, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull StoreCreateImageSelectionModel storeCreateImageSelectionModel,
                                    @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(storeCreateImageSelectionModel);
    }

    public class ViewHolder extends BaseViewHolder<StoreCreateImageSelectionModel> {
        private final String TAG = ViewHolder.class.getCanonicalName();
        /**
         * Created on the first result that has pictures and kept afterwards; later results only
         * push the new list into the banner.
         */
        private StoreCreateKannerAdapter adapter;

        @BindView(R.id.kanner)
        KannerView kanner;
        @BindView(R.id.rl_state_show_pic)
        FrameLayout rlStateShowPic;
        @BindView(R.id.rl_state_add_pic)
        RatioLayout rlStateAddPic;
        @BindView(R.id.iv_add_pic)
        AppCompatImageView ivAddPic;
        @BindView(R.id.iv_add_pic_2)
        AppCompatImageView ivAddPic2;


        @Override
        public void bindData(StoreCreateImageSelectionModel itemData) {
            super.bindData(itemData);
            // Stores this row's adapter position on the model before the asynchronous work starts.
            itemData.setPosition(getAdapterPosition());

            //IO线程中处理显示图片的解析
            Observable.<Boolean>just(itemData.getShowSelectedImage())
                    .doOnNext(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            if (aBoolean) {
                                List<ImageSelectModel> imageSelectModels = itemData.getStoreCreateParamModel().getImageSelectModels();
                                // The list is built only when the parameter model has none yet.
                                // Later binds reuse the cached list, so edits stored in it survive
                                // rebinding. Example: 3 gallery beans give 3 entries with
                                // positions 0, 1 and 2 and their original image paths.
                                if (null == imageSelectModels) {
                                    imageSelectModels = new ArrayList<>();
                                    for (int i = 0; i < itemData.getStoreCreateParamModel()
                                            .getStoreGallerysBeans().size(); i++) {
                                        imageSelectModels.add(handleImage(i, itemData.getStoreCreateParamModel()
                                                .getStoreGallerysBeans().get(i).getOriginalImg()));
                                    }
                                }
                                // Writes the list back to the parameter model; when it was already
                                // cached this stores the same list again.
                                itemData.getStoreCreateParamModel().setImageSelectModels(imageSelectModels);
                            }

                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            List<ImageSelectModel> imageSelectModels = itemData.getStoreCreateParamModel().getImageSelectModels();
                            // Pictures are shown only when the flag is set and the list has at
                            // least one entry. A set flag with zero gallery beans builds an empty
                            // list, so the add prompt stays visible.
                            if (itemData.getShowSelectedImage() && imageSelectModels != null && imageSelectModels.size() > 0) {
                                rlStateShowPic.setVisibility(View.VISIBLE);
                                rlStateAddPic.setVisibility(View.GONE);
                                //显示选择的图片
                                if (adapter == null) {
                                    adapter = new StoreCreateKannerAdapter(imageSelectModels);
                                    kanner.setAdapter(adapter);
                                } else {
                                    kanner.notificateDataChange(imageSelectModels);
                                }

                            } else {
                                rlStateShowPic.setVisibility(View.GONE);
                                rlStateAddPic.setVisibility(View.VISIBLE);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // An error in the chain is logged here instead of reaching RxJava's global
                        // error handler.
                        @Override
                        public void accept(Throwable throwable) {
                            Log.d("图片处理", throwable.getMessage());
                            throwable.printStackTrace();
                        }
                    });
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both ids post the same TYPE_ADD_PIC event, so the two buttons act the same; the switch
         * only tells apart which view was tapped.
         */
        @OnClick({R.id.iv_add_pic, R.id.iv_add_pic_2,})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_add_pic:
                    MessageStoreCreateEvents messageImageSelect = new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_ADD_PIC);
                    EventBus.getDefault().post(messageImageSelect);
                    break;
                case R.id.iv_add_pic_2:
                    MessageStoreCreateEvents messageImageSelect2 = new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_ADD_PIC);
                    EventBus.getDefault().post(messageImageSelect2);
                    break;
            }
        }

        /**
         * Wraps one gallery image path in a new ImageSelectModel and records its index, so the
         * banner entries keep the order of the gallery beans.
         */
        protected ImageSelectModel handleImage(int position, String uri) {
            ImageSelectModel mPhoto = new ImageSelectModel();
            mPhoto.setImagePath(uri);
            mPhoto.setPosition(position);
            return mPhoto;
        }

    }
}
