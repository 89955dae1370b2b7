/*
 * Renders a stock-functions section inside a delegating RecyclerView adapter. The delegate claims
 * StockFunctionListModel items, inflates a section with a title, a "more" link and a nested
 * three-column grid, and hands each model to ViewHolder.bindData. The section holder creates its
 * grid adapter the first time it sees a non-empty function list and reuses that adapter on later
 * binds. Each grid cell shows either an add icon or a named module tile. Taps on a tile or on
 * "more" post a MessageFunctionListItem to the app bus, so the response to a tap depends only on
 * the FunctionModel carried in the message.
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
import com.ralsavan.country.seller.data.model.StockFunctionListModel;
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

public class StockFunctionListDelegate extends AbsListItemAdapterDelegate<StockFunctionListModel, BaseAdapterItem, StockFunctionListDelegate.ViewHolder> {
    /**
     * Used only to inflate section views; the nested grid adapter builds its own inflater from the
     * section's context.
     */
    private LayoutInflater mInflater;

    public StockFunctionListDelegate(LayoutInflater mInflater) {
        this.mInflater = mInflater;
    }

    /**
     * The choice depends only on runtime type, so every StockFunctionListModel at any position
     * goes to this delegate; items and position are not consulted.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof StockFunctionListModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed so
        // that the layout params resolve against it.
        View view = mInflater.inflate(R.layout.order_function_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder){
            ViewHolder vh = (ViewHolder) holder;
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull StockFunctionListModel orderFunctionListModel, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(orderFunctionListModel);

    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder){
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
         * Lives as long as the holder. When RecyclerView recycles this section holder for another
         * model, the existing adapter and grid layout manager are reused rather than rebuilt.
         */
        AdapterWorkBenchItem adapterWorkBenchItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(StockFunctionListModel orderFunctionListModel) {
            // The first branch runs once, when there is no adapter yet and the list has items. For
            // example, a bind with 0 functions leaves the grid without an adapter, and a later
            // bind with 4 creates it. After that, a null list is replaced by an empty one, so
            // getItemCount never calls size() on null.
            if (adapterWorkBenchItem == null && orderFunctionListModel.getOrderModels() != null && orderFunctionListModel.getOrderModels().size() > 0) {
                adapterWorkBenchItem = new AdapterWorkBenchItem(itemView.getContext());
                rvFunctionList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
                rvFunctionList.setAdapter(adapterWorkBenchItem);
                adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels());
            } else if(adapterWorkBenchItem!=null){
                adapterWorkBenchItem.setDatas(orderFunctionListModel.getOrderModels() != null ? orderFunctionListModel.getOrderModels() : new ArrayList<FunctionModel>());
            }
            // The "more" link is hidden on every bind whatever the model holds, so onClickMore is
            // reachable only if other code shows the link.
            tv_function_more.setVisibility(View.GONE);
            tvFunctionName.setText(orderFunctionListModel.getFunctionName());
        }

        @OnClick(R.id.tv_function_more)
        public void onClickMore() {
            // The posted model is built from the FunctionModel.NAME_STOCK constant rather than
            // from any tile, so subscribers receive the same request from whichever section was
            // tapped.
            MessageFunctionListItem messageFunctionListModel = MessageFunctionListItem.newInstance(new FunctionModel(FunctionModel.NAME_STOCK,null,0,0));
            BusUtils.getAppBus().post(messageFunctionListModel);
        }
    }

    /**
     * Grid adapter for one section's tiles; setDatas stores the caller's list reference and then
     * redraws.
     */
    static class AdapterWorkBenchItem extends RecyclerView.Adapter<AdapterWorkBenchItem.FunctionItemViewHolder> {
        Context mContext;
        LayoutInflater mInflater;
        /**
         * Starts as an empty list, so the grid reports 0 items until the first setDatas.
         */
        List<FunctionModel> functionModels = new ArrayList<>();

        public AdapterWorkBenchItem(Context context) {
            this.mContext = context;
            mInflater = LayoutInflater.from(context);
        }

        public List<FunctionModel> getFunctionModels(){
            return functionModels;
        }

        /**
         * Callers must pass a non-null list because getItemCount calls size() on it.
         * notifyDataSetChanged rebinds every visible cell, even when only one entry changed.
         */
        public void setDatas(List<FunctionModel> functionModels) {
            this.functionModels = functionModels;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public FunctionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FunctionItemViewHolder(mInflater.inflate(R.layout.item_function_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FunctionItemViewHolder holder, int position) {
            // Indexes the list directly, so the list must not shrink between the count
            // RecyclerView last read and this bind.
            FunctionModel functionModel = functionModels.get(position);
            holder.bindData(functionModel);
        }

        @Override
        public int getItemCount() {
            return functionModels.size();
        }


        /**
         * Tile holder. The binding routes short taps on the container to onItemClicked, and long
         * presses only log.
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
            FunctionModel item;
            private final String TAG = ViewHolder.class.getName();
            View itemView;
            /**
             * Cold stream of container clicks; it observes, throttles and logs only after
             * something subscribes through getThrottleLast.
             */
            Observable<Unit> throttleLast;
            Disposable subscribe;

            public ViewHolderSubscriber getViewHolderSubscriber() {
                return viewHolderSubscriber;
            }

            private ViewHolderSubscriber viewHolderSubscriber;
            @BindView(R.id.view_is_show)
            View viewIsShow;

            public FunctionItemViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                ButterKnife.bind(this, itemView);
                // throttleFirst passes the first click in each 500 ms window and drops the rest.
                // For taps at 0, 200 and 600 ms, the taps at 0 and 600 are emitted.
                throttleLast = RxView.clicks(flFunctionContainer).throttleFirst(500, TimeUnit.MILLISECONDS).doOnNext(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit aVoid) {
                        LoggerUtils.d(TAG, "throttleLast onclicked : ");
                    }
                });
                // The holder is its own long-click listener; because onLongClick returns false,
                // the press is not consumed.
                flFunctionContainer.setOnLongClickListener(this);
            }

            public Observable<Unit> getThrottleLast() {
                return throttleLast;
            }

            public Disposable getSubscribe() {
                return subscribe;
            }

            public void bindData(FunctionModel functionModel) {
                // The model is stored for onItemClicked, and the tile's adapter position is
                // written into it so that the posted message carries the index. That position is
                // NO_POSITION (-1) if an adapter update is still pending.
                item = functionModel;
                item.setPosition(getAdapterPosition());
                // An add tile shows only the add icon and hides the whole name-and-image block.
                if (functionModel.getType() == FunctionListType.TYPE_ADD.getType()) {
                    ivAdd.setVisibility(View.VISIBLE);
                    ivAdd.setImageResource(R.drawable.icon_add40px_gray);
                    llItem.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.GONE);
                    llItem.setVisibility(View.VISIBLE);
                    tvName.setText(functionModel.getDisplayName());
                    rtvCount.setVisibility(View.GONE);
                    String mModelCode = functionModel.getAppModuleCode();
                    // The constant's code is the receiver of equals, so a null module code simply
                    // matches no branch.
                    if (AppModuleCode.MANAGE_ESHOP.getAppModuleCode().equals(mModelCode)) {
                        ivImage.setImageResource(R.drawable.icon_manageonlineshhop_blue);
                    } else if (AppModuleCode.MANAGE_PRODUCT.getAppModuleCode().equals(mModelCode)) {
                        ivImage.setImageResource(R.drawable.icon_products_yellow);
                    } else if (AppModuleCode.MANAGE_ONLINE_ORDER.getAppModuleCode().equals(mModelCode)) {
                        ivImage.setImageResource(R.drawable.icon_onlineorders_blue);
                    } else if (AppModuleCode.MANAGE_MANAGE_STOCK.getAppModuleCode().equals(mModelCode)) {
                        ivImage.setImageResource(R.drawable.more_icon_stocksetting_blue);
                    }
                }
                // This runs after both branches, so for every tile the image last set on ivImage
                // is the model's own resource id.
                ivImage.setImageResource(functionModel.getImageResId());
                // Only the value 1 hides the marker. INVISIBLE keeps its space in the layout, and
                // any other value shows it.
                if (functionModel.getIsShow() == 1){
                    viewIsShow.setVisibility(View.INVISIBLE);
                }else {
                    viewIsShow.setVisibility(View.VISIBLE);
                }
            }

            @OnClick(R.id.fl_function_container)
            public void onItemClicked() {
                // The message wraps the bound model itself, including the position written during
                // bindData, not a copy.
                MessageFunctionListItem messageFunctionListModel = MessageFunctionListItem.newInstance(item);
                BusUtils.getAppBus().post(messageFunctionListModel);
            }


            @Override
            public boolean onLongClick(View v) {
                LoggerUtils.d(TAG, "onLongClick : " + item);
                return false;
            }
        }
    }


    /**
     * Forwards onNext, onError and onComplete to the wrapped observer. onSubscribe is not
     * forwarded, so the wrapped observer never receives the Disposable.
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
        public void onNext(Void value) {
            subscriber.onNext(value);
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
