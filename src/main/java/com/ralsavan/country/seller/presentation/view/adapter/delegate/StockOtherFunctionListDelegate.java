/*
 * Renders one section of a seller's function list inside a larger RecyclerView. The delegate
 * claims StockOtherFunctionListModel items and inflates the section layout, and its ViewHolder
 * shows the section name and a four-column grid of tiles driven by an inner adapter. Each tile
 * holder draws one FunctionModel, either as an add placeholder or as a named icon. A tap on a tile
 * posts a MessageFunctionListItem carrying that model on the app bus, and the section's more link
 * posts one for the order function. The inner adapter is created on the first bind that has data
 * and afterwards only receives new lists.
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
import com.ralsavan.country.seller.data.model.StockOtherFunctionListModel;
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

public class StockOtherFunctionListDelegate extends AbsListItemAdapterDelegate<StockOtherFunctionListModel, BaseAdapterItem, StockOtherFunctionListDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Items of any other BaseAdapterItem subtype are left to the other delegates of the same
        // adapter.
        return item instanceof StockOtherFunctionListModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_function_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull StockOtherFunctionListModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so partial updates still rebind the whole section.
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder instanceof ViewHolder) {
            ViewHolder castHolder = (ViewHolder) holder;
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof ViewHolder) {
            ViewHolder castHolder = (ViewHolder) holder;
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
         * Null until the first bind that has tiles to show.
         */
        AdapterWorkBenchItem adapterWorkBenchItem;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The inner adapter is created once per holder and reused; a rebind hands it the model's
         * current list.
         */
        public void bindData(StockOtherFunctionListModel orderFunctionListModel) {
            // The more link is hidden on every bind; INVISIBLE keeps its space in the title row.
            tv_function_more.setVisibility(View.INVISIBLE);
            if (adapterWorkBenchItem == null) {
                // With a null or empty list on first bind no adapter is made, so the grid stays
                // without one and the next bind takes this branch again.
                if (orderFunctionListModel.getOrderModels() != null && orderFunctionListModel.getOrderModels().size() > 0) {
                    adapterWorkBenchItem = new AdapterWorkBenchItem(itemView.getContext());
                    // Four columns: for example, seven tiles fill one row of four and a second row
                    // of three.
                    rvFunctionList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
                    rvFunctionList.setAdapter(adapterWorkBenchItem);

                    // setDatas keeps the model's own list rather than a copy, so the adapter reads
                    // whatever that list holds when it next binds.
                    adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels());
                }
            } else {
                // On rebind the model's current list is passed in; a null list shows as empty.
                adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels() != null
                        ? orderFunctionListModel.getOrderModels() : new ArrayList<FunctionModel>());
            }
            tvFunctionName.setText(orderFunctionListModel.getFunctionName());
        }
        @OnClick(R.id.tv_function_more)
        public void onClickMore() {
            // The model sent for the more link is always named NAME_ORDER, whichever section this
            // row shows.
            MessageFunctionListItem item = MessageFunctionListItem.newInstance(new FunctionModel(FunctionModel.NAME_ORDER, null, 0, 0));
            BusUtils.getAppBus().post(item);
        }
    }

    static class AdapterWorkBenchItem extends RecyclerView.Adapter<AdapterWorkBenchItem.FunctionItemViewHolder> {

        Context mContext;
        LayoutInflater mInflater;

        /**
         * Starts empty so getItemCount is 0 before the first setDatas.
         */
        List<FunctionModel> functionModels = new ArrayList<>();

        public AdapterWorkBenchItem(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        public List<FunctionModel> getFunctionModels() {
            return functionModels;
        }

        public void setDatas(List<FunctionModel> functionModels) {
            // Callers must not pass null, since getItemCount would then throw
            // NullPointerException.
            this.functionModels = functionModels;
            // A full data-set change redraws every tile, since the old and new lists are not
            // compared.
            this.notifyDataSetChanged();
        }

        @Override
        public FunctionItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new FunctionItemViewHolder(mInflater.inflate(R.layout.item_function_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(FunctionItemViewHolder functionItemViewHolder, int position) {
            functionItemViewHolder.bindData(functionModels.get(position));
        }

        @Override
        public int getItemCount() {
            return functionModels.size();
        }

        public class FunctionItemViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

            private final String TAG = ViewHolder.class.getName();

            @BindView(R.id.fl_function_container)
            FrameLayout flFunctionContainer;
            @BindView(R.id.iv_add)
            ImageView ivAdd;
            @BindView(R.id.iv_image)
            ImageView ivImage;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.ll_item)
            RelativeLayout llItem;
            @BindView(R.id.rtv_count)
            MsgView rtvCount;
            Disposable subscribe;
            View itemView;

            private ViewHolderSubscriber viewHolderSubscriber;

            Observable<Unit> throttleLast;
            @BindView(R.id.view_is_show)
            View viewIsShow;

            public FunctionItemViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                ButterKnife.bind(this, itemView);

                // throttleFirst lets the first click through and drops any within the next 500 ms:
                // clicks at 0, 200 and 600 ms yield the ones at 0 and 600, each of them logged.
                // The chain is cold, so it does nothing until a caller subscribes through
                // getThrottleLast().
                throttleLast = RxView.clicks(flFunctionContainer)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .doOnNext(new Consumer<Unit>() {

                            @Override
                            public void accept(Unit unit) throws Exception {
                                LoggerUtils.d(TAG, "throttleLast onclicked : ");
                            }
                        });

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
                // Kept so onItemClicked and onLongClick act on the tile's current model.
                this.item = item;
                // The adapter position is written into the model; it is RecyclerView.NO_POSITION
                // (-1) when the holder's position is not known at that moment.
                item.setPosition(getAdapterPosition());

                // An add tile shows only the gray plus icon and hides the name block; every other
                // type shows the name and always hides the count badge.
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

                ivImage.setImageResource(item.getImageResId());

                // An isShow of 1 hides the overlay view; 0 or any other value shows it.
                if (item.getIsShow() == 1) {
                    viewIsShow.setVisibility(View.INVISIBLE);
                } else {
                    viewIsShow.setVisibility(View.VISIBLE);
                }
            }


            @OnClick(R.id.fl_function_container)
            public void onItemClicked() {
                // Posts whatever model the last bindData stored; before any bind that is null.
                MessageFunctionListItem item = MessageFunctionListItem.newInstance(this.item);
                BusUtils.getAppBus().post(item);
            }

            FunctionModel item;


            @Override
            public boolean onLongClick(View v) {
                LoggerUtils.d(TAG, "onLongClick : " + item);

                // Returning false leaves the long press unconsumed, so this only logs and other
                // handling of the gesture goes on.
                return false;
            }

        }

    }

    /**
     * Forwards onNext, onError and onComplete to the wrapped observer; onSubscribe is not passed
     * on, so the wrapped observer never receives the Disposable.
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
        public void onNext(Void object) {
            subscriber.onNext(object);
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
