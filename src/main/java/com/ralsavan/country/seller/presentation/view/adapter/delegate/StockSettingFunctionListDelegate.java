/*
 * Renders a list row that holds a titled grid of function cells, and turns taps on those cells
 * into bus messages. The delegate claims StockSettingFunctionListModel items, inflates the row
 * layout and hands each model to the row holder. The first time the holder gets a non-empty list,
 * it builds a four-column inner grid adapter; after that it only swaps the adapter's list. Each
 * cell shows either an add icon or a named function with its image and a visibility overlay. A tap
 * on a cell posts a MessageFunctionListItem carrying that cell's FunctionModel on the app bus.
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
import com.ralsavan.country.seller.data.model.StockSettingFunctionListModel;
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
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class StockSettingFunctionListDelegate extends AbsListItemAdapterDelegate<StockSettingFunctionListModel, BaseAdapterItem, StockSettingFunctionListDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only this model type is handled here; other BaseAdapterItem types are left to the other
        // delegates registered with the same adapter.
        return item instanceof StockSettingFunctionListModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing the
        // parent still lets the layout params declared in the row layout take effect.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_function_list, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull StockSettingFunctionListModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are not used, so every bind, partial or full, redraws the whole row from the
        // model.
        holder.bindData(item);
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
         * The adapter is created on the first bind that brings a non-empty list and is then reused
         * for the life of this holder; it stays null as long as every bound model had a null or
         * empty list.
         */
        AdapterWorkBenchItem adapterWorkBenchItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A recycled holder keeps its first adapter and hands it the list of each later model.
         */
        public void bindData(StockSettingFunctionListModel orderFunctionListModel) {
            // INVISIBLE keeps the "more" view's space in the title row, so the row's layout does
            // not shift, unlike GONE.
            tv_function_more.setVisibility(View.INVISIBLE);

            // Example: a first bind with 3 models creates the adapter and shows one row of 3
            // cells. A first bind with an empty list creates nothing, and the else-if branch is
            // also skipped, so the grid stays without an adapter until a later model brings items.
            if (adapterWorkBenchItem == null && orderFunctionListModel.getOrderModels() != null && orderFunctionListModel.getOrderModels().size() > 0) {
                adapterWorkBenchItem = new AdapterWorkBenchItem(itemView.getContext());
                // Four columns per row, so 6 functions fill two rows, 4 and then 2.
                GridLayoutManager mLayoutManager = new GridLayoutManager(itemView.getContext(), 4);
                rvFunctionList.setLayoutManager(mLayoutManager);
                rvFunctionList.setAdapter(adapterWorkBenchItem);
                adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels());
            } else if (adapterWorkBenchItem != null) {
                // Existing holder: hands the adapter this model's list, or an empty one when it
                // has none.
                adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels() != null ? orderFunctionListModel.getOrderModels() : new ArrayList<FunctionModel>());
            }
            tvFunctionName.setText(orderFunctionListModel.getFunctionName());
        }

        @OnClick(R.id.tv_function_more)
        public void onClickMore() {
            // The message carries a new FunctionModel built from the NAME_ORDER constant and not
            // from any cell, so receivers get the same kind of payload whichever row's "more" was
            // tapped.
            MessageFunctionListItem messageFunctionListItem = MessageFunctionListItem.newInstance(new FunctionModel(FunctionModel.NAME_ORDER, null, 0, 0));
            BusUtils.getAppBus().post(messageFunctionListItem);
        }
    }

    /**
     * 功能item
     */
    static class AdapterWorkBenchItem extends RecyclerView.Adapter<AdapterWorkBenchItem.FunctionItemViewHolder> {
        Context mContext;
        LayoutInflater mInflater;
        /**
         * Starts empty so getItemCount returns 0 before setDatas. setDatas then stores the
         * caller's list reference itself, so that list is what every later count and bind reads.
         */
        List<FunctionModel> functionModels = new ArrayList<>();

        public AdapterWorkBenchItem(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
        }

        public List<FunctionModel> getFunctionModels() {
            return functionModels;
        }

        public void setDatas(List<FunctionModel> workBenchItems) {
            this.functionModels = workBenchItems;
            // Rebinds every visible cell; there is no per-item diff, so even a one-item change
            // redraws the whole grid.
            notifyDataSetChanged();
        }

        @Override
        public FunctionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FunctionItemViewHolder(mInflater.inflate(R.layout.item_function_list, parent, false));
        }

        @Override
        public void onBindViewHolder(FunctionItemViewHolder holder, int position) {
            // position lies within 0..getItemCount()-1 because RecyclerView asks only for indexes
            // below the count it was last given.
            holder.bindData(functionModels.get(position));
        }

        @Override
        public int getItemCount() {
            return functionModels.size();
        }

        /**
         * Holds the FunctionModel from its latest bind, so the click and long-click handlers
         * always act on the cell's current item even after recycling.
         */
        public class FunctionItemViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
            private final String TAG = StockSettingFunctionListDelegate.ViewHolder.class.getName();
            private ViewHolderSubscriber viewHolderSubscriber;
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
            //数据
            FunctionModel item;
            /**
             * Stores the same view that super(itemView) already keeps in the inherited field.
             */
            View itemView;

            public ViewHolderSubscriber getViewHolderSubscriber() {
                return viewHolderSubscriber;
            }

            /**
             * throttleFirst passes the first click of each 500 ms window: taps at 0, 200 and 600
             * ms emit at 0 and 600. The Observable is cold, so the logging step runs only once
             * something subscribes to it.
             */
            Observable<Unit> throttleLast;
            Disposable subscribe;

            public Observable<Unit> getThrottleLast() {
                return throttleLast;
            }

            public Disposable getSubscribe() {
                return subscribe;
            }

            public FunctionItemViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                ButterKnife.bind(this, itemView);
                throttleLast = RxView.clicks(flFunctionContainer).throttleFirst(500, TimeUnit.MILLISECONDS).doOnNext(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit aVoid) {
                        LoggerUtils.d(TAG, "throttleLast onclicked : ");
                    }
                });

                //监听长按事件
                flFunctionContainer.setOnLongClickListener(this);
            }

            public void bindData(FunctionModel item) {
                this.item = item;
                // Writes this cell's adapter position into the model, so the model posted on a tap
                // carries its grid index.
                item.setPosition(getAdapterPosition());
                // Cells are recycled, so each branch sets the visibility of every view it depends
                // on, and a cell never keeps the add or label state of the item it showed before.
                if (item.getType() == FunctionListType.TYPE_ADD.getType()) {
                    //是添加按钮
                    ivAdd.setVisibility(View.VISIBLE);
                    ivAdd.setImageResource(R.drawable.icon_add40px_gray);
                    llItem.setVisibility(View.GONE);
                } else {
                    //是功能按钮
                    ivAdd.setVisibility(View.GONE);
                    llItem.setVisibility(View.VISIBLE);
                    //设置名称
                    tvName.setText(item.getDisplayName());
                    //设置数量显示
                    rtvCount.setVisibility(View.GONE);
                }
                // The image is set in both branches, so an add cell also gets its model's image
                // resource on ivImage, whatever the llItem visibility.
                ivImage.setImageResource(item.getImageResId());
                //设置显示状态
                if (item.getIsShow() == 1) {
                    viewIsShow.setVisibility(View.INVISIBLE);
                } else {
                    viewIsShow.setVisibility(View.VISIBLE);
                }
            }

            @OnClick(R.id.fl_function_container)
            public void onItemClicked() {
                //选中当前功能
                MessageFunctionListItem messageFunctionListItem = MessageFunctionListItem.newInstance(item);
                BusUtils.getAppBus().post(messageFunctionListItem);
            }

            @Override
            public boolean onLongClick(View v) {
                LoggerUtils.d(TAG, "onLongClick : " + item);
                // Returning false leaves the long press unconsumed, so lifting the finger can
                // still deliver a normal click to the container.
                return false;
            }
        }
    }

    /**
     * Passes onNext, onError and onComplete on to the wrapped observer, but onSubscribe is left
     * empty, so the inner observer never receives the Disposable and cannot cancel through it.
     */
    public class ViewHolderSubscriber implements Observer<Void> {
        private Observer<Void> subscriber;

        public ViewHolderSubscriber(Observer<Void> innerSubscriber) {
            this.subscriber = innerSubscriber;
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
}
