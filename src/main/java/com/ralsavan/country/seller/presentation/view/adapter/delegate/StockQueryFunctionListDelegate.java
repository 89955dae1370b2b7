/*
 * Renders a titled section of function shortcuts in a list built from adapter delegates.
 * isForViewType claims StockQueryFunctionListModel items, onCreateViewHolder inflates the section,
 * and onBindViewHolder hands the model to ViewHolder.bindData. That holder lazily creates a nested
 * AdapterWorkBenchItem laid out as a four-column grid and feeds it the model's FunctionModel list.
 * Taps on a cell or on the "more" label are not handled here; they become MessageFunctionListItem
 * events posted on the application bus.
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
import com.ralsavan.country.seller.data.model.StockQueryFunctionListModel;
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

public class StockQueryFunctionListDelegate extends AbsListItemAdapterDelegate<StockQueryFunctionListModel, BaseAdapterItem, StockQueryFunctionListDelegate.ViewHolder> {


    /**
     * The test looks only at the item's type; position and the surrounding list play no part, so
     * every StockQueryFunctionListModel gets this layout.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof StockQueryFunctionListModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_function_list,
                parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull StockQueryFunctionListModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {

        // Payloads are ignored, so a partial update rebinds the whole section.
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
         * Created on the first bind that has a non-empty list, then kept for the holder's
         * lifetime, including after it is recycled.
         */
        AdapterWorkBenchItem adapterWorkBenchItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bindData(StockQueryFunctionListModel orderFunctionListModel) {


            // INVISIBLE keeps the label's space in the title row while hiding it, and a hidden
            // view gets no taps, so onClickMore is not reached from the screen.
            tv_function_more.setVisibility(View.INVISIBLE);

            // Once the adapter exists, later binds hand it the current model's list, so a recycled
            // holder shows the list of whichever model it is bound to.
            if (adapterWorkBenchItem == null && orderFunctionListModel.getOrderModels() != null && orderFunctionListModel.getOrderModels().size()>0) {
                // Example: a first bind with an empty or null list creates nothing and leaves the
                // grid without an adapter; a later bind with 6 entries creates it and shows two
                // rows of 4 and 2.
                adapterWorkBenchItem = new AdapterWorkBenchItem(itemView.getContext());
                rvFunctionList.setLayoutManager(new GridLayoutManager(
                        itemView.getContext(),
                        4));
                rvFunctionList.setAdapter(adapterWorkBenchItem);

                adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels());
            } else if (adapterWorkBenchItem != null) {
                // A null list is replaced with an empty one, so getItemCount can call size without
                // failing and the grid empties.
                adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels() != null
                        ? orderFunctionListModel.getOrderModels() : new ArrayList<FunctionModel>());
            }

            tvFunctionName.setText(orderFunctionListModel.getFunctionName());
        }


        @OnClick(R.id.tv_function_more)
        public void onClickMore(){

            // Unlike a cell tap, which posts the bound model, this posts a new FunctionModel built
            // from FunctionModel.NAME_ORDER, with null and zeros for its other arguments.
            MessageFunctionListItem messageFunctionListItem = MessageFunctionListItem.newInstance(new FunctionModel(FunctionModel.NAME_ORDER,
                    null,
                    0,
                    0));
            BusUtils.getAppBus().post(messageFunctionListItem);
        }

    }

     /**
      * Adapter for the grid inside one section; it holds only the list it was last given and
      * rebinds every cell when that list is replaced.
      */
     static class AdapterWorkBenchItem extends RecyclerView.Adapter<AdapterWorkBenchItem.FunctionItemViewHolder> {

        Context mContext;
        LayoutInflater mInflater;

        List<FunctionModel> functionModels = new ArrayList<>();

        public AdapterWorkBenchItem(Context mContext) {
            this.mContext = mContext;
            mInflater = LayoutInflater.from(mContext);
        }

        public List<FunctionModel> getFunctionModels() {
            return functionModels;
        }

        /**
         * Keeps the caller's list object rather than a copy, so later edits to it show only after
         * the next notify. The list must not be null, since getItemCount calls size on it.
         */
        public void setDatas(List<FunctionModel> functionModels) {
            this.functionModels = functionModels;
            notifyDataSetChanged();
        }

        @Override
        public FunctionItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            return new FunctionItemViewHolder(mInflater.inflate(R.layout.item_function_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(FunctionItemViewHolder holder, int position) {
            // position stays within 0..size-1 because getItemCount reports functionModels.size().
            holder.bindData(functionModels.get(position));
        }

        @Override
        public int getItemCount() {
            return functionModels.size();
        }

        public class FunctionItemViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

            private final String TAG = ViewHolder.class.getName();

            private ViewHolderSubscriber viewHolderSubscriber;

            public ViewHolderSubscriber getViewHolderSubscriber() {
                return viewHolderSubscriber;
            }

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


            View itemView;
            Observable<Unit> throttleLast;

            public Observable<Unit> getThrottleLast() {
                return throttleLast;
            }

            public Disposable getSubscribe() {
                return subscribe;
            }

            Disposable subscribe;

            /**
             * The model from the latest bindData call; onItemClicked and onLongClick both read it.
             */
            FunctionModel item;

            public FunctionItemViewHolder(View itemView) {
                super(itemView);


                this.itemView = itemView;
                ButterKnife.bind(this, itemView);


                // throttleFirst emits the first container click in each 500 ms window and drops
                // the rest; for example, taps at 0, 200 and 600 ms emit at 0 and 600. The stream
                // listens only once something subscribes.
                throttleLast = RxView.clicks(flFunctionContainer).throttleFirst(500, TimeUnit.MILLISECONDS).doOnNext(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit aVoid) {
                        LoggerUtils.d(TAG, "throttleLast onclicked : ");
                    }
                });

                flFunctionContainer.setOnLongClickListener(this);
            }

            public void bindData(FunctionModel item) {

                this.item = item;

                // The model records the cell's adapter position; while adapter updates are
                // pending, getAdapterPosition can return RecyclerView.NO_POSITION (-1).
                item.setPosition(getAdapterPosition());
                // Add cells show only the add icon and hide the named block; other cells show
                // their display name and always hide the count badge.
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

                // Only an isShow value of 1 hides the marker; any other value, 0 included, shows
                // it. INVISIBLE rather than GONE keeps the layout from shifting.
                if (item.getIsShow() == 1) {
                    viewIsShow.setVisibility(View.INVISIBLE);
                } else {
                    viewIsShow.setVisibility(View.VISIBLE);
                }
            }

            @OnClick(R.id.fl_function_container)
            public void onItemClicked() {
                // Posts the model from the latest bind, so the bus receiver gets the cell's own
                // data, including the position stored in bindData.
                MessageFunctionListItem messageFunctionListItem = MessageFunctionListItem.newInstance(item);
                BusUtils.getAppBus().post(messageFunctionListItem);
            }

            @Override
            public boolean onLongClick(View v) {
                LoggerUtils.d(TAG, "onLongClick : " + item);

                // Returning false leaves the long press unconsumed, so this only logs and the
                // view's normal handling continues.
                return false;
            }
        }
    }


    /**
     * Forwards onNext, onError and onComplete to the wrapped Observer and does nothing in
     * onSubscribe, so the wrapped observer never receives the Disposable.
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
}
