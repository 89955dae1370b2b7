/*
 * Renders an activity-list section inside a list that mixes several item types. The delegate
 * claims ActivityListResultBean items and inflates a section holder, which shows the section title
 * and a nested vertical list of activity cards. The nested adapter keeps the bean's activity list
 * and binds each entry to a card showing a cover image, name, enrollment and activity periods, and
 * address. The card's sign-up label opens a web page for that activity. The section's "more"
 * handler posts a function-list message on the app bus, and ViewHolderSubscriber wraps another
 * RxJava observer and forwards its events.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.WebConstants;
import com.ralsavan.country.seller.data.model.ActivityListResultBean;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageFunctionListItem;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.PicassoUtils;
import com.ralsavan.country.seller.framework.view.FocusedTextView;
import com.ralsavan.country.seller.presentation.view.activity.WebCommonActivity;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ActivityListDelegate
        extends AbsListItemAdapterDelegate<ActivityListResultBean, BaseAdapterItem, ActivityListDelegate.ViewHolder> {

    /**
     * Supplied by the caller and used only for the section layout; the nested adapter builds its
     * own inflater from the holder's context.
     */
    private LayoutInflater mInflater;

    public ActivityListDelegate(LayoutInflater inflater) {
        mInflater = inflater;
    }

    @Override
    protected boolean isForViewType(BaseAdapterItem item, List<BaseAdapterItem> items, int position) {
        // Any other BaseAdapterItem subtype is left for another delegate in the same manager.
        return item instanceof ActivityListResultBean;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        View view = mInflater.inflate(R.layout.order_function_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    protected void onBindViewHolder(@NonNull ActivityListResultBean item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // payloads are ignored, so partial updates rebind the whole section.
        holder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder h = (ViewHolder) holder;
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder h = (ViewHolder) holder;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until the first bind with a non-empty activity list; after that, one adapter lives
         * as long as this recycled holder and is refilled on each bind.
         */
        AdapterWorkBenchItem adapterWorkBenchItem;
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

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.tv_function_more)
        public void onClickMore() {
            // Posts a request for the function entry named by NAME_OTHERS, with null and zeros for
            // the other constructor arguments; subscribers on the app bus decide what follows.
            MessageFunctionListItem item = MessageFunctionListItem.newInstance(new FunctionModel(FunctionModel.NAME_OTHERS, null, 0, 0));
            BusUtils.getAppBus().post(item);
        }

        public void bindData(ActivityListResultBean activityListResultBean){
            // The nested adapter is built only on the first bind whose list is non-null and
            // non-empty. On later binds the existing adapter is reused and given the current
            // bean's activity list (an empty list when the bean has none).
            if(adapterWorkBenchItem == null && activityListResultBean.getActivitys()!=null && activityListResultBean.getActivitys().size()>0){
                adapterWorkBenchItem = new AdapterWorkBenchItem(itemView.getContext());
                rvFunctionList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                rvFunctionList.setAdapter(adapterWorkBenchItem);
                // The bean's own list object is handed over without copying, so later changes to
                // that list appear after the next notify.
                adapterWorkBenchItem.setDatas(activityListResultBean.getActivitys());
            }else if(adapterWorkBenchItem != null){
                adapterWorkBenchItem.setDatas(activityListResultBean.getActivitys() != null
                        ? activityListResultBean.getActivitys()
                        : new ArrayList<ActivityListResultBean.ActivitysBean>());
            }
            // The more label is hidden on every bind, so onClickMore fires only if other code
            // makes the label visible again.
            tv_function_more.setVisibility(View.GONE);
            tvFunctionName.setText(activityListResultBean.getFunctionName());

        }

    }


    static class AdapterWorkBenchItem extends RecyclerView.Adapter<AdapterWorkBenchItem.FunctionItemViewHolder> {


        /**
         * Starts as an empty list so getItemCount returns 0 before setDatas runs; setDatas must
         * never receive null, because getItemCount calls size() on this field.
         */
        List<ActivityListResultBean.ActivitysBean> activitysBeans = new ArrayList<>();
        Context mContext;
        LayoutInflater mInflater;


        public AdapterWorkBenchItem(Context context) {
            this.mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        public void setDatas(List<ActivityListResultBean.ActivitysBean> activitysBeans) {
            this.activitysBeans = activitysBeans;
            // A full refresh rebinds every visible card because no difference between the old and
            // new lists is computed.
            notifyDataSetChanged();
        }

        @Override
        public FunctionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FunctionItemViewHolder(mInflater.inflate(R.layout.item_function_activity, parent, false));
        }

        @Override
        public void onBindViewHolder(FunctionItemViewHolder holder, int position) {

            // position is in range because getItemCount reports the size of the same list.
            holder.bindData(activitysBeans.get(position));
        }

        @Override
        public int getItemCount() {
            return activitysBeans.size();
        }

        public class FunctionItemViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
            @BindView(R.id.iv_bg)
            ImageView ivBg;
            @BindView(R.id.tv_acticity_name)
            FocusedTextView tvActicityName;
            @BindView(R.id.tv_application_time)
            FocusedTextView tvApplicationTime;
            @BindView(R.id.tv_activity_time)
            FocusedTextView tvActivityTime;
            @BindView(R.id.tv_activity_location)
            FocusedTextView tvActivityLocation;
            @BindView(R.id.tv_signup)
            TextView tvSignup;
            @BindView(R.id.ll_activity_item_container)
            LinearLayout llActivityItemContainer;

            private final String TAG = ViewHolder.class.getName();
            /**
             * The bean from the latest bind; onClick and onLongClick read it, so they see null if
             * called before any bind.
             */
            ActivityListResultBean.ActivitysBean item;
            /**
             * Holds the same view passed to the superclass and hides the inherited itemView field.
             */
            View itemView;

            private ViewHolderSubscriber viewHolderSubscriber;

            public FunctionItemViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                ButterKnife.bind(this, itemView);

            }

            public ViewHolderSubscriber getViewHolderSubscriber() {
                return viewHolderSubscriber;
            }

            public void bindData(ActivityListResultBean.ActivitysBean item) {
                this.item = item;
                // Stores the holder's current adapter position on the bean itself, so the bean
                // records the slot it was last shown in.
                this.item.setPosition(getAdapterPosition());
                PicassoUtils.setPicture(llActivityItemContainer.getContext(), item.getCoverUrlEn(), ivBg);
                tvActicityName.setText(item.getActivityNameEn());
                // A flag of 1 replaces both periods with the fixed long-term text; any other value
                // shows the dates.
                if(item.getIsAlwaysValid()==1){
                    tvApplicationTime.setText("Activity has long term effective");
                    tvActivityTime.setText("Activity has long term effective");
                }else{
                    // enrollment times are shown as date only (text before the first space)
                    String str_enroll_startTime = "";
                    // Only the part before the first space is kept, so "A B" becomes "A"; a
                    // non-empty value with no space makes indexOf return -1, and substring then
                    // throws.
                    if(!TextUtils.isEmpty(item.getEnrollStartTime()))
                        str_enroll_startTime = item.getEnrollStartTime().substring(0,item.getEnrollStartTime().indexOf(" "));
                    String str_enroll_endTime = "";
                    if(!TextUtils.isEmpty(item.getEnrollEndTime()))
                        str_enroll_endTime = item.getEnrollEndTime().substring(0,item.getEnrollEndTime().indexOf(" "));
                    String str_activity_startTime = "";
                    // Activity start and end times are shown in full.
                    if(!TextUtils.isEmpty(item.getActivityStartTime()))
                        str_activity_startTime = item.getActivityStartTime();
                    String str_activity_endTime = "";
                    if(!TextUtils.isEmpty(item.getActivityEndTime()))
                        str_activity_endTime = item.getActivityEndTime();
                    // Missing parts stay empty, so with no enrollment times the label reads " - ".
                    String str_money_leaveTime = str_enroll_startTime+" - "+str_enroll_endTime;
                    String str_activity_leaveTime = str_activity_startTime+" - "+str_activity_endTime;
                    tvApplicationTime.setText(str_money_leaveTime);
                    tvActivityTime.setText(str_activity_leaveTime);

                }
                tvActivityLocation.setText(item.getAddressEn());

            }

            @OnClick(R.id.tv_signup)
            public void onClick() {
                // open the activity page on the desktop site instead of the mobile one
                llActivityItemContainer.getContext().startActivity(WebCommonActivity.newInstance(llActivityItemContainer.getContext(),
                        WebConstants.ACTIVITY_INFO.replace("https://m.","https://www.") + item.getActivityCode()));
            }

            @Override
            public boolean onLongClick(View v) {
                LoggerUtils.d(TAG, "onLongClick : " + item);
                // Returning false leaves the long press unconsumed, so other handlers still
                // receive it.
                return false;
            }
        }

    }


    /**
     * Non-static, so each instance holds a reference to its enclosing delegate.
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
            // Events are forwarded unchanged; if the wrapped observer is null, these calls throw.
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
