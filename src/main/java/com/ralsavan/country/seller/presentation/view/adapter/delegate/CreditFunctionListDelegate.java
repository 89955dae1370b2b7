/*
 * Shows one credit-functions section in a list: a title above a nested three-column grid of
 * function cells. The delegate claims CreditFunctionListModel items, inflates the section row, and
 * hands each model to ViewHolder.bindData. bindData creates or refreshes an AdapterWorkBenchItem
 * that holds the model's FunctionModel list. Each grid cell renders one FunctionModel and, when
 * tapped, posts a MessageFunctionListItem wrapping it on the app bus; the section's "more" link
 * posts one built around a credit function instead.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.annotation.SuppressLint;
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
import com.ralsavan.country.seller.common.types.AppModuleCode;
import com.ralsavan.country.seller.common.types.FunctionListType;
import com.ralsavan.country.seller.data.model.CreditFunctionListModel;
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
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CreditFunctionListDelegate extends AbsListItemAdapterDelegate<CreditFunctionListModel, BaseAdapterItem,
        CreditFunctionListDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Every CreditFunctionListModel is taken, with no further type check.
        return item instanceof CreditFunctionListModel;
    }

    @NonNull
    @Override
    protected CreditFunctionListDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_function_list, parent, false);

        return new CreditFunctionListDelegate.ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull CreditFunctionListModel item, @NonNull CreditFunctionListDelegate.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        // Payloads are not used; each bind refreshes both the title and the grid's list.
        holder.bindData(item);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
        }
    }



    /**
     * Section row holder. It keeps its grid adapter across binds, so a recycled row reuses the
     * same adapter instead of building a new one each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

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

        AdapterWorkBenchItem adapterWorkBenchItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(CreditFunctionListModel orderFunctionListModel) {
            // Builds the inner grid adapter only once per holder, and only when the model carries
            // at least one function. Later binds hand the existing adapter the new model's list.
            if(adapterWorkBenchItem ==null
                    && orderFunctionListModel.getOrderModels()!=null
                    && orderFunctionListModel.getOrderModels()
                      .size()>0) {
                adapterWorkBenchItem = new AdapterWorkBenchItem(itemView.getContext());
                // Three columns per row: seven functions lay out as rows of 3, 3 and 1.
                rvFunctionList.setLayoutManager( new GridLayoutManager(itemView.getContext(), 3));
                rvFunctionList.setAdapter(adapterWorkBenchItem);
                adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels());
            }else{
                if(adapterWorkBenchItem!=null) {
                    adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels() != null
                            ? orderFunctionListModel.getOrderModels() : new ArrayList<FunctionModel>());
                }
            }
            // The "more" link is hidden on every bind, whatever the model holds.
            tv_function_more.setVisibility(View.GONE);
            tvFunctionName.setText(orderFunctionListModel.getFunctionName());
        }

        @OnClick(R.id.tv_function_more)
        public void onClickMore() {
            // Builds a message around a new FunctionModel named by the credit constant and posts
            // it on the app bus for whichever subscriber handles it.
            MessageFunctionListItem messageFunctionListItem =
                    MessageFunctionListItem.newInstance(new FunctionModel(
                            FunctionModel.NAME_CREDIT,null,0,0));
            BusUtils.getAppBus().post(messageFunctionListItem);
        }
    }

    /**
     * Grid adapter over a list of FunctionModel. setDatas replaces the list as a whole, and
     * onBindViewHolder reads it by position.
     */
    static class AdapterWorkBenchItem extends RecyclerView.Adapter<AdapterWorkBenchItem.FunctionItemViewHolder>{

        Context mContext;
        LayoutInflater mInflater;

        /**
         * Starts empty, so getItemCount returns 0 before the first setDatas.
         */
        List<FunctionModel> functionModels = new ArrayList<>();

        public AdapterWorkBenchItem(Context mContext) {
            this.mContext = mContext;
            mInflater = LayoutInflater.from(mContext);
        }

        public List<FunctionModel> getFunctionModels() {
            return functionModels;
        }

        /**
         * Keeps the caller's list reference rather than copying it, so later changes to that list
         * show on the next redraw. The argument must be non-null because getItemCount calls size
         * on it. Every cell is redrawn after the swap.
         */
        public void setDatas(List<FunctionModel> functionModels) {
            this.functionModels = functionModels;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public FunctionItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new FunctionItemViewHolder(
                    mInflater.inflate(R.layout.item_function_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FunctionItemViewHolder holder, int position) {
            holder.bindData(functionModels.get(position));
        }

        @Override
        public int getItemCount() {
            return functionModels.size();
        }

        /**
         * One grid cell, showing either an add placeholder or a named function with its icon. Its
         * container posts the bound model when tapped and logs it when long-pressed.
         */
        public class FunctionItemViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
            FunctionModel item;
            private final String TAG = ViewHolder.class.getName();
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

            Disposable subscribe;
            /**
             * Click stream on the container that passes the first tap of each 500 ms window and
             * logs it. As a cold Observable, it does nothing until a caller subscribes through
             * getThrottleLast.
             */
            Observable<Unit> throttleLast;

            private ViewHolderSubscriber viewHolderSubscriber;

            /**
             * Holds the same view that the superclass stores in its own itemView field.
             */
            View itemView;

            public FunctionItemViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                ButterKnife.bind(this, itemView);
                throttleLast = RxView.clicks(flFunctionContainer).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .doOnNext(new Consumer<Unit>() {
                            @Override
                            public void accept(Unit aVoid) {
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
                this.item = item;
                // Stores the cell's position within the grid on the model, so the message posted
                // on a tap carries it.
                this.item.setPosition(getAdapterPosition());
                // An add entry shows only the gray plus icon and hides the whole name-and-image
                // block.
                if(item.getType() == FunctionListType.TYPE_ADD.getType()) {
                    ivAdd.setVisibility(View.VISIBLE);
                    ivAdd.setImageResource(R.drawable.icon_add40px_gray);
                    llItem.setVisibility(View.GONE);
                }else{
                    ivAdd.setVisibility(View.GONE);
                    llItem.setVisibility(View.VISIBLE);
                    tvName.setText(item.getDisplayName());
                    // The count badge is hidden for every named function.
                    rtvCount.setVisibility(View.GONE);

                    // Picks an icon by module code. Each comparison starts from the constant, so a
                    // null code simply matches nothing.
                    String appModuleCode = item.getAppModuleCode();

                    if (AppModuleCode.MANAGE_ESHOP.getAppModuleCode()
                            .equals(appModuleCode)) {
                        ivImage.setImageResource(R.drawable.icon_manageonlineshhop_blue);
                    } else if (AppModuleCode.MANAGE_PRODUCT.getAppModuleCode()
                            .equals(appModuleCode)) {
                        ivImage.setImageResource(R.drawable.icon_products_yellow);
                    } else if (AppModuleCode.MANAGE_ONLINE_ORDER.getAppModuleCode()
                            .equals(appModuleCode)) {
                        ivImage.setImageResource(R.drawable.icon_onlineorders_blue);

                    } else if (AppModuleCode.MANAGE_MANAGE_STOCK.getAppModuleCode()
                            .equals(appModuleCode)) {
                        ivImage.setImageResource(R.drawable.more_icon_stocksetting_blue);
                    }
                }
                // An isShow of 1 hides the marker but keeps its space; any other value shows it.
                if (item.getIsShow() == 1) {
                    viewIsShow.setVisibility(View.INVISIBLE);
                } else {
                    viewIsShow.setVisibility(View.VISIBLE);
                }
                ivImage.setImageResource(item.getImageResId());
            }

            @OnClick(R.id.fl_function_container)
            public void onItemClicked() {
                // Posts whatever model the last bindData stored. The click arrives through the
                // binding's debounced listener.
                MessageFunctionListItem messageFunctionListItem =
                        MessageFunctionListItem.newInstance(item);
                BusUtils.getAppBus().post(messageFunctionListItem);
            }

            @Override
            public boolean onLongClick(View v) {
                LoggerUtils.d(TAG, "onLongClick : " + item);
                // Returning false leaves the long press unconsumed, so Android still treats the
                // release as a normal click.
                return false;
            }
        }
    }

    /**
     * Observer wrapper that forwards onNext, onError and onComplete to the observer passed in.
     */
    public class ViewHolderSubscriber implements Observer<Void> {
        private Observer<Void> subscriber;

        public ViewHolderSubscriber(Observer<Void> subscriber) {
            this.subscriber = subscriber;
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

        @Override
        public void onSubscribe(Disposable d) {
        }
    }
}
