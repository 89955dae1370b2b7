// Stand-in for the StatusLayout library (com.free.statuslayout): StatusLayoutManager and its
// Builder. The pages (content, loading, empty data, error, network error) are inflated from the
// layout ids given to the Builder into one root FrameLayout and shown one at a time; the content
// page shows first. A click on a page's retry view (id given to the Builder, looked up inside that
// page) calls OnRetryListener.onRetry(), and OnShowHideViewListener is told of every page change.
package com.free.statuslayout.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class StatusLayoutManager {

    private final FrameLayout rootFrameLayout;
    private final OnShowHideViewListener onShowHideViewListener;
    private final OnRetryListener onRetryListener;

    private final int[] layoutResIds;
    private final View[] pages;

    private static final int PAGE_CONTENT = 0;
    private static final int PAGE_LOADING = 1;
    private static final int PAGE_EMPTY_DATA = 2;
    private static final int PAGE_ERROR = 3;
    private static final int PAGE_NET_WORK_ERROR = 4;

    private StatusLayoutManager(Builder builder) {
        this.onShowHideViewListener = builder.onShowHideViewListener;
        this.onRetryListener = builder.onRetryListener;
        this.layoutResIds = new int[]{builder.contentLayoutResId, builder.loadingLayoutResId,
                builder.emptyDataLayoutResId, builder.errorLayoutResId, builder.netWorkErrorLayoutResId};
        this.pages = new View[layoutResIds.length];

        rootFrameLayout = new FrameLayout(builder.context);
        rootFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LayoutInflater inflater = LayoutInflater.from(builder.context);
        for (int i = 0; i < layoutResIds.length; i++) {
            if (layoutResIds[i] == 0) {
                continue;
            }
            View page = inflater.inflate(layoutResIds[i], rootFrameLayout, false);
            page.setVisibility(i == PAGE_CONTENT ? View.VISIBLE : View.GONE);
            rootFrameLayout.addView(page);
            pages[i] = page;
        }

        bindRetryView(pages[PAGE_EMPTY_DATA], builder.emptyDataRetryViewId);
        bindRetryView(pages[PAGE_ERROR], builder.errorRetryViewId);
        bindRetryView(pages[PAGE_NET_WORK_ERROR], builder.netWorkErrorRetryViewId);
    }

    private void bindRetryView(View page, int retryViewId) {
        if (page == null || retryViewId == 0) {
            return;
        }
        View retryView = page.findViewById(retryViewId);
        if (retryView == null) {
            return;
        }
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryListener != null) {
                    onRetryListener.onRetry();
                }
            }
        });
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public FrameLayout getRootLayout() {
        return rootFrameLayout;
    }

    public void showContent() {
        showPage(PAGE_CONTENT);
    }

    public void showLoading() {
        showPage(PAGE_LOADING);
    }

    public void showEmptyData() {
        showPage(PAGE_EMPTY_DATA);
    }

    public void showError() {
        showPage(PAGE_ERROR);
    }

    public void showNetWorkError() {
        showPage(PAGE_NET_WORK_ERROR);
    }

    private void showPage(int which) {
        if (pages[which] == null) {
            return;
        }
        for (int i = 0; i < pages.length; i++) {
            View page = pages[i];
            if (page == null) {
                continue;
            }
            if (i == which) {
                page.setVisibility(View.VISIBLE);
                if (onShowHideViewListener != null) {
                    onShowHideViewListener.onShowView(page, layoutResIds[i]);
                }
            } else if (page.getVisibility() != View.GONE) {
                page.setVisibility(View.GONE);
                if (onShowHideViewListener != null) {
                    onShowHideViewListener.onHideView(page, layoutResIds[i]);
                }
            }
        }
    }

    public static final class Builder {

        private final Context context;
        private int contentLayoutResId;
        private int loadingLayoutResId;
        private int emptyDataLayoutResId;
        private int errorLayoutResId;
        private int netWorkErrorLayoutResId;
        private int emptyDataRetryViewId;
        private int errorRetryViewId;
        private int netWorkErrorRetryViewId;
        private OnShowHideViewListener onShowHideViewListener;
        private OnRetryListener onRetryListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(int layoutResId) {
            this.contentLayoutResId = layoutResId;
            return this;
        }

        public Builder loadingView(int layoutResId) {
            this.loadingLayoutResId = layoutResId;
            return this;
        }

        public Builder emptyDataView(int layoutResId) {
            this.emptyDataLayoutResId = layoutResId;
            return this;
        }

        public Builder emptyDataRetryViewId(int viewId) {
            this.emptyDataRetryViewId = viewId;
            return this;
        }

        public Builder errorView(int layoutResId) {
            this.errorLayoutResId = layoutResId;
            return this;
        }

        public Builder netWorkErrorView(int layoutResId) {
            this.netWorkErrorLayoutResId = layoutResId;
            return this;
        }

        public Builder errorRetryViewId(int viewId) {
            this.errorRetryViewId = viewId;
            return this;
        }

        public Builder netWorkErrorRetryViewId(int viewId) {
            this.netWorkErrorRetryViewId = viewId;
            return this;
        }

        public Builder onShowHideViewListener(OnShowHideViewListener listener) {
            this.onShowHideViewListener = listener;
            return this;
        }

        public Builder onRetryListener(OnRetryListener listener) {
            this.onRetryListener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
