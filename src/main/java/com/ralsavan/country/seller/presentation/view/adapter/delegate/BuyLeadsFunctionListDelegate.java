/*
 * Renders a function section row in a delegated RecyclerView list: a title and a nested
 * three-column grid of function tiles, one per FunctionModel. The outer holder builds the grid's
 * adapter lazily and hands it each new list. Each tile holder picks its look from the model's
 * type, module code, image id and show flag. Taps on a tile, or on the section's more button,
 * become MessageFunctionListItem posts on the app bus rather than direct callbacks, so the row
 * needs no listener from its host.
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
import com.ralsavan.country.seller.data.model.BuyLeadsFunctionListModel;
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

/**
 * Claims BuyLeadsFunctionListModel items from a list of BaseAdapterItem and binds each one to a
 * section ViewHolder.
 */
public class BuyLeadsFunctionListDelegate extends
        AbsListItemAdapterDelegate<BuyLeadsFunctionListModel, BaseAdapterItem, BuyLeadsFunctionListDelegate.ViewHolder> {



    private LayoutInflater mInflater;

    /**
     * The inflater given here is used for every section row this delegate creates; tile rows use
     * their own inflater, taken from the grid's context.
     */
    public BuyLeadsFunctionListDelegate(LayoutInflater inflater) {

        this.mInflater = inflater;

    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof BuyLeadsFunctionListModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false so that RecyclerView adds the view itself, while the
        // parent still supplies the layout params.
        View view = mInflater.inflate(R.layout.order_function_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder vh = ((ViewHolder) holder);

        }
    }

    @Override
    protected void onBindViewHolder(@NonNull BuyLeadsFunctionListModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored; every bind, partial or full, reruns bindData on the whole model.
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder vh = ((ViewHolder) holder);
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
         * Created at most once per holder and reused across rebinds, so a recycled holder keeps
         * its grid adapter and layout manager.
         */
        AdapterWorkBenchItem adapterWorkBenchItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(BuyLeadsFunctionListModel data) {
            // The adapter is built only on the first bind that brings a non-empty list. Binds with
            // null or empty lists before that leave the grid with no adapter. For example, five
            // models give a grid of two rows: three tiles, then two.
            if (adapterWorkBenchItem == null && data.getOrderModels() != null && data.getOrderModels().size() > 0) {
                adapterWorkBenchItem = new AdapterWorkBenchItem(itemView.getContext());
                rvFunctionList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
                rvFunctionList.setAdapter(adapterWorkBenchItem);
                adapterWorkBenchItem.setDatas(data.getOrderModels());
            } else {
                if (adapterWorkBenchItem != null) {
                    // Null becomes an empty list because getItemCount calls size on the stored
                    // list; a later null or empty list clears the grid.
                    adapterWorkBenchItem.setDatas(data.getOrderModels() != null ? data.getOrderModels() : new ArrayList<FunctionModel>());
                }
            }
            // The more button is hidden on every bind, whatever the data.
            tv_function_more.setVisibility(View.GONE);
            tvFunctionName.setText(data.getFunctionName());
        }

        @OnClick({R.id.tv_function_more})
        public void onClickMore() {
            // Always posts a fresh model built with NAME_STOCK rather than one from this row's
            // list, so the more button of every section sends the same message.
            MessageFunctionListItem messageFunctionListItem = MessageFunctionListItem.newInstance(new FunctionModel(FunctionModel.NAME_STOCK, null, 0, 0));
            BusUtils.getAppBus().post(messageFunctionListItem);
        }


    }

    /**
     * Plain adapter for the tile grid; setDatas replaces its list wholesale, and onBindViewHolder
     * reads it by position.
     */
    static class AdapterWorkBenchItem extends RecyclerView.Adapter<AdapterWorkBenchItem.FunctionItemViewHolder> {

        /**
         * Starts empty, so getItemCount returns zero before the first setDatas.
         */
        List<FunctionModel> functionModels = new ArrayList<>();
        Context mContext;

        LayoutInflater mInflater;

        public AdapterWorkBenchItem(Context context) {
            this.mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        public List<FunctionModel> getFunctionModels() {
            return functionModels;
        }

        /**
         * Keeps the caller's list itself, not a copy, and redraws every tile; the list must not be
         * null, since getItemCount would then throw.
         */
        public void setDatas(List<FunctionModel> data) {
            this.functionModels = data;
            this.notifyDataSetChanged();
        }

        @NonNull
        @Override
        public FunctionItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new FunctionItemViewHolder(mInflater.inflate(R.layout.item_function_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FunctionItemViewHolder viewHolder, int position) {
            // The position comes from RecyclerView and stays below getItemCount, so the get stays
            // in range while the list is unchanged.
            viewHolder.bindData(functionModels.get(position));
        }

        @Override
        public int getItemCount() {
            return functionModels.size();
        }

        /**
         * Inner rather than static class: each tile holder belongs to the adapter instance that
         * created it.
         */
        public class FunctionItemViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener{

            private final String TAG = ViewHolder.class.getName();
            private ViewHolderSubscriber viewHolderSubscriber;
            public ViewHolderSubscriber getViewHolderSubscriber() {
                return viewHolderSubscriber;
            }
            Observable<Unit> throttleLast;
            public Observable<Unit> getThrottleLast() {
                return throttleLast;
            }
            Disposable subscribe;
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
            FunctionModel item;

            public Disposable getSubscribe() {
                return subscribe;
            }

            public FunctionItemViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                ButterKnife.bind(this, itemView);

                // Builds a click stream on the container that lets through the first click in each
                // 500 ms window and logs it; nothing flows until a caller subscribes through
                // getThrottleLast. For example, taps at 0, 200 and 600 ms let the first and third
                // through.
                throttleLast = RxView.clicks(flFunctionContainer)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .doOnNext(new Consumer<Unit>() {
                            @Override
                            public void accept(Unit unit) {
                                LoggerUtils.d(TAG, "throttleLast onclicked : ");
                            }
                        });

                // The long-click listener goes on the same frame that ButterKnife's click listener
                // uses.
                flFunctionContainer.setOnLongClickListener(this);


            }

            public void bindData(FunctionModel item) {
                this.item = item;
                // Saves the holder's adapter position on the model, which onItemClicked later
                // posts; the model is the list's own object, so anyone else holding it sees the
                // change.
                this.item.setPosition(getAdapterPosition());

                // An add-type tile shows only the gray add icon and hides the labelled layout. Any
                // other type shows the name, hides the count badge and picks an icon from the
                // module code.
                if (item.getType() == FunctionListType.TYPE_ADD.getType()) {
                    ivAdd.setVisibility(View.VISIBLE);
                    ivAdd.setImageResource(R.drawable.icon_add40px_gray);
                    llItem.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.GONE);
                    llItem.setVisibility(View.VISIBLE);
                    tvName.setText(item.getDisplayName());
                    rtvCount.setVisibility(View.GONE);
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
                ivImage.setImageResource(item.getImageResId());
                // A show flag of 1 hides the marker view but keeps its space; any other value, 0
                // included, shows it.
                if (item.getIsShow() == 1) {
                    viewIsShow.setVisibility(View.INVISIBLE);
                } else {
                    viewIsShow.setVisibility(View.VISIBLE);
                }
            }

            @OnClick({R.id.fl_function_container})
            public void onItemClicked() {
                // Posts the model last bound to this holder; before any bind, item is null and the
                // message is built from null.
                MessageFunctionListItem messageFunctionListItem = MessageFunctionListItem.newInstance(item);
                BusUtils.getAppBus().post(messageFunctionListItem);
            }

            @Override
            public boolean onLongClick(View v) {
                LoggerUtils.d(TAG, "onLongClick : " + item);
                // Returning false leaves the long press unconsumed, so Android still delivers the
                // click on release and onItemClicked runs after the log line.
                return false;
            }
        }
    }


    /**
     * Wraps another observer and passes each next, error and completion signal straight through to
     * it.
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
            // The wrapped observer is stored without a null check, so a null one makes the first
            // forwarded signal throw NullPointerException.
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
