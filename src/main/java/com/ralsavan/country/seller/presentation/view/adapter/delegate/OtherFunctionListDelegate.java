/*
 * Renders each `OtherFunctionListModel` in a parent list as a titled section holding a
 * three-column grid of function tiles. The section holder builds its nested adapter the first time
 * it is bound with a non-empty list, then reuses it, swapping in each later model's list. Each
 * tile shows either an add icon or a name and icon, depending on its model. Tapping a tile, or the
 * "more" text, posts a `MessageFunctionListItem` on the app bus, so the screen that handles it
 * never touches these views. View fields are filled through the generated Butter Knife bindings.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.AppModuleCode;
import com.ralsavan.country.seller.common.types.FunctionListType;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.OtherFunctionListModel;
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

public class OtherFunctionListDelegate extends AbsListItemAdapterDelegate<OtherFunctionListModel, BaseAdapterItem, OtherFunctionListDelegate.ViewHolder> {

    /**
     * Supplied by the owner and used to inflate the section layout for every new holder.
     */
    private LayoutInflater mInflater;

    public OtherFunctionListDelegate(LayoutInflater mInflater) {
        this.mInflater = mInflater;
    }

    @Override
    protected boolean isForViewType(BaseAdapterItem item, List<BaseAdapterItem> items, int position) {
        // This delegate claims a position only when the item is an `OtherFunctionListModel`; any
        // other `BaseAdapterItem` is left for other delegates.
        return item instanceof OtherFunctionListModel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {

        // Passing `parent` with `attachToRoot` false keeps the layout params from the parent,
        // while the `RecyclerView` adds the view itself.
        View view = mInflater.inflate(R.layout.order_function_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;

    }

    @Override
    protected void onBindViewHolder(OtherFunctionListModel item, ViewHolder viewHolder, List<Object> payloads) {
        // Payloads are ignored, so every bind, partial or not, rebuilds the whole section.
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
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
         * Null until the first bind with a non-empty list; after that it lives as long as the
         * holder.
         */
        AdapterWorkBenchItem adapterWorkBenchItem;

        ViewHolder(View view) {

            super(view);
            // Must follow `super`: the generated binding fills the `@BindView` fields and wires
            // `onClickMore`.
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_function_more})
        public void onClickMore() {
            // Builds a model from `NAME_OTHERS` with null and zero arguments, so listeners get the
            // same message type that tile taps post.
            MessageFunctionListItem messageFunctionListItem = MessageFunctionListItem.newInstance(
                    new FunctionModel(FunctionModel.NAME_OTHERS, null, 0, 0));
            BusUtils.getAppBus().post(messageFunctionListItem);
        }

        public void bindData(OtherFunctionListModel orderFunctionListModel) {
            // The inner adapter is created only once per holder, and only when the first bound
            // model has a non-empty list. A recycled holder reuses that adapter and swaps in the
            // later model's list.
            if (adapterWorkBenchItem == null && orderFunctionListModel.getOrderModels() != null && orderFunctionListModel.getOrderModels().size() > 0) {
                adapterWorkBenchItem = new AdapterWorkBenchItem(itemView.getContext());
                // Three tiles per row; the manager is set only once, together with the adapter.
                rvFunctionList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
                rvFunctionList.setAdapter(adapterWorkBenchItem);
                adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels());
            } else {
                // If no adapter exists and this model's list is null or empty, nothing is set and
                // the grid keeps no adapter until a later bind brings items. A null list becomes
                // an empty one so `getItemCount` can always call `size()`.
                if (null != adapterWorkBenchItem)
                    adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels() != null
                            ? orderFunctionListModel.getOrderModels() : new ArrayList<FunctionModel>());
            }
            // Hidden on every bind, whatever the model holds.
            tv_function_more.setVisibility(View.GONE);
            tvFunctionName.setText(orderFunctionListModel.getFunctionName());
        }

    }

    static class AdapterWorkBenchItem extends RecyclerView.Adapter<AdapterWorkBenchItem.FunctionItemViewHolder> {

        Context mContext;
        LayoutInflater mInflater;
        /**
         * Starts empty so the item count is 0 before the first `setDatas`.
         */
        List<FunctionModel> functionModels = new ArrayList<>();

        public AdapterWorkBenchItem(Context context) {
            this.mContext = context;
            mInflater = LayoutInflater.from(context);
        }

        public List<FunctionModel> getFunctionModels() {
            return functionModels;
        }

        public void setDatas(List<FunctionModel> datas) {
            // Stores the caller's list itself, not a copy, so later edits to that list show up
            // after the next notify.
            this.functionModels = datas;
            // A full refresh: every visible tile is rebound. For example, going from 5 items to 2
            // removes three tiles and rebinds the other two.
            notifyDataSetChanged();
        }

        @Override
        public FunctionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FunctionItemViewHolder(mInflater.inflate(R.layout.item_function_list, parent, false));
        }

        @Override
        public void onBindViewHolder(FunctionItemViewHolder holder, int position) {
            // `position` indexes the list set by the latest `setDatas`; the count comes from the
            // same list, so the two stay in step.
            holder.bindData(functionModels.get(position));
        }

        @Override
        public int getItemCount() {
            return functionModels.size();
        }


        public class FunctionItemViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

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
             * The model from the latest bind, read by the tap and long-press handlers.
             */
            FunctionModel item;
            private final String TAG = ViewHolder.class.getName();
            private ViewHolderSubscriber viewHolderSubscriber;

            public ViewHolderSubscriber getViewHolderSubscriber() {
                return viewHolderSubscriber;
            }

            public Observable<Unit> getThrottleLast() {
                return throttleLast;
            }

            public Disposable getSubscribe() {
                return subscribe;
            }

            Observable<Unit> throttleLast;
            Disposable subscribe;
            View itemView;

            public FunctionItemViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                ButterKnife.bind(this, itemView);
                // `throttleFirst` lets through the first click in each 500 ms window and drops the
                // rest. Clicks at 0, 200 and 600 ms pass at 0 and 600. Each passed click is logged
                // before it goes on.
                throttleLast = RxView.clicks(flFunctionContainer)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)//防抖
                        .doOnNext(new Consumer<Unit>() {
                            @Override
                            public void accept(Unit aVoid) {
                                LoggerUtils.d(TAG, "throttleLast onclicked : ");
                            }
                        });

                // Long presses on the container reach `onLongClick` below.
                flFunctionContainer.setOnLongClickListener(this);
            }

            public void bindData(FunctionModel item) {
                this.item = item;
                // Writes this holder's adapter position into the model, so the model records where
                // it was last shown.
                item.setPosition(getAdapterPosition());

                // An add tile shows only the grey plus icon and hides the name, icon and badge
                // group.
                if (item.getType() == FunctionListType.TYPE_ADD.getType()) {
                    ivAdd.setVisibility(View.VISIBLE);
                    ivAdd.setImageResource(R.drawable.icon_add40px_gray);
                    llItem.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.GONE);
                    llItem.setVisibility(View.VISIBLE);
                    tvName.setText(item.getDisplayName());
                    // The count badge is hidden for every normal tile.
                    rtvCount.setVisibility(View.GONE);

                    String appModuleCode = item.getAppModuleCode();
                    // The constant is on the left of `equals`, so a null module code matches no
                    // branch and leaves the image unchanged.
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
                // `isShow` equal to 1 makes the marker `INVISIBLE`, which keeps its space; any
                // other value shows it.
                if (item.getIsShow() == 1) {
                    viewIsShow.setVisibility(View.INVISIBLE);
                } else {
                    viewIsShow.setVisibility(View.VISIBLE);
                }
                // Runs after both branches, so the image finally shown on `ivImage` is the model's
                // own resource id.
                ivImage.setImageResource(item.getImageResId());
            }

            @OnClick({R.id.fl_function_container})
            public void onItemClicked() {
                // Posts the model from the latest bind; bus subscribers decide what the tap opens.
                MessageFunctionListItem messageFunctionListItem = MessageFunctionListItem.newInstance(item);
                BusUtils.getAppBus().post(messageFunctionListItem);
            }

            @Override
            public boolean onLongClick(View v) {
                LoggerUtils.d(TAG, "onLongClick : " + item);

                // Returning false reports the long press as not consumed.
                return false;
            }
        }
    }

    /**
     * Wraps another observer and forwards `onNext`, `onError` and `onComplete` to it unchanged.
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
