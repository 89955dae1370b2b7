/*
 * Renders ARPCenterFunctionListModel entries of a mixed BaseAdapterItem list as a titled section
 * that holds a three-column grid of function tiles. onCreateViewHolder inflates the section
 * layout, and onBindViewHolder hands the model to ViewHolder.bindData. That method builds an inner
 * AdapterWorkBenchItem on first use and feeds it the model's FunctionModel list. Each tile shows
 * either an add icon or an image with a name, and tapping a tile posts a MessageFunctionListItem
 * on the app bus so listeners elsewhere react to the choice. The inner adapter keeps the model's
 * list by reference rather than copying it.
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
import com.ralsavan.country.seller.data.model.ARPCenterFunctionListModel;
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

public class ARPCenterFunctionListDelegate extends AbsListItemAdapterDelegate<ARPCenterFunctionListModel, BaseAdapterItem, ARPCenterFunctionListDelegate.ViewHolder> {
    /**
     * Supplied by the caller and reused for every section this delegate inflates.
     */
    private LayoutInflater mInflater;
    public ARPCenterFunctionListDelegate(LayoutInflater mInflater) {
        this.mInflater = mInflater;
    }
    @Override
    protected boolean isForViewType(BaseAdapterItem baseAdapterItem, List<BaseAdapterItem> list, int pos) {
        // Position and list are ignored, so routing depends only on the runtime type; subclasses
        // of ARPCenterFunctionListModel also land here.
        return baseAdapterItem instanceof ARPCenterFunctionListModel;
    }

    @Override
    protected ARPCenterFunctionListDelegate.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself; attaching here
        // would give it a parent twice.
        View view = mInflater.inflate(R.layout.order_function_list,parent,false);
        ARPCenterFunctionListDelegate.ViewHolder viewHolder = new ARPCenterFunctionListDelegate.ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(ARPCenterFunctionListModel item, ARPCenterFunctionListDelegate.ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
        }
    }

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
        TextView tvFunctionMore;
        /**
         * Null until the first bind with a non-empty list, then reused for every later model bound
         * into this recycled holder.
         */
        AdapterWorkBenchItem adapterWorkBenchItem;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @OnClick(R.id.tv_function_more)
        public void onClickMore(){
            // Builds a fresh FunctionModel named FunctionModel.NAME_PRODUCT instead of using any
            // bound tile, so the posted message is the same whatever section this holder shows.
            MessageFunctionListItem instance = MessageFunctionListItem.newInstance(new FunctionModel(FunctionModel.NAME_PRODUCT,null,0,0));
            BusUtils.getAppBus().post(instance);
        }
        public void bindData(ARPCenterFunctionListModel arpCenterFunctionListModel){
            // The inner adapter is created once per holder, and only when the model list is
            // non-empty; later binds hand it the new model's list.
            if (adapterWorkBenchItem == null && arpCenterFunctionListModel.getArpCenterModel() != null && arpCenterFunctionListModel.getArpCenterModel().size() >0 ){
                adapterWorkBenchItem = new AdapterWorkBenchItem(itemView.getContext());
                // Three columns: a model list of 7 functions lays out as rows of 3, 3 and 1 tiles.
                rvFunctionList.setLayoutManager(new GridLayoutManager(itemView.getContext(),3));
                rvFunctionList.setAdapter(adapterWorkBenchItem);
                adapterWorkBenchItem.setDatas(arpCenterFunctionListModel.getArpCenterModel());
            }else {
                if (adapterWorkBenchItem != null){
                    // A null list becomes an empty one, so getItemCount never dereferences null
                    // and a recycled section with no functions shows an empty grid. If the very
                    // first bind is empty, no adapter is attached and the grid stays blank.
                    adapterWorkBenchItem.setDatas(arpCenterFunctionListModel.getArpCenterModel() != null
                            ? arpCenterFunctionListModel.getArpCenterModel() : new ArrayList<FunctionModel>());
                }
            }
            tvFunctionName.setText(arpCenterFunctionListModel.getFunctionName());
            // The more link is hidden on every bind, whatever the model holds.
            tvFunctionMore.setVisibility(View.GONE);
        }
    }
    static class AdapterWorkBenchItem extends RecyclerView.Adapter<AdapterWorkBenchItem.FunctionItemViewHolder>{
        Context mContext;
        LayoutInflater mInflater;
        /**
         * Starts empty so getItemCount returns 0 before setDatas is ever called.
         */
        List<FunctionModel> functionModels = new ArrayList<>();
        public AdapterWorkBenchItem(Context context) {
            this.mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }
        public List<FunctionModel> getFunctionModels() {
            return functionModels;
        }

        public void setDatas(List<FunctionModel> functionModels){
            // The caller's list itself is stored, so later edits to it show only after another
            // notify. notifyDataSetChanged then rebinds every visible tile.
            this.functionModels = functionModels;
            notifyDataSetChanged();
        }
        @NonNull
        @Override
        public FunctionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FunctionItemViewHolder(mInflater.inflate(R.layout.item_function_list,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull FunctionItemViewHolder holder, int position) {
            // Positions stay within the list because every list swap goes through setDatas and its
            // notify.
            final FunctionModel functionModel = functionModels.get(position);
            holder.bindData(functionModel);
        }

        @Override
        public int getItemCount() {
            return functionModels.size();
        }

        public class FunctionItemViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener{
            /**
             * Uses the outer section holder's class name, so tile logs appear under that name.
             */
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
            View itemView;
            private ViewHolderSubscriber viewHolderSubscriber;

            public FunctionItemViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                ButterKnife.bind(this,itemView);
                // Cold stream of container clicks: throttleFirst passes the first click in each
                // 500 ms window, so taps at 0, 200 and 600 ms let through 0 and 600. Nothing
                // listens until something subscribes, and RxView installs its own click listener
                // on subscribe, replacing the debounced one that calls onItemClicked.
                // ButterKnife.bind must run first or flFunctionContainer is still null here.
                throttleLast = RxView.clicks(flFunctionContainer)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .doOnNext(new Consumer<Unit>() {
                            @Override
                            public void accept(Unit aVoid) {
                                LoggerUtils.d(TAG,"throttleLast onclicked : ");
                            }
                        });
                flFunctionContainer.setOnLongClickListener(this);
            }
            Observable<Unit> throttleLast;
            Disposable subscribe;
            public ViewHolderSubscriber getViewHolderSubscriber() {
                return viewHolderSubscriber;
            }

            public Observable<Unit> getThrottleLast() {
                return throttleLast;
            }

            public Disposable getSubscribe() {
                return subscribe;
            }
            FunctionModel item;
            public void bindData(FunctionModel item){

                this.item = item;
                // Writes the holder's adapter position into the shared model, so the item later
                // posted on click carries where it sits.
                item.setPosition(getAdapterPosition());
                // Add tiles show only the add icon and hide the name row. Other tiles show the
                // name and keep the count badge hidden. The image is set in both cases.
                if (item.getType() == FunctionListType.TYPE_ADD.getType()){
                    ivAdd.setVisibility(View.VISIBLE);
                    ivAdd.setImageResource(R.drawable.icon_add40px_gray);
                    llItem.setVisibility(View.GONE);
                }else {
                    ivAdd.setVisibility(View.GONE);
                    llItem.setVisibility(View.VISIBLE);
                    tvName.setText(item.getDisplayName());
                    rtvCount.setVisibility(View.GONE);
                }
                ivImage.setImageResource(item.getImageResId());
                // isShow == 1 hides the overlay view, anything else shows it
                if (item.getIsShow() == 1){
                    viewIsShow.setVisibility(View.INVISIBLE);
                }else {
                    viewIsShow.setVisibility(View.VISIBLE);
                }
            }
            @OnClick({R.id.fl_function_container})
            public void onItemClicked(){
                // Sends the item from the latest bindData, so a recycled holder reports the tile
                // it currently shows; before any bind this would post null.
                MessageFunctionListItem instance = MessageFunctionListItem.newInstance(item);
                BusUtils.getAppBus().post(instance);
            }
            @Override
            public boolean onLongClick(View view) {
                LoggerUtils.d(TAG,"onLongClick : "+item);
                // Returning false leaves the long press unconsumed, so releasing the finger can
                // still perform the normal click and post the item.
                return false;
            }
        }
    }
    /**
     * Forwards onNext, onError and onComplete to the wrapped observer but drops onSubscribe, so
     * the wrapped observer never gets the Disposable and cannot cancel. Being an inner class, it
     * needs a delegate instance to be created.
     */
    public class ViewHolderSubscriber implements Observer<Void>{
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
