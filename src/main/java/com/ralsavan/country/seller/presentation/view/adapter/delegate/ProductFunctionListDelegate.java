/*
 * Renders a product function list item inside a multi-type RecyclerView as a titled section with a
 * nested three-column grid of tiles. The outer adapter asks isForViewType whether an item is a
 * ProductFunctionListModel, then onCreateViewHolder inflates the section and onBindViewHolder
 * hands the model to ViewHolder.bindData. That holder lazily creates an AdapterWorkBenchItem,
 * which turns each FunctionModel into a FunctionItemViewHolder tile. Taps on a tile or on the
 * "more" link leave this code only as MessageFunctionListItem events posted to the app bus, so no
 * listener interface is passed in.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.FunctionListType;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.ProductFunctionListModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageFunctionListItem;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.flyco.tablayout.widget.MsgView;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Adapter delegate that renders an ProductFunctionListModel as a titled block holding a nested
 * three-column grid of function tiles.
 */
public class ProductFunctionListDelegate extends AbsListItemAdapterDelegate<ProductFunctionListModel, BaseAdapterItem, ProductFunctionListDelegate.ViewHolder> {

    /**
     * Shared by every section this delegate creates; the tiles use their own inflater built from
     * the section's context.
     */
    private LayoutInflater mInflater;

    public ProductFunctionListDelegate(LayoutInflater mInflater) {
        this.mInflater = mInflater;
    }

    /**
     * Chooses this delegate by runtime type alone; the list and position are not consulted, so
     * every ProductFunctionListModel is drawn the same way.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof ProductFunctionListModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false so the RecyclerView, not the inflater, adds the view to
        // the parent.
        View view = mInflater.inflate(R.layout.order_function_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The payload list is ignored, so even a partial change notification rebinds the whole section
     * and replaces the grid's data.
     */
    @Override
    protected void onBindViewHolder(@NonNull ProductFunctionListModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> list) {
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder instanceof ProductFunctionListDelegate.ViewHolder) {
            ProductFunctionListDelegate.ViewHolder viewHolder = (ProductFunctionListDelegate.ViewHolder) holder;
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ProductFunctionListDelegate.ViewHolder) {
            ProductFunctionListDelegate.ViewHolder viewHolder = (ProductFunctionListDelegate.ViewHolder) holder;
        }
    }

    /**
     * Inner grid adapter for the function tiles; it keeps the list it is given rather than a copy,
     * so outside changes to that list show on the next notify.
     */
    static class AdapterWorkBenchItem extends RecyclerView.Adapter<AdapterWorkBenchItem.FunctionItemViewHolder> {

        /**
         * Starts empty rather than null so getItemCount returns 0 before setDatas is first called.
         */
        List<FunctionModel> functionModels = new ArrayList<>();
        Context mContext;
        LayoutInflater mInflater;

        /**
         * Builds its inflater from the context passed in, which bindData takes from the section's
         * item view.
         */
        public AdapterWorkBenchItem(Context mContext) {
            this.mContext = mContext;
            mInflater = LayoutInflater.from(mContext);
        }

        /**
         * Returns the live list held by the adapter, so edits made through it change what the grid
         * shows after the next notify.
         */
        public List<FunctionModel> getFunctionModels() {
            return functionModels;
        }

        /**
         * Replaces the whole list and redraws every tile; a null list here would make getItemCount
         * throw.
         */
        public void setDatas(List<FunctionModel> mDatas) {
            this.functionModels = mDatas;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public FunctionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FunctionItemViewHolder(mInflater.inflate(R.layout.item_function_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FunctionItemViewHolder holder, int position) {
            // Position indexes straight into the list; RecyclerView only asks for positions below
            // getItemCount, so the list must not shrink between a change and its notify.
            holder.bindData(functionModels.get(position));
        }

        @Override
        public int getItemCount() {
            return functionModels.size();
        }

        /**
         * One tile in the grid. Clicks go to the app bus, and long clicks only log.
         */
        public class FunctionItemViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

            /**
             * These views are assigned by ButterKnife.bind in the constructor and are null until
             * then.
             */
            @BindView(R.id.iv_add)
            ImageView ivAdd;
            @BindView(R.id.iv_image)
            ImageView ivImage;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.ll_item)
            RelativeLayout llItem;
            @BindView(R.id.fl_function_container)
            FrameLayout flFunctionContainer;
            @BindView(R.id.rtv_count)
            MsgView rtvCount;
            @BindView(R.id.view_is_show)
            View viewIsShow;

            /**
             * Tiles log under the outer ViewHolder's class name, so tile log lines carry the
             * section holder's name as their tag.
             */
            private final String TAG = ViewHolder.class.getName();

            /**
             * Holds the same view the superclass keeps in its own itemView field, which this
             * declaration hides inside the tile holder.
             */
            View itemView;
            /**
             * This throttled click stream is built but never subscribed here, so its log line runs
             * only if a caller subscribes through getThrottleLast.
             */
            Observable<Unit> throttleLast;
            /**
             * Nothing in this class assigns subscribe or viewHolderSubscriber, so their getters
             * return null unless other code sets them.
             */
            Disposable subscribe;
            private ViewHolderSubscriber viewHolderSubscriber = null;

            /**
             * Set by every bindData and read by both click handlers, so a click reports the model
             * from the tile's latest bind.
             */
            FunctionModel item;

            public ViewHolderSubscriber getViewHolderSubscriber() {
                return viewHolderSubscriber;
            }

            public Observable<Unit> getThrottleLast() {
                return throttleLast;
            }

            public Disposable getSubscribe() {
                return subscribe;
            }

            public FunctionItemViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                // Binding must come before the click stream and long-click setup below, because
                // flFunctionContainer is null until ButterKnife fills it.
                ButterKnife.bind(this, itemView);

                //防抖处理
                throttleLast = RxView.clicks(flFunctionContainer)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .doOnNext(new Consumer<Unit>() {
                            @Override
                            public void accept(Unit aVoid) {
                                // Once subscribed, throttleFirst(500 ms) with taps at 0, 200 and
                                // 600 ms logs twice: the first tap opens a window that swallows
                                // the 200 ms tap, and the 600 ms tap opens the next.
                                LoggerUtils.d(TAG, "throttleLast onclicked : ");
                            }
                        });

                // Returning false from onLongClick leaves the long press unconsumed, so normal
                // click handling still applies.
                flFunctionContainer.setOnLongClickListener(this);
            }

            /**
             * Stores the adapter position on the model, so the model reports where it was last
             * bound.
             */
            public void bindData(FunctionModel item) {
                this.item = item;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the position
                // cannot be worked out, and that -1 is then stored on the model unchanged.
                this.item.setPosition(getAdapterPosition());

                // The add tile shows only the plus icon and hides the name block; every other tile
                // shows its name and hides the count badge.
                if (item.getType() == FunctionListType.TYPE_ADD.getType()) {
                    ivAdd.setVisibility(View.VISIBLE);
                    ivAdd.setImageResource(R.drawable.icon_add40px_gray);

                    llItem.setVisibility(View.GONE);
                } else {
                    // Both branches set ivAdd and llItem visibility because holders are recycled;
                    // a tile reused from an add slot would otherwise keep the plus icon.
                    ivAdd.setVisibility(View.GONE);
                    llItem.setVisibility(View.VISIBLE);


                    tvName.setText(item.getDisplayName());

                    // Nothing in bindData makes the badge visible, and the add branch leaves it as
                    // the layout or a previous bind left it.
                    rtvCount.setVisibility(View.GONE);
                }
                // Applied to both branches, so every model needs a valid image resource id,
                // including the add tile.
                ivImage.setImageResource(item.getImageResId());

                // An isShow of 1 hides the marker; any other value shows it. INVISIBLE keeps its
                // layout space, so the tile does not shift.
                if (item.getIsShow() == 1) {
                    viewIsShow.setVisibility(View.INVISIBLE);
                } else {
                    viewIsShow.setVisibility(View.VISIBLE);
                }
            }

            @OnClick(R.id.fl_function_container)
            public void onItemClicked() {

                // The clicked tile's model is wrapped in a message and posted on the app-wide bus
                // for whichever subscriber handles navigation.
                MessageFunctionListItem item = MessageFunctionListItem.newInstance(this.item);
                // Nothing is returned to the adapter; posting this message is the click's only
                // effect here.
                BusUtils.getAppBus().post(item);

            }

            @Override
            public boolean onLongClick(View v) {
                // String concatenation renders a null item as "null", so a long press before any
                // bind logs without throwing.
                LoggerUtils.d(TAG, "onLongClick : " + item);
                return false;
            }
        }
    }


    /**
     * Outer holder with a title, a "more" link and the nested grid.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_function_name)
        TextView tvFunctionName;
        @BindView(R.id.ll_function_title)
        LinearLayout llFunctionTitle;
        @BindView(R.id.rv_function_list)
        RecyclerView rvFunctionList;
        @BindView(R.id.fl_function_container)
        RelativeLayout flFunctionContainer;
        @BindView(R.id.tv_function_more)
        TextView tvFunctionMore;

        AdapterWorkBenchItem adapterWorkBenchItem;

        /**
         * Binds the section's views once per holder; the grid adapter is added later by bindData.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The grid adapter is created once, on the first bind that has a non-empty list. Later
         * binds pass in the new item's list, or an empty list when it is null. An empty or null
         * list on first bind leaves the grid without an adapter.
         */
        public void bindData(ProductFunctionListModel productFunctionListModel) {

            // Example: a first bind with 7 models creates the adapter and fills three rows of 3, 3
            // and 1 tiles; a later bind of a model whose list is null swaps in an empty list and
            // shows no tiles.
            if (adapterWorkBenchItem == null && productFunctionListModel.getOrderModels() != null && productFunctionListModel.getOrderModels().size() > 0) {
                adapterWorkBenchItem = new AdapterWorkBenchItem(itemView.getContext());
                // A span count of 3 gives three tiles per row; the layout manager is set only
                // here, together with the adapter, so both exist or neither does.
                rvFunctionList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
                rvFunctionList.setAdapter(adapterWorkBenchItem);
                // setDatas runs after setAdapter, so its notifyDataSetChanged reaches the attached
                // grid.
                adapterWorkBenchItem.setDatas(productFunctionListModel.getOrderModels());
            } else {
                if (adapterWorkBenchItem != null) {
                    adapterWorkBenchItem.setDatas(productFunctionListModel.getOrderModels() != null
                            ? productFunctionListModel.getOrderModels() : new ArrayList<FunctionModel>());
                }
            }

            // Set on every bind, since a recycled holder would otherwise keep the previous
            // section's title.
            tvFunctionName.setText(productFunctionListModel.getFunctionName());

            // The "more" link is always hidden, so onClickMore cannot fire from the UI while this
            // line stays.
            tvFunctionMore.setVisibility(View.GONE);
        }

        @OnClick(R.id.tv_function_more)
        public void onClickMore() {
            // Posts a synthetic product-section model with zero numeric fields and a null second
            // argument in place of a real tile.
            MessageFunctionListItem item = MessageFunctionListItem.newInstance(new FunctionModel(FunctionModel.NAME_PRODUCT, null, 0, 0));
            // Uses the same bus call as a tile click, so both kinds of tap arrive as
            // MessageFunctionListItem events.
            BusUtils.getAppBus().post(item);
        }
    }

    /**
     * Forwards onNext, onError and onComplete to the wrapped observer but ignores onSubscribe, so
     * the wrapped observer never receives its Disposable.
     */
    public class ViewHolderSubscriber implements io.reactivex.Observer<Void> {

        /**
         * Fixed at construction; every forwarded call goes to it, so a null here would throw on
         * the first forwarded event.
         */
        private io.reactivex.Observer<Void> subscriber;

        public ViewHolderSubscriber(io.reactivex.Observer<Void> subscriber) {
            this.subscriber = subscriber;
        }


        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onComplete() {
            subscriber.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            subscriber.onError(e);
        }

        @Override
        public void onNext(Void aVoid) {
            subscriber.onNext(aVoid);
        }
    }
}
