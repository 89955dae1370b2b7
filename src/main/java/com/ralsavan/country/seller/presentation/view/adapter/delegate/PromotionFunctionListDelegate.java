/*
 * Shows a titled section of promotion functions inside a list adapter. The delegate claims
 * PromotionFunctionListModel items and inflates a section ViewHolder, and each bind passes the
 * model's function list to a nested three-column grid adapter. Each grid cell shows either an add
 * icon or a named function with an icon and a visibility marker. Taps on a cell or on the
 * section's more button are posted as MessageFunctionListItem events on the app bus rather than
 * handled here. The nested adapter is created lazily per section holder and then reused across
 * rebinds.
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
import com.ralsavan.country.seller.data.model.PromotionFunctionListModel;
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

public class PromotionFunctionListDelegate
        extends AbsListItemAdapterDelegate<PromotionFunctionListModel, BaseAdapterItem, PromotionFunctionListDelegate.ViewHolder> {
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item,
                                    @NonNull List<BaseAdapterItem> items, int position) {
        // Only PromotionFunctionListModel items are claimed; the base delegate relies on this
        // check to cast items for onBindViewHolder.
        return item instanceof PromotionFunctionListModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated against the parent to get its layout params but not attached, since
        // RecyclerView attaches the view itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_function_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    protected void onBindViewHolder(@NonNull PromotionFunctionListModel item,
                                    @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update redraws the whole section.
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
     * Grid adapter for one section's functions. It keeps the caller's list itself, not a copy, so
     * getFunctionModels returns that same list.
     */
    static class AdapterWorkBenchItem extends RecyclerView.Adapter<AdapterWorkBenchItem.FunctionItemViewHolder> {
        List<FunctionModel> functionModels = new ArrayList<>();
        LayoutInflater mInflater;
        Context mContext;

        public AdapterWorkBenchItem(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
        }

        public List<FunctionModel> getFunctionModels() {
            return functionModels;
        }

        /**
         * Swaps in the list reference and redraws every cell. A null list would make getItemCount
         * throw, which is why the section holder passes an empty list instead.
         */
        public void setDatas(List<FunctionModel> functionModels) {
            this.functionModels = functionModels;
            notifyDataSetChanged();
        }

        @Override
        public FunctionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FunctionItemViewHolder vh = new FunctionItemViewHolder(mInflater.inflate(R.layout.item_function_list, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(FunctionItemViewHolder holder, int position) {
            holder.bindData(functionModels.get(position));
        }

        @Override
        public int getItemCount() {
            return functionModels.size();
        }

        /**
         * Cell holder: ButterKnife binds its views, taps on the container post a bus event, and
         * long presses are only logged.
         */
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
             * Clicks on the container filtered by throttleFirst. The first tap in each 500 ms
             * window passes, later taps in that window are dropped, and each tap that passes is
             * logged. It is exposed through getThrottleLast.
             */
            Observable<Unit> throttleLast;
            Disposable subscribe;

            private final String TAG = ViewHolder.class.getName();
            private PromotionFunctionListDelegate.ViewHolderSubscriber viewHolderSubscriber;
            View itemView;
            FunctionModel item;

            public FunctionItemViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                // Must run before the RxView call below, which needs flFunctionContainer already
                // bound.
                ButterKnife.bind(this, itemView);
                throttleLast = RxView.clicks(flFunctionContainer).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .doOnNext(new Consumer<Unit>() {
                            @Override
                            public void accept(Unit aVoid) {
                                LoggerUtils.d(TAG, "throttleLast onclicked : ");
                            }
                        });
                // The holder is its own long-click listener; it returns false, so the long press
                // is not consumed.
                flFunctionContainer.setOnLongClickListener(this);
            }

            public PromotionFunctionListDelegate.ViewHolderSubscriber getViewHolderSubscriber() {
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
                // Writes the holder's adapter position into the model object itself, so the model
                // records the position it was last bound at.
                this.item.setPosition(getAdapterPosition());
                // Add-type cells show only the gray plus icon and hide the name/icon block. Every
                // other type shows the block with its name and hides the count badge.
                if (item.getType() == FunctionListType.TYPE_ADD.getType()) {
                    ivAdd.setVisibility(View.VISIBLE);

                    ivAdd.setImageResource(R.drawable.icon_add40px_gray);

                    llItem.setVisibility(View.GONE);

                } else {
                    ivAdd.setVisibility(View.GONE);
                    llItem.setVisibility(View.VISIBLE);

                    tvName.setText(item.getDisplayName());
                    rtvCount.setVisibility(View.GONE);

                    // Picks a module-specific icon by comparing the model's module code against
                    // each constant. An unmatched or null code leaves the icon untouched at this
                    // step.
                    String appModuleCode = item.getAppModuleCode();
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

                // 设置图标
                ivImage.setImageResource(item.getImageResId());

                // A flag of exactly 1 hides the marker but keeps its space (INVISIBLE); any other
                // value shows it.
                if (item.getIsShow() == 1) {
                    viewIsShow.setVisibility(View.INVISIBLE);
                } else {
                    viewIsShow.setVisibility(View.VISIBLE);
                }
            }

            @OnClick(R.id.fl_function_container)
            public void onItemClicked() {
                MessageFunctionListItem item = MessageFunctionListItem.newInstance(this.item);
                BusUtils.getAppBus().post(item);
            }

            @Override
            public boolean onLongClick(View v) {
                LoggerUtils.d(TAG, "onLongClick : " + item);
                return false;
            }
        }
    }


    /**
     * Section holder with a title, a more button and a grid. The grid's adapter is owned by this
     * holder and survives rebinding.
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
         * Stays null until the first bind with a non-empty list.
         */
        AdapterWorkBenchItem adapterWorkBenchItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.tv_function_more)
        public void onClickMore() {
            // Builds a new FunctionModel named by FunctionModel.NAME_PROMOTION rather than using
            // any cell's model, and posts it the same way a cell tap is posted.
            MessageFunctionListItem item = MessageFunctionListItem.newInstance(new FunctionModel(FunctionModel.NAME_PROMOTION, null, 0, 0));
            BusUtils.getAppBus().post(item);
        }

        /**
         * Creates the grid adapter only once, on the first bind with a non-empty list; later binds
         * hand the new model's list to the existing adapter.
         */
        public void bindData(PromotionFunctionListModel orderFunctionListModel) {
            // Example: a first bind with 5 models creates the adapter and a 3-column grid of two
            // rows. A later bind with a null list hands the existing adapter an empty list, which
            // clears the grid. A first bind with an empty list sets no adapter at all.
            if (adapterWorkBenchItem == null
                    && orderFunctionListModel.getOrderModels() != null
                    && orderFunctionListModel.getOrderModels().size() > 0) {
                adapterWorkBenchItem = new AdapterWorkBenchItem(itemView.getContext());
                rvFunctionList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
                rvFunctionList.setAdapter(adapterWorkBenchItem);
                adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels());
            } else {
                if (adapterWorkBenchItem != null)
                    adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels() != null
                            ? orderFunctionListModel.getOrderModels() : new ArrayList<FunctionModel>());
            }
            // Hidden on every bind while still keeping its space in the title row.
            tv_function_more.setVisibility(View.INVISIBLE);
            tvFunctionName.setText(orderFunctionListModel.getFunctionName());
        }
    }

    /**
     * Observer of Void values that forwards onNext, onError and onComplete to the wrapped
     * observer. onSubscribe is dropped, so the wrapped observer never receives the Disposable.
     * Being a non-static inner class, it needs a delegate instance to create.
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
