/*
 * Renders a titled news section inside a list built from adapter delegates. Each
 * ArticleListResultBean gets one section row with a vertical nested RecyclerView of article rows.
 * The section holder creates its nested adapter lazily and reuses it on later binds, swapping only
 * the data. Tapping an article opens its web page, built from the article id, in
 * WebCommonActivity. Tapping "more" posts a bus message for the "others" function.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.WebConstants;
import com.ralsavan.country.seller.data.model.ArticleListResultBean;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageFunctionListItem;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.PicassoUtils;
import com.ralsavan.country.seller.presentation.view.activity.WebCommonActivity;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Delegate that claims ArticleListResultBean items from a mixed BaseAdapterItem list and inflates
 * rows with the injected inflater.
 */
public class NewsListDelegate extends AbsListItemAdapterDelegate<ArticleListResultBean, BaseAdapterItem, NewsListDelegate.ViewHolder> {

    private LayoutInflater mInflater;

    public NewsListDelegate(LayoutInflater inflater) {
        mInflater = inflater;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item,
                                    @NonNull List<BaseAdapterItem> items, int position) {
        // Chosen by type alone, so every ArticleListResultBean in the list is drawn by this
        // delegate, whatever its position.
        return item instanceof ArticleListResultBean;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so layout params are resolved.
        View view = mInflater.inflate(R.layout.order_function_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ArticleListResultBean item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder h = (ViewHolder) holder;
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder h = (ViewHolder) holder;
        }
    }

    /**
     * Section row holder; each instance owns at most one nested adapter for the article list.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{



        @BindView(R.id.fl_function_container)
        RelativeLayout flFunctionContainer;
        @BindView(R.id.tv_function_more)
        TextView tv_function_more;
        @BindView(R.id.tv_function_name)
        TextView tvFunctionName;
        @BindView(R.id.ll_function_title)
        LinearLayout llFunctionTitle;
        @BindView(R.id.rv_function_list)
        RecyclerView rvFunctionList;

        /**
         * Null until the first bind that brings a non-empty article list; after that, later binds
         * of this recycled holder reuse it.
         */
        AdapterWorkBenchItem adapterWorkBenchItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Example: a first bind with 0 articles creates nothing, a later bind with 3 articles
         * creates the adapter and shows 3 rows, and a bind with a null list then shows 0 rows
         * through an empty list.
         */
        public void bindData(ArticleListResultBean articleListResultBean) {

            if(adapterWorkBenchItem == null && (articleListResultBean.getArticleList() != null && articleListResultBean.getArticleList().size() > 0)) {
                adapterWorkBenchItem = new AdapterWorkBenchItem(itemView.getContext());
                rvFunctionList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                rvFunctionList.setAdapter(adapterWorkBenchItem);
                adapterWorkBenchItem.setDatas(articleListResultBean.getArticleList());
            }else{
                if(adapterWorkBenchItem != null)
                    adapterWorkBenchItem.setDatas(articleListResultBean.getArticleList() != null ? articleListResultBean.getArticleList() : new ArrayList<ArticleListResultBean.ArticleListBean>());
            }

            // Hidden on every bind, whatever the item holds.
            tv_function_more.setVisibility(View.GONE);

            tvFunctionName.setText(articleListResultBean.getFunctionName());
        }

        /**
         * Sends the request to the app bus instead of navigating itself; a FunctionModel named
         * NAME_OTHERS with null and zero values describes the target.
         */
        @OnClick(R.id.tv_function_more)
        public void onClickMore() {
            MessageFunctionListItem messageFunctionListItem = MessageFunctionListItem.newInstance(new FunctionModel(FunctionModel.NAME_OTHERS, null, 0, 0));
            BusUtils.getAppBus().post(messageFunctionListItem);
        }

    }

    /**
     * Nested adapter with one row per ArticleListBean; it starts with an empty list, so
     * getItemCount is 0 before setDatas.
     */
    static class AdapterWorkBenchItem extends RecyclerView.Adapter<AdapterWorkBenchItem.FunctionItemViewHolder> {

        Context mContext;
        List<ArticleListResultBean.ArticleListBean> articleListBeans = new ArrayList<>();

        LayoutInflater mInflater;

        public AdapterWorkBenchItem(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        /**
         * Stores the caller's list reference and redraws every row; a null argument would make
         * getItemCount fail, which is why bindData substitutes an empty list.
         */
        public void setDatas(List<ArticleListResultBean.ArticleListBean> articleListBeans) {
            this.articleListBeans = articleListBeans;
            notifyDataSetChanged();
        }

        @Override
        public FunctionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FunctionItemViewHolder holder = new FunctionItemViewHolder(mInflater.inflate(R.layout.item_function_news, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(FunctionItemViewHolder holder, int position) {
            holder.bindData(articleListBeans.get(position));
        }

        @Override
        public int getItemCount() {
            return articleListBeans.size();
        }

        /**
         * Article row holder; it keeps the bound item so the click handler knows which article to
         * open.
         */
        public class FunctionItemViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {


            @BindView(R.id.root_constraint)
            ConstraintLayout rootConstraint;

            @BindView(R.id.iv_insights_pic)
            ImageView ivInsightsPic;
            @BindView(R.id.tv_insights_title)
            TextView tvInsightsTitle;
            @BindView(R.id.tv_insights_content)
            TextView tvInsightsContent;

            /**
             * Holds the same view that was passed to super; ButterKnife binds against it.
             */
            View itemView;

            private ViewHolderSubscriber viewHolderSubscriber;
            ArticleListResultBean.ArticleListBean item;

            /**
             * Logged under the section holder's class name, not this class's.
             */
            private final String TAG = ViewHolder.class.getName();

            public FunctionItemViewHolder(View view) {
                super(view);
                itemView = view;

                ButterKnife.bind(this, itemView);

            }

            public ViewHolderSubscriber getViewHolderSubscriber() {
                return viewHolderSubscriber;
            }

            /**
             * Must run before any click, because onClick reads item.getId().
             */
            public void bindData(ArticleListResultBean.ArticleListBean item) {
                this.item = item;
                PicassoUtils.setPicture(rootConstraint.getContext(), item.getMiddleImg(), ivInsightsPic);
                tvInsightsTitle.setText(item.getTitle());
                tvInsightsContent.setText(item.getAbstracts());
            }

            @OnClick(R.id.root_constraint)
            public void onClick() {
                rootConstraint.getContext().startActivity(WebCommonActivity.newInstance(rootConstraint.getContext(), String.format(WebConstants.NEWS_INFO.replace("https://m.", "https://www."), item.getId())));
            }

            @Override
            public boolean onLongClick(View view) {
                LoggerUtils.d(TAG, "onLongClick : " + item);

                return false;
            }
        }
    }

    /**
     * Observer wrapper that passes onNext, onError and onComplete straight to the wrapped
     * observer.
     */
    public class ViewHolderSubscriber implements Observer<Void> {

        private Observer<Void> subscriber;

        public ViewHolderSubscriber(Observer<Void> subscriber){
            this.subscriber = subscriber;
        }


        @Override
        public void onComplete() {
            this.subscriber.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.subscriber.onError(e);
        }

        @Override
        public void onNext(Void aVoid) {
            this.subscriber.onNext(aVoid);
        }

        @Override
        public void onSubscribe(Disposable d) {
        }
    }
}
