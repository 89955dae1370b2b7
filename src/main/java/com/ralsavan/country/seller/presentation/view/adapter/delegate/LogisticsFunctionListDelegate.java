/*
 * Renders a logistics section inside a delegate-based list adapter. The delegate claims
 * LogisticsFunctionListModel items, inflates a header holding a title and a nested RecyclerView,
 * and hands each model to ViewHolder.bindData. bindData feeds the model's FunctionModel list into
 * an inner AdapterWorkBenchItem laid out as a three-column grid, whose cells show an icon, a name
 * and a visibility marker. Taps do not open anything directly: the header's 'more' text and each
 * cell post a MessageFunctionListItem on the app bus, and whatever listens there acts on it.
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
import com.ralsavan.country.seller.common.types.AppModuleCode;
import com.ralsavan.country.seller.common.types.FunctionListType;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.LogisticsFunctionListModel;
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

/**
 * 物流功能列表
 */

public class LogisticsFunctionListDelegate extends AbsListItemAdapterDelegate<LogisticsFunctionListModel, BaseAdapterItem, LogisticsFunctionListDelegate.ViewHolder> {
    /**
     * The outer adapter asks each delegate in turn. Returning true only for
     * LogisticsFunctionListModel leaves every other item type to other delegates.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items,
                                    int position
    ) {
        return item instanceof LogisticsFunctionListModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself, while passing parent
        // still applies the layout params from the XML.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_function_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull LogisticsFunctionListModel item,
                                    @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads
    ) {
        // payloads are ignored, so a partial update rebinds the whole section, including the inner
        // grid's data.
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
     * Holds the section header and the nested grid. The inner adapter lives in a field, so a
     * recycled holder reuses it instead of building a new one on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_function_name)
        TextView tvFunctionName;
        @BindView(R.id.tv_function_more)
        TextView tv_function_more;
        @BindView(R.id.ll_function_title)
        LinearLayout llFunctionTitle;
        @BindView(R.id.rv_function_list)
        RecyclerView rvFunctionList;
        @BindView(R.id.fl_function_container)
        RelativeLayout flFunctionContainer;

        /**
         * Stays null until a bind arrives with at least one function item; after that it is reused
         * for every later bind.
         */
        AdapterWorkBenchItem adapterWorkBenchItem;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields and wires onClickMore to tv_function_more through the
            // matching binding class.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.tv_function_more)
        public void onClickMore() {
            // The 'more' message carries a FunctionModel built from FunctionModel.NAME_LOGISTICS,
            // not any cell's model, and goes out on the same bus as cell taps.
            MessageFunctionListItem item = MessageFunctionListItem.newInstance(new FunctionModel(FunctionModel.NAME_LOGISTICS, null, 0, 0));
            BusUtils.getAppBus().post(item);
        }

        /**
         * The inner adapter is created only on the first bind with a non-empty list. Later binds
         * hand it the new model's list, or an empty list when the model has none.
         */
        public void bindData(LogisticsFunctionListModel orderFunctionListModel) {
            // Example: a first bind with 0 items leaves the grid without an adapter. A later bind
            // with 5 items takes this branch, creates the adapter and sets the grid. Any bind
            // after that goes to the else branch.
            if (adapterWorkBenchItem == null && orderFunctionListModel.getOrderModels() != null && orderFunctionListModel.getOrderModels().size() > 0) {
                adapterWorkBenchItem = new AdapterWorkBenchItem(itemView.getContext());
                // Three columns, so 7 items fill rows of 3, 3 and 1.
                rvFunctionList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
                rvFunctionList.setAdapter(adapterWorkBenchItem);
                adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels());
            } else {
                if (adapterWorkBenchItem != null) {
                    // A null list is swapped for an empty one because getItemCount calls size on
                    // whatever setDatas stores.
                    adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels() != null
                            ? orderFunctionListModel.getOrderModels() : new ArrayList<FunctionModel>());
                }
            }
            tvFunctionName.setText(orderFunctionListModel.getFunctionName());
            // Hidden on every bind, but INVISIBLE rather than GONE, so the header keeps the space
            // the text would take.
            tv_function_more.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adapter for the grid cells. It keeps the list passed to setDatas by reference, not a copy,
     * so a caller's later changes to that list show after the next notify.
     */
    static class AdapterWorkBenchItem extends RecyclerView.Adapter<AdapterWorkBenchItem.FunctionItemViewHolder> {
        List<FunctionModel> functionModels = new ArrayList<>();
        LayoutInflater mInflater;
        Context mContext;

        public AdapterWorkBenchItem(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        public List<FunctionModel> getFunctionModels() {
            return functionModels;
        }

        /**
         * Precondition: functionModels must be non-null. notifyDataSetChanged rebinds every
         * visible cell, since no per-item change is computed.
         */
        public void setDatas(List<FunctionModel> functionModels) {
            this.functionModels = functionModels;

            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public FunctionItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new FunctionItemViewHolder(mInflater.inflate(R.layout.item_function_list, viewGroup, false));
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
         * One grid cell. Its container view gets three hooks: the bound click that calls
         * onItemClicked, a long-click listener (this holder), and a throttled click Observable
         * exposed through getThrottleLast.
         */
        public class FunctionItemViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
            private final String TAG = ViewHolder.class.getName();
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
            @BindView(R.id.view_is_show)
            View viewIsShow;
            @BindView(R.id.fl_function_container)
            FrameLayout flFunctionContainer;
            /**
             * Built in the constructor but not subscribed here; an RxJava Observable emits nothing
             * until something subscribes.
             */
            Observable<Unit> throttleLast;
            Disposable subscribe;
            private ViewHolderSubscriber viewHolderSubscriber;

            /**
             * The model from the most recent bind, read by onItemClicked and onLongClick; it is
             * null before the first bind.
             */
            FunctionModel item;
            View itemView;

            public FunctionItemViewHolder(@NonNull View itemView) {
                super(itemView);
                this.itemView = itemView;
                ButterKnife.bind(this, itemView);
                // throttleFirst passes the first click and drops any other click within the next
                // 500 ms. For taps at 0, 200 and 600 ms, the taps at 0 and 600 get through.
                throttleLast = RxView.clicks(flFunctionContainer).throttleFirst(500, TimeUnit.MILLISECONDS).doOnNext(new Consumer<Unit>() {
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
                this.item = item;
                // Writes the cell's adapter position into the model. This can be
                // RecyclerView.NO_POSITION (-1) when the data has changed but layout has not yet
                // run.
                item.setPosition(getAdapterPosition());
                // TYPE_ADD cells show only the gray add icon and hide the name/image block; every
                // other type shows the block and hides the add icon.
                if (item.getType() == FunctionListType.TYPE_ADD.getType()) {
                    ivAdd.setVisibility(View.VISIBLE);
                    ivAdd.setImageResource(R.drawable.icon_add40px_gray);
                    llItem.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.GONE);
                    llItem.setVisibility(View.VISIBLE);
                    tvName.setText(item.getDisplayName());
                    // The count badge is hidden for every cell that is not an add cell.
                    rtvCount.setVisibility(View.GONE);
                    String appModuleCode = item.getAppModuleCode();
                    // Calling equals on the constant keeps a null module code from throwing. Codes
                    // that match none of the four set no image in this chain.
                    if (AppModuleCode.MANAGE_ESHOP.getAppModuleCode().equals(appModuleCode)) {
                        ivImage.setImageResource(R.drawable.icon_manageonlineshhop_blue);
                    } else if (AppModuleCode.MANAGE_PRODUCT.getAppModuleCode().equals(appModuleCode)) {
                        ivImage.setImageResource(R.drawable.icon_products_yellow);
                    } else if (AppModuleCode.MANAGE_ONLINE_ORDER.getAppModuleCode().equals(appModuleCode)) {
                        ivImage.setImageResource(R.drawable.icon_onlineorders_blue);
                    } else if (AppModuleCode.MANAGE_MANAGE_STOCK.getAppModuleCode().equals(appModuleCode)) {
                        ivImage.setImageResource(R.drawable.more_icon_stocksetting_blue);
                    }

                }
                ivImage.setImageResource(item.getImageResId());
                // A value of exactly 1 hides the marker but keeps its space; any other value,
                // including 0, shows it.
                if (item.getIsShow() == 1) {
                    viewIsShow.setVisibility(View.INVISIBLE);
                } else {
                    viewIsShow.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean onLongClick(View view) {
                LoggerUtils.d(TAG, "onLongClick : " + item);
                // Returning false leaves the long press unconsumed, so Android still delivers the
                // click when the finger lifts and onItemClicked runs.
                return false;
            }

            @OnClick(R.id.fl_function_container)
            public void onItemClicked() {
                // Posts the bound model, wrapped in a message, on the app bus for listeners to act
                // on the tapped function.
                MessageFunctionListItem item = MessageFunctionListItem.newInstance(this.item);
                BusUtils.getAppBus().post(item);
            }
        }
    }

    /**
     * Forwards events to the wrapped observer; subscription callbacks are ignored.
     */
    public class ViewHolderSubscriber implements Observer<Void> {
        /**
         * Receives every event except onSubscribe. It must be non-null, or onNext, onError and
         * onComplete throw.
         */
        private Observer<Void> subscriber;

        public ViewHolderSubscriber(Observer<Void> subscriber) {
            this.subscriber = subscriber;
        }

        /**
         * The Disposable is dropped, so the wrapped observer never receives it and cannot cancel
         * through it.
         */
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
