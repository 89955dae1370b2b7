/*
 * Renders one section of frequently used functions in a delegate-driven list. The delegate claims
 * FrequentlyFunctionListModel items, inflates a section holder and passes the model to bindData,
 * which fills a nested three-column grid through AdapterWorkBenchItem. Each tile is a
 * FunctionItemViewHolder that shows either an add icon or a named function with its image. Tile
 * taps and the section's more label post a MessageFunctionListItem on the app bus instead of
 * calling back into any adapter. The nested adapter is created on the first bind that has
 * functions and is reused by later binds of the same holder.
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
import com.ralsavan.country.seller.data.model.FrequentlyFunctionListModel;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageFunctionListItem;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.flyco.tablayout.widget.MsgView;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class RecentlyFunctionListDelegate extends AbsListItemAdapterDelegate<FrequentlyFunctionListModel, BaseAdapterItem, RecentlyFunctionListDelegate.ViewHolder> {

    /**
     * Supplied by the caller and used for every section holder; tiles use their own inflater built
     * from the grid's context.
     */
    private LayoutInflater mInflater;

    public RecentlyFunctionListDelegate(LayoutInflater mInflater) {
        this.mInflater = mInflater;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only the model type decides; position and the rest of the list are not consulted.
        return item instanceof FrequentlyFunctionListModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = mInflater.inflate(R.layout.order_function_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull FrequentlyFunctionListModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update redoes the full bind.
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
        }
    }

    /**
     * Passes onNext, onError and onComplete unchanged to the wrapped observer; onSubscribe is not
     * passed on.
     */
    public class ViewHolderSubscriber implements Observer<Void> {

        private Observer<Void> subscriber;

        public ViewHolderSubscriber(Observer<Void> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Void aVoid) {
            subscriber.onNext(aVoid);
        }

        @Override
        public void onError(Throwable e) {
            subscriber.onError(e);
        }

        @Override
        public void onComplete() {
            subscriber.onComplete();
        }

    }

    /**
     * Holder for one section; it keeps its nested grid adapter across rebinds, so a recycled
     * holder only swaps data.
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
        TextView tv_function_more;

        /**
         * Null until a bind brings a non-empty function list.
         */
        AdapterWorkBenchItem adapterWorkBenchItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(FrequentlyFunctionListModel orderFunctionListModel) {

            // The first bind with at least one function creates the adapter and grid; for example,
            // 7 functions give rows of 3, 3 and 1 tiles. A null or empty list before that leaves
            // the grid without an adapter.
            if (adapterWorkBenchItem == null && orderFunctionListModel.getOrderModels() != null && orderFunctionListModel.getOrderModels().size() > 0) {
                adapterWorkBenchItem = new AdapterWorkBenchItem(itemView.getContext());
                rvFunctionList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
                rvFunctionList.setAdapter(adapterWorkBenchItem);
                adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels());
            } else {
                if (adapterWorkBenchItem != null) {
                    // Once an adapter exists, a null list becomes an empty one, so getItemCount
                    // never reads null and the grid empties.
                    adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels() != null ? orderFunctionListModel.getOrderModels() : new ArrayList<FunctionModel>());
                }
            }

            tvFunctionName.setText(orderFunctionListModel.getFunctionName());
            // The more label is hidden on every bind, whatever the model holds.
            tv_function_more.setVisibility(View.GONE);

        }

        @OnClick(R.id.tv_function_more)
        public void onClickMore() {
            // Posts a request carrying a function model named for the frequently used section,
            // with its other fields null or 0, for a subscriber on the app bus.
            MessageFunctionListItem item = MessageFunctionListItem.newInstance(new FunctionModel(FunctionModel.NAME_FREQUENTLY_USED, null, 0, 0));
            BusUtils.getAppBus().post(item);
        }

    }


    /**
     * Tile adapter for one section; counts and binds read functionModels directly.
     */
    static class AdapterWorkBenchItem extends RecyclerView.Adapter<RecentlyFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder> {

        LayoutInflater mInflater;
        Context mContext;

        /**
         * Starts empty so getItemCount returns 0 before setDatas.
         */
        List<FunctionModel> functionModels = new ArrayList();

        public AdapterWorkBenchItem(Context mContext) {
            this.mContext = mContext;
            mInflater = LayoutInflater.from(mContext);
        }

        public List<FunctionModel> getFunctionModels() {
            return functionModels;
        }

        public void setDatas(List<FunctionModel> functionModels) {
            // Keeps the caller's list itself, not a copy, and redraws every tile; later edits to
            // that list show only after another notify.
            this.functionModels = functionModels;
            notifyDataSetChanged();
        }

        @Override
        public FunctionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_function_list, parent, false);
            FunctionItemViewHolder viewHolder = new FunctionItemViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(FunctionItemViewHolder holder, int position) {
            holder.bindData(functionModels.get(position));
        }

        @Override
        public int getItemCount() {
            return functionModels.size();
        }

        public class FunctionItemViewHolder extends RecyclerView.ViewHolder
                implements
                View.OnLongClickListener {
            View itemView;
            private final String TAG = ViewHolder.class.getName();
            FunctionModel item;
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

            /**
             * Click stream from the container that lets through the first click in each 500 ms
             * window and logs it; it emits only once something subscribes.
             */
            Observable<Unit> throttleLast;
            Disposable subscribe;
            @BindView(R.id.view_is_show)
            View viewIsShow;

            private ViewHolderSubscriber viewHolderSubscriber;


            public FunctionItemViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                ButterKnife.bind(this, this.itemView);

                throttleLast = RxView.clicks(flFunctionContainer).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .doOnNext(aVoid -> LoggerUtils.d(TAG, "throttleLast onclicked : "));

                // Long presses get their own listener, separate from the tap bound to
                // onItemClicked.
                flFunctionContainer.setOnLongClickListener(this);
            }

            public ViewHolderSubscriber getViewHolderSubscriber() {
                return viewHolderSubscriber;
            }

            public Observable<Unit> getThrottleLast() {
                return throttleLast;
            }

            public Disposable getSubscribe() {
                return subscribe;
            }

            public void bindData(FunctionModel item) {
                this.item = item;
                // Stores the holder's adapter position on the model; RecyclerView reports
                // NO_POSITION (-1) when the position is not yet known.
                item.setPosition(getAdapterPosition());
                // An add tile shows only the gray add icon and hides the name row; any other type
                // shows the name and keeps the count badge hidden.
                if (item.getType() == FunctionListType.TYPE_ADD.getType()) {
                    ivAdd.setVisibility(View.VISIBLE);
                    ivAdd.setImageResource(R.drawable.icon_add40px_gray);
                    llItem.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.GONE);
                    llItem.setVisibility(View.VISIBLE);
                    tvName.setText(item.getDisplayName());
                    rtvCount.setVisibility(View.GONE);
                }

                // The image resource is applied for every type.
                ivImage.setImageResource(item.getImageResId());

                // An isShow of 1 makes the marker INVISIBLE, which still keeps its space in the
                // layout; any other value shows it.
                if (item.getIsShow() == 1) {
                    viewIsShow.setVisibility(View.INVISIBLE);
                } else {
                    viewIsShow.setVisibility(View.VISIBLE);
                }
            }

            @OnClick(R.id.fl_function_container)
            public void onItemClicked() {
                // Posts the model from the latest bindData, so the bus receives whatever tile this
                // holder now shows.
                MessageFunctionListItem messageFunctionListItem = MessageFunctionListItem.newInstance(item);
                BusUtils.getAppBus().post(messageFunctionListItem);
            }

            @Override
            public boolean onLongClick(View v) {
                LoggerUtils.d(TAG, "onLongClick : " + item);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        }
    }

}
