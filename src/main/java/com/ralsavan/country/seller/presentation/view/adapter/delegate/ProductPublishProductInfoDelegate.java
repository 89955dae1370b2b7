/*
 * Renders the product-information item of the product publish list and keeps its form in sync with
 * the item's goods bean. onCreateViewHolder inflates the row and onBindViewHolder copies bean
 * values into the views. Attaching a holder registers it on the default EventBus and subscribes
 * text watchers that write the name and model back to the bean; detaching undoes both. While
 * attached, the holder's bus handlers fill in the category and keywords, and its row clicks post
 * requests for category or keyword selection. The text actions and handlers all dereference
 * itemData, so they rely on bindData having run before the holder is attached.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.CategoryByKeywordModel;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.ProductPublishParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageProductKeywordEvents;
import com.ralsavan.country.seller.data.model.message.MessageProductPublishEvents;
import com.ralsavan.country.seller.data.model.message.MessageSelectCategoryResult;
import com.ralsavan.country.seller.data.model.message.MessagetCategoryByKeywordEvents;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductInfoModel;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加商品--商品信息（Product Information）
 */
public class ProductPublishProductInfoDelegate extends AbsListItemAdapterDelegate<ProductAdtProductInfoModel, BaseAdapterItem, ProductPublishProductInfoDelegate.ViewHolder> {
    /**
     * Claims every list item that is a ProductAdtProductInfoModel; other BaseAdapterItem types are
     * left to other delegates.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof ProductAdtProductInfoModel;
    }

    @NonNull
    @Override
    protected ProductPublishProductInfoDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_publish_product_info, parent, false);
        ProductPublishProductInfoDelegate.ViewHolder viewHolder = new ProductPublishProductInfoDelegate.ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ProductAdtProductInfoModel item, @NonNull ProductPublishProductInfoDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds every field from the bean.
        viewHolder.bindData(item);
    }


    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ProductPublishProductInfoDelegate.ViewHolder) {
            ProductPublishProductInfoDelegate.ViewHolder viewHolder = (ProductPublishProductInfoDelegate.ViewHolder) holder;
            // Registered on each attach so that only on-screen holders receive bus events; the
            // unregister on detach keeps a recycled holder from being registered twice.
            EventBus.getDefault().register(viewHolder);
            // The subscriptions are created here rather than in the constructor so that detach can
            // dispose them. afterTextChangeEvents emits the current text on subscribe, so this
            // immediately writes the shown name back into the bean, posting a keyword lookup only
            // when that name differs from the one already stored.
            viewHolder.setSubscribeProductName(viewHolder.getProductNameObservable().subscribe(viewHolder.getProductNameAction()));
            // Same pattern as the name subscription, but the model action only writes goodsModel
            // and posts nothing.
            viewHolder.setSubscribeProductModel(viewHolder.getProductModelObservable().subscribe(viewHolder.getProductModelAction()));
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ProductPublishProductInfoDelegate.ViewHolder) {
            ProductPublishProductInfoDelegate.ViewHolder viewHolder = (ProductPublishProductInfoDelegate.ViewHolder) holder;
            // Pairs with the register in attach; the holder registers again on its next attach.
            EventBus.getDefault().unregister(viewHolder);

            // Disposing stops the text watchers, so a detached holder no longer writes into its
            // bean; the null check covers a holder that never got a subscription.
            if (viewHolder.getSubscribeProductName() != null && !viewHolder.getSubscribeProductName().isDisposed()) {
                viewHolder.getSubscribeProductName().dispose();
            }
            if (viewHolder.getSubscribeProductModel() != null && !viewHolder.getSubscribeProductModel().isDisposed()) {
                viewHolder.getSubscribeProductModel().dispose();
            }
        }
    }


    public class ViewHolder extends BaseViewHolder<ProductAdtProductInfoModel> {
        @BindView(R.id.et_product_name)
        EditText etProductName;
        @BindView(R.id.tv_product_category)
        TextView tvProductCategory;
        @BindView(R.id.et_product_model)
        EditText etProductModel;
        @BindView(R.id.et_product_keywords)
        TextView etProductKeywords;

        private final String TAG = ProductPublishProductInfoDelegate.ViewHolder.class.getSimpleName();

        /**
         * The item last bound; every text action and event handler writes through it, and it is
         * null until bindData runs.
         */
        ProductAdtProductInfoModel itemData;
        /**
         * Live subscriptions for the two text fields: set on attach, disposed on detach.
         */
        Disposable subscribeProductName;
        Disposable subscribeProductModel;

        /**
         * Built once per holder and subscribed anew on each attach.
         */
        Observable<TextViewAfterTextChangeEvent> productNameObservable;
        Observable<TextViewAfterTextChangeEvent> productModelObservable;

        Consumer<TextViewAfterTextChangeEvent> productNameAction;
        Consumer<TextViewAfterTextChangeEvent> productModelAction;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The Observables are only created here; nothing observes the fields until the
            // delegate subscribes on attach.
            productNameObservable = RxTextView.afterTextChangeEvents(etProductName);
            productModelObservable = RxTextView.afterTextChangeEvents(etProductModel);

            // Comparing before writing keeps bindData's echo of the stored name from triggering a
            // lookup. For example, with bean name "Lamp" and field "Lamp", nameChanged is false,
            // while typing "Lamps" makes it true and posts a request carrying "Lamps". A null bean
            // name against an empty field also counts as a change and posts an empty request.
            productNameAction = (action) -> {
                String content = action.getEditable().toString();
                boolean nameChanged = !TextUtils.equals(content, itemData.getProductPublishParamModel().getGoods().getGoodsName());
                itemData.getProductPublishParamModel().getGoods().setGoodsName(content);

                if (nameChanged) {
                    MessagetCategoryByKeywordEvents events = new MessagetCategoryByKeywordEvents(MessagetCategoryByKeywordEvents.REQUEST, content);
                    // Posted sticky, so a subscriber that registers later still receives the
                    // latest request.
                    EventBusUtils.getDefaultBus().postSticky(events);
                }
            };

            // Writes every change straight to goodsModel without comparing, since nothing else
            // reacts to the model text.
            productModelAction = (action) -> {
                String content = action.getEditable().toString();
                itemData.getProductPublishParamModel().getGoods().setGoodsModel(content);
            };
        }

        @Override
        public void bindData(ProductAdtProductInfoModel dataModel) {
            super.bindData(dataModel);
            // Records the adapter position at bind time; it is not refreshed if items move without
            // a rebind.
            dataModel.setPosition(getAdapterPosition());
            // Assigned before the setText calls below, because those calls fire text events that
            // must write into this bean and not into a previously bound one.
            itemData = dataModel;

            ProductPublishParamModel.GoodsBean goods = dataModel.getProductPublishParamModel().getGoods();

            // Each view is set explicitly, to empty when the bean value is null or empty, so a
            // recycled holder never shows the previous item's text.
            if (!TextUtils.isEmpty(goods.getGoodsName())) {
                etProductName.setText(goods.getGoodsName());
            } else {
                etProductName.setText("");
            }

            if (!TextUtils.isEmpty(goods.getGoodsModel())) {
                etProductModel.setText(goods.getGoodsModel());
            } else {
                etProductModel.setText("");
            }

            // Shows categoryName here, while the keyword-result handler shows the full category
            // path.
            if (!TextUtils.isEmpty(goods.getCategoryName())) {
                tvProductCategory.setText(goods.getCategoryName());
            } else {
                tvProductCategory.setText("");
            }

            if (!TextUtils.isEmpty(goods.getKeywords())) {
                etProductKeywords.setText(goods.getKeywords());
            } else {
                etProductKeywords.setText("");
            }
        }

        /**
         * Acts only on RESULT events; other types, such as the REQUEST this holder posts, change
         * nothing.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessagetCategoryByKeywordEvents(MessagetCategoryByKeywordEvents events) {
            if (events.getType() == MessagetCategoryByKeywordEvents.RESULT) {
                ArrayList<CategoryByKeywordModel.Category> dataList = events.getCategoryByKeywordModel().getDataList();
                // Takes the first match as the category; a null or empty list leaves the current
                // category untouched.
                if (dataList != null && dataList.size() > 0) {
                    // Unlike bindData and the selection handler, this puts the path rather than
                    // the English name on screen.
                    tvProductCategory.setText(dataList.get(0).getCategoryPath());

                    itemData.getProductPublishParamModel().getGoods().setCategoryName(dataList.get(0).getCategoryNameEn());
                    itemData.getProductPublishParamModel().getGoods().setCategoryPath(dataList.get(0).getCategoryPath());
                    itemData.getProductPublishParamModel().getGoods().setCategoryId(dataList.get(0).getId());
                }
            }
        }

        /**
         * 选择分类的结果
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageCategorySelected(MessageSelectCategoryResult events) {
            String categoryPath;

            // Each case builds a three-part path and stores the leaf's English name and id. For
            // example, "Home", "Lighting" and "Lamps" give the path "Home > Lighting > Lamps" and
            // the name "Lamps". An unrecognised type changes nothing.
            switch (events.getType()) {
                case MessageSelectCategoryResult.TYPE_FOR_PRODUCT_CATEGORY:
                    //按照界面选择
                    CategoryModel categoryModel = events.selectedCategory.get(0);
                    //第二级默认分类
                    CategoryModel level2 = events.getCurrentLevel2DefaultCategory();
                    // The first two parts come from the level-2 default category's parent name and
                    // its own name, and the leaf is the first selected category, so
                    // selectedCategory must be non-empty.
                    categoryPath = String.format("%s > %s > %s", level2.getParentName(), level2.getCategoryNameEn(), categoryModel.getCategoryNameEn());

                    itemData.getProductPublishParamModel().getGoods().setCategoryName(categoryModel.getCategoryNameEn());
                    itemData.getProductPublishParamModel().getGoods().setCategoryPath(categoryPath);
                    itemData.getProductPublishParamModel().getGoods().setCategoryId(categoryModel.getId());
                    tvProductCategory.setText(itemData.getProductPublishParamModel().getGoods().getCategoryName());
                    break;
                case MessageSelectCategoryResult.TYPE_FOR_ALL_CATEGORY:
                    // Here all three levels come directly from the event.
                    categoryPath = String.format("%s > %s > %s", events.getCategoryLevel1().getCategoryNameEn(),
                            events.getCategoryLevel2().getCategoryNameEn(),
                            events.getCategoryLevel3().getCategoryNameEn());
                    itemData.getProductPublishParamModel().getGoods().setCategoryName(events.getCategoryLevel3().getCategoryNameEn());
                    itemData.getProductPublishParamModel().getGoods().setCategoryPath(categoryPath);
                    itemData.getProductPublishParamModel().getGoods().setCategoryId(events.getCategoryLevel3().getId());
                    tvProductCategory.setText(itemData.getProductPublishParamModel().getGoods().getCategoryName());
                    break;
                case MessageSelectCategoryResult.TYPE_FOR_SEARCH_CATEGORY:
                    // The three names come from the search result, and its id becomes the category
                    // id.
                    categoryPath = String.format("%s > %s > %s", events.getSearchCategoryModel().getCategoryNameEn1(),
                            events.getSearchCategoryModel().getCategoryNameEn2(),
                            events.getSearchCategoryModel().getCategoryNameEn3());
                    itemData.getProductPublishParamModel().getGoods().setCategoryName(events.getSearchCategoryModel().getCategoryNameEn3());
                    itemData.getProductPublishParamModel().getGoods().setCategoryPath(categoryPath);
                    itemData.getProductPublishParamModel().getGoods().setCategoryId(events.getSearchCategoryModel().getId());
                    tvProductCategory.setText(itemData.getProductPublishParamModel().getGoods().getCategoryName());
                    break;
            }
        }

        /**
         * 设置关键字
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageProductKeywordEvents(MessageProductKeywordEvents events) {
            // Keywords are stored exactly as received, so null or empty reaches the bean
            // unchanged, while the view gets an empty string.
            String keywords = events.getKeywords();
            // An empty keyword string clears both the view and the keywords in the bean.
            if (!TextUtils.isEmpty(keywords)) {
                etProductKeywords.setText(keywords);
                itemData.getProductPublishParamModel().getGoods().setKeywords(keywords);
            } else {
                etProductKeywords.setText("");
                itemData.getProductPublishParamModel().getGoods().setKeywords(keywords);
            }
        }

        /**
         * One handler serves both rows, dispatched by view id, and is attached with debouncing by
         * the binding class.
         */
        @OnClick({R.id.ll_product_category, R.id.ll_product_keywords})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ll_product_category:
                    //选择分类
                    MessageProductPublishEvents eventPc = new MessageProductPublishEvents(MessageProductPublishEvents.TYPE_CATEGORY_SELECTION);
                    // Only posts a request on the default bus; the bean's category changes later,
                    // when onMessageCategorySelected receives a result.
                    EventBus.getDefault().post(eventPc);
                    break;
                case R.id.ll_product_keywords:
                    //关键字
                    MessageProductPublishEvents eventKw = new MessageProductPublishEvents(MessageProductPublishEvents.TYPE_KEYWORDS);
                    // Carries the bean's current keywords with the request; these are null if none
                    // are set yet.
                    eventKw.setKeywords(itemData.getProductPublishParamModel().getGoods().getKeywords());
                    EventBus.getDefault().post(eventKw);
                    break;
            }
        }


        /**
         * Accessors used by the delegate's attach and detach hooks; replacing an Observable or
         * action only takes effect on the next attach.
         */
        public Observable<TextViewAfterTextChangeEvent> getProductNameObservable() {
            return productNameObservable;
        }

        public void setProductNameObservable(Observable<TextViewAfterTextChangeEvent> productNameObservable) {
            this.productNameObservable = productNameObservable;
        }

        public Observable<TextViewAfterTextChangeEvent> getProductModelObservable() {
            return productModelObservable;
        }

        public void setProductModelObservable(Observable<TextViewAfterTextChangeEvent> productModelObservable) {
            this.productModelObservable = productModelObservable;
        }

        public Consumer<TextViewAfterTextChangeEvent> getProductNameAction() {
            return productNameAction;
        }

        public void setProductNameAction(Consumer<TextViewAfterTextChangeEvent> productNameAction) {
            this.productNameAction = productNameAction;
        }

        public Consumer<TextViewAfterTextChangeEvent> getProductModelAction() {
            return productModelAction;
        }

        public void setProductModelAction(Consumer<TextViewAfterTextChangeEvent> productModelAction) {
            this.productModelAction = productModelAction;
        }

        /**
         * After detach this may hold an already disposed subscription, which the delegate checks
         * before disposing.
         */
        public Disposable getSubscribeProductName() {
            return subscribeProductName;
        }

        public void setSubscribeProductName(Disposable subscribeProductName) {
            this.subscribeProductName = subscribeProductName;
        }

        public Disposable getSubscribeProductModel() {
            return subscribeProductModel;
        }

        public void setSubscribeProductModel(Disposable subscribeProductModel) {
            this.subscribeProductModel = subscribeProductModel;
        }
    }
}
