/*
 * Adds one footer row after the rows of a wrapped RecyclerView adapter and uses it to drive
 * paging. While load more is enabled, the footer shows a pending, failed or no-more-data layout
 * chosen from three AtomicBoolean flags. The public setters change those flags and notify the
 * wrapped adapter, getItemViewType reads them to pick the footer type, and binding the pending
 * footer calls RequestToLoadMoreListener.onLoadMoreRequested. The failed and no-more-data holders
 * keep a reference back to this adapter, so a tap on them calls setLoadingMore and turns the
 * footer back into the pending kind.
 */
package com.ralsavan.country.seller.framework.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;

import java.util.concurrent.atomic.AtomicBoolean;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RecyclerViewAdapterWrapper;

public class LoadMoreRecyclerViewAdapterV2 extends RecyclerViewAdapterWrapper {
    /**
     * Footer view types share one number space with the wrapped adapter's own types, so a wrapped
     * row reporting 999, 1000 or 1001 would be built by onCreateViewHolder as a footer holder.
     */
    public static final  int TYPE_PENDING = 999;
    public static final  int TYPE_FAIL    = 1000;
    public static final int TYPE_NO_DATA = 1001;

    private final Context                  context;
    private RequestToLoadMoreListener      requestToLoadMoreListener;
    /**
     * These are the layouts inflated for the three footer kinds; the shorter constructors fill
     * them with item_loading, item_load_failed and item_load_no_data.
     */
    private final int                      pendingViewResId;
    private final int                      loadingMoreFailResId;
    private final int                      loadingMoreNoDataResId;


    /** 是否可以使用加载更多功能 */
    private       AtomicBoolean            isEnableLoadMore;
    /** 是否正在进行加载更多 */
    private       AtomicBoolean            isLoadingMore;
    /** 是否加载更多失败 */
    private       AtomicBoolean            isLoadingMoreFailed;
    /** 是否没有更多数据 */
    private       AtomicBoolean            isNoMoreData;

    /** 是否为第一次加载 */
    private       boolean                  isFirstLoad = true;

    /** 当没有多数据时的加载更多功能开关 */
    private boolean isLoadMoreDataWhenNoData = true;


    /**
     * This value is handed over only when a failed or no-more-data footer is bound, so a change
     * takes effect the next time that footer binds.
     */
    public void setLoadMoreDataWhenNoData(boolean loadMoreDataWhenNoData) {
        isLoadMoreDataWhenNoData = loadMoreDataWhenNoData;
    }

    /**
     * isLoadingMore starts true so that the first bind of the pending footer sends a load request;
     * the failed and no-more-data flags start false.
     */
    public LoadMoreRecyclerViewAdapterV2(Context context, RecyclerView.Adapter wrapped , RequestToLoadMoreListener requestToLoadMoreListener , int pendingViewResId , int loadingMoreFailResId , int loadingMoreNoDataResId, boolean isEnableLoadMore) {
        super(wrapped);
        this.context = context;
        this.requestToLoadMoreListener = requestToLoadMoreListener;
        this.pendingViewResId = pendingViewResId;
        this.loadingMoreFailResId = loadingMoreFailResId;
        this.loadingMoreNoDataResId = loadingMoreNoDataResId;

        this.isEnableLoadMore = new AtomicBoolean(isEnableLoadMore);
        this.isLoadingMore = new AtomicBoolean(true);
        this.isLoadingMoreFailed = new AtomicBoolean(false);
        this.isNoMoreData = new AtomicBoolean(false);
    }

    /**
     * 创建加载更多Adatper
     * @param context 上下文
     * @param wrapped 被包装的Adatper
     * @param requestToLoadMoreListener 触发加载更多事件
     * @param pendingViewResId 加载更多View的布局id
     * @param isEnableLoadMore 是否开启加载更多
     */
    public LoadMoreRecyclerViewAdapterV2(Context context, RecyclerView.Adapter wrapped , RequestToLoadMoreListener requestToLoadMoreListener , int pendingViewResId , boolean isEnableLoadMore) {
        this(context, wrapped, requestToLoadMoreListener, pendingViewResId, R.layout.item_load_failed, R.layout.item_load_no_data, isEnableLoadMore);
    }

    /**
     * 创建加载更多Adatper
     * @param context 上下文
     * @param wrapped 被包装的Adatper
     * @param requestToLoadMoreListener 触发加载更多事件
     */
    public LoadMoreRecyclerViewAdapterV2(Context context, RecyclerView.Adapter wrapped , RequestToLoadMoreListener requestToLoadMoreListener) {
        this(context, wrapped, requestToLoadMoreListener, R.layout.item_loading, true);
    }

    /** 初始化加载更多的状态 */
    public void initLoadMoreState() {
        // Load more is turned on here even if the adapter was built with it off. Nothing is
        // notified, so unlike resetLoadMoreState the caller must trigger a refresh for the footer
        // to change.
        this.isEnableLoadMore.set(true);
        this.isLoadingMore.set(true);
        this.isLoadingMoreFailed.set(false);
        this.isNoMoreData.set(false);
    }

    /** 重置加载更多的状态 */
    public void resetLoadMoreState() {
        initLoadMoreState();
        getWrappedAdapter().notifyDataSetChanged();
    }

    /** 开启加载更多 */
    public void enableLoadMore() {
        // Toggling this flag adds or removes the footer row in getItemCount, which is why each
        // toggle is followed by a full data-set change notice.
        isEnableLoadMore.set(true);
        getWrappedAdapter().notifyDataSetChanged();
    }
    /** 关闭加载更多 */
    public void disableLoadMore() {
        isEnableLoadMore.set(false);
        getWrappedAdapter().notifyDataSetChanged();
    }
    private void setEnableLoadMore(boolean isEnableLoadMoreNew) {
        isEnableLoadMore.set(isEnableLoadMoreNew);
        getWrappedAdapter().notifyDataSetChanged();
    }

    /** 标识处于加载更多，最后一条展示加载更多View */
    public void setLoadingMore(boolean isLoadingMoreNew) {
        // Each state setter forces load more on and clears the other two flags before setting its
        // own, so after any of them at most one flag is true.
        this.isEnableLoadMore.set(true);
        this.isNoMoreData.set(false);
        this.isLoadingMoreFailed.set(false);
        this.isLoadingMore.set(isLoadingMoreNew);
        getWrappedAdapter().notifyDataSetChanged();
    }
    public void setLoadingMore() {
        this.setLoadingMore(true);
    }

    /** 标识加载更多失败，最后一条展示加载失败View */
    public void setLoadingMoreFailed(boolean isLoadingMoreFailedNew) {
        this.isEnableLoadMore.set(true);
        this.isLoadingMore.set(false);
        this.isNoMoreData.set(false);
        this.isLoadingMoreFailed.set(isLoadingMoreFailedNew);
        getWrappedAdapter().notifyDataSetChanged();
    }
    public void setLoadingMoreFailed() {
        this.setLoadingMoreFailed(true);
    }

    /** 标识没有更多数据，最后一条展示没有更多数据View */
    public void setNoMoreData(boolean isNoMoreDataNew) {
        this.isEnableLoadMore.set(true);
        this.isLoadingMore.set(false);
        this.isLoadingMoreFailed.set(false);
        this.isNoMoreData.set(isNoMoreDataNew);
        getWrappedAdapter().notifyDataSetChanged();
    }
    public void setNoMoreData() {
        this.setNoMoreData(true);
    }

    public boolean isEnableLoadMore() {
        return this.isEnableLoadMore.get();
    }

    private View getPendingView(ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(pendingViewResId , viewGroup , false);
    }
    private View getLoadMoreFailedView(ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(loadingMoreFailResId , viewGroup , false);
    }
    public View getNoMoreNoDataView(ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(loadingMoreNoDataResId , viewGroup , false);
    }

    @Override
    public int getItemCount() {
        // Example: a wrapped adapter with 10 rows gives 11 while load more is on, with the footer
        // at position 10; with load more off the count stays 10.
        return super.getItemCount() + (isEnableLoadMore.get() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the row just past the wrapped items can be a footer. If all three flags are false,
        // it shows the pending view, and binding it does not request a load.
        if (position == getWrappedAdapter().getItemCount()) {
            // Failed is checked before no-more-data, so if both flags were true the retry layout
            // would win.
            if (isLoadingMoreFailed.get()) {
                return TYPE_FAIL;
            } else if (isNoMoreData.get()) {
                return TYPE_NO_DATA;
            } else {
                return TYPE_PENDING;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer holders receive this adapter so their click handlers can call setLoadingMore on
        // it; every other type is created by the wrapped adapter.
        if (viewType == TYPE_PENDING) {
            return new PendingViewHolder(getPendingView(parent) , this);
        } else if (viewType == TYPE_FAIL) {
            return new LoadMoreFailViewHolder(getLoadMoreFailedView(parent), this);
        } else if (viewType == TYPE_NO_DATA) {
            return new NoMoreDataViewhOlder(getNoMoreNoDataView(parent), this);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from the flags here, so the branch follows the state at bind
        // time.
        if (getItemViewType(position) == TYPE_PENDING) {
            // A request fires on every bind of the pending footer while isLoadingMore stays true.
            // In this class only setLoadingMore(false), setLoadingMoreFailed, setNoMoreData and
            // the failed or no-data binds clear that flag.
            if (isLoadingMore.get() && !isLoadingMoreFailed.get() && !isNoMoreData.get()) {
                this.isLoadingMore.set(true);
                this.isLoadingMoreFailed.set(false);
                this.isNoMoreData.set(false);
                ((PendingViewHolder)holder).bindData(requestToLoadMoreListener);
            }
        } else if (getItemViewType(position) == TYPE_FAIL) {
            // Binding a failed or no-more-data footer writes the flags to match the type that
            // getItemViewType picked.
            this.isLoadingMore.set(false);
            this.isLoadingMoreFailed.set(true);
            this.isNoMoreData.set(false);
            ((LoadMoreFailViewHolder) holder).bindData(getRequestToLoadMoreListener(), isLoadMoreDataWhenNoData);
        } else if (getItemViewType(position) == TYPE_NO_DATA) {
            this.isLoadingMore.set(false);
            this.isLoadingMoreFailed.set(false);
            this.isNoMoreData.set(true);
            ((NoMoreDataViewhOlder)holder).bindData(getRequestToLoadMoreListener(), isLoadMoreDataWhenNoData);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public static class PendingViewHolder extends RecyclerView.ViewHolder {
        private LoadMoreRecyclerViewAdapterV2 adapter;
        private RequestToLoadMoreListener requestToLoadMoreListener;

        public PendingViewHolder(View itemView, LoadMoreRecyclerViewAdapterV2 adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        /**
         * onLoadMoreRequested is called directly inside onBindViewHolder; a null listener makes
         * the pending footer request nothing.
         */
        public void bindData(RequestToLoadMoreListener requestToLoadMoreListener) {
            this.requestToLoadMoreListener = requestToLoadMoreListener;
            if (requestToLoadMoreListener != null) {
                requestToLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    public static class LoadMoreFailViewHolder extends RecyclerView.ViewHolder {
        private RequestToLoadMoreListener requestToLoadMoreListener;
        private LoadMoreRecyclerViewAdapterV2 adapter;

        public LoadMoreFailViewHolder(View itemView, LoadMoreRecyclerViewAdapterV2 adapter) {
            super(itemView);
            // ButterKnife.bind attaches the click handler to ll_load_more_failed, so the failed
            // layout must contain that id or binding throws.
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
        }

        public void bindData(RequestToLoadMoreListener requestToLoadMoreListener, boolean isLoadMoreDataWhenNoData) {
            this.requestToLoadMoreListener = requestToLoadMoreListener;
        }

        /** 显示加载更多的布局以及处理后续回调 */
        @OnClick(R.id.ll_load_more_failed)
        public void onLoadMoreFailedRetryClicked() {
            // Example: a tap calls setLoadingMore, which sets isLoadingMore true, clears failed
            // and notifies; when the footer binds again it is TYPE_PENDING and asks for the page.
            // Taps before the first bind, or with no adapter listener, do nothing.
            if (requestToLoadMoreListener != null) {
                adapter.setLoadingMore();
            }
        }
    }

    public static class NoMoreDataViewhOlder extends RecyclerView.ViewHolder {
        /**
         * This is copied from the adapter at each bind; while it is false, taps on the
         * no-more-data footer are ignored.
         */
        boolean isLoadMoreDataWhenNoData;
        private LoadMoreRecyclerViewAdapterV2 adapter;
        private RequestToLoadMoreListener requestToLoadMoreListener;

        public NoMoreDataViewhOlder(View itemView, LoadMoreRecyclerViewAdapterV2 adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
        }

        public void bindData(RequestToLoadMoreListener requestToLoadMoreListener, boolean isLoadMoreDataWhenNoData) {
            this.requestToLoadMoreListener = requestToLoadMoreListener;
            this.isLoadMoreDataWhenNoData = isLoadMoreDataWhenNoData;
        }

        /** 显示没有更多数据的布局后接受用户触发加载 */
        @OnClick(R.id.ll_load_more_no_data)
        public void onNoMoreRetryClicked() {
            // A tap needs both a listener and the switch; it then returns the footer to pending,
            // the same way as the failed retry.
            if (requestToLoadMoreListener != null && isLoadMoreDataWhenNoData) {
                adapter.setLoadingMore();
            }
        }

    }

    /**
     * The failed and no-more-data holders receive this at bind time, but they only null-check it
     * and never call it.
     */
    public RequestToLoadMoreListener getRequestToLoadMoreListener() {
        return requestToLoadMoreListener;
    }

    /**
     * This is called from onBindViewHolder each time the pending footer binds with isLoadingMore
     * true, so one page can be requested more than once.
     */
    public interface RequestToLoadMoreListener {
        void onLoadMoreRequested();
    }
}
