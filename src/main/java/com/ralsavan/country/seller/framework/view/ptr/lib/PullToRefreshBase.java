/*
 * Stacks a header label, a frame holding the scrollable view and a footer label, and watches
 * vertical drags on the scrollable view. onInterceptTouchEvent takes over the gesture once the
 * finger has moved past the touch slop in an allowed direction while the view sits at that edge.
 * On lift, onTouchEvent calls startRefreshing, which sets refreshing, shows one label and calls
 * the listener. refreshing blocks new pulls until the owner calls onRefreshComplete.
 */
package com.ralsavan.country.seller.framework.view.ptr.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical container around one scrollable view (the "refreshable view"). Dragging down while the
 * view is scrolled to its top asks the OnRefreshListener2 to refresh; dragging up while it is
 * scrolled to its end asks it to load more. A header and a footer line show the state, and the
 * owner calls onRefreshComplete() when the data has arrived.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pull gestures are allowed. */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /** Told when the user pulled down (refresh) or up (load more). */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** The labels of the header and footer lines. */
    public class LoadingLayoutProxy {
        /**
         * It is an inner class, not a static one, so it writes this container's lastUpdatedLabel;
         * both label texts change at once, even while they are hidden.
         */
        public void setLastUpdatedLabel(CharSequence label) {
            lastUpdatedLabel = label;
            updateLabels();
        }
    }

    private final T refreshableView;
    private final FrameLayout refreshableViewWrapper;
    private final TextView headerView;
    private final TextView footerView;
    /**
     * Distance in pixels, scaled for the screen, that a finger must move before a move counts as a
     * drag.
     */
    private final int touchSlop;
    private final LoadingLayoutProxy loadingLayoutProxy = new LoadingLayoutProxy();

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener2;
    /**
     * When false, every touch is taken away from the refreshable view while a refresh runs.
     */
    private boolean scrollingWhileRefreshingEnabled;
    private boolean refreshing;
    /**
     * Set once the current gesture has become a pull; from then on this container, not the
     * refreshable view, gets the events.
     */
    private boolean dragging;
    /**
     * Y of the last ACTION_DOWN; every pull distance is measured from it, not from the previous
     * move.
     */
    private float initialY;
    private CharSequence lastUpdatedLabel;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerView = createLabel(context);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // This abstract method is called from this constructor, so an override runs before its own
        // class's field initializers and must not rely on its fields.
        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // A height of 0 with weight 1 lets the frame fill whatever the labels leave, so showing a
        // label shrinks the scrolling area instead of growing the container.
        addView(refreshableViewWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        footerView = createLabel(context);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView createLabel(Context context) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        // GONE takes no space, so neither label shows until a pull starts.
        label.setVisibility(View.GONE);
        return label;
    }

    /** Builds the scrollable view this container wraps. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its first row at the top. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view shows its last row at the bottom. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    /** The frame around the refreshable view; empty views are shown in it. */
    protected FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.onRefreshListener2 = listener;
    }

    public final void setScrollingWhileRefreshingEnabled(boolean allowScrollingWhileRefreshing) {
        this.scrollingWhileRefreshingEnabled = allowScrollingWhileRefreshing;
    }

    public final LoadingLayoutProxy getLoadingLayoutProxy() {
        return loadingLayoutProxy;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Ends a refresh or load-more: hides the header and footer lines. */
    public final void onRefreshComplete() {
        // Clearing refreshing is what allows the next pull; both labels are hidden because either
        // one may be showing.
        refreshing = false;
        headerView.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
    }

    private void updateLabels() {
        // With a label "x", the header reads "Refreshing..." with "x" on a second line; a null
        // label leaves a single line.
        String suffix = lastUpdatedLabel == null ? "" : "\n" + lastUpdatedLabel;
        headerView.setText("Refreshing..." + suffix);
        footerView.setText("Loading..." + suffix);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED) {
            return false;
        }
        // Returning true for every event sends the whole gesture to onTouchEvent, which ignores it
        // while refreshing is set, so the inner view does not scroll.
        if (refreshing && !scrollingWhileRefreshingEnabled) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - initialY;
                // Example: with a slop of 24 px, a finger that goes down at y 300 and reaches 330
                // gives dy 30, a downward pull; it is taken only if the mode allows it and the
                // view shows its first row.
                if (Math.abs(dy) > touchSlop && !refreshing) {
                    if (dy > 0 && mode.permitsPullFromStart() && isReadyForPullStart()) {
                        dragging = true;
                    } else if (dy < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
                        dragging = true;
                    }
                }
                break;
            default:
                break;
        }
        // Once this returns true, the refreshable view gets a CANCEL and the later events come to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                // Reached when no child took the down, for example over a label or an empty frame;
                // returning true keeps the rest of the gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float moveDy = event.getY() - initialY;
                // Same test as in onInterceptTouchEvent, for gestures that reach this method
                // without passing through interception first.
                if (!dragging && Math.abs(moveDy) > touchSlop && !refreshing
                        && (moveDy > 0 ? mode.permitsPullFromStart() && isReadyForPullStart()
                                : moveDy < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd())) {
                    dragging = true;
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float dy = event.getY() - initialY;
                    // At lift only the distance and the mode are checked, not the edge; the edge
                    // was checked when dragging began. CANCEL is handled the same way as UP.
                    if (Math.abs(dy) > touchSlop && !refreshing) {
                        if (dy > 0 && mode.permitsPullFromStart()) {
                            startRefreshing(true);
                        } else if (dy < 0 && mode.permitsPullFromEnd()) {
                            startRefreshing(false);
                        }
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void startRefreshing(boolean fromStart) {
        // The flag is set before the listener runs, so a listener that calls onRefreshComplete at
        // once leaves both labels hidden.
        refreshing = true;
        updateLabels();
        (fromStart ? headerView : footerView).setVisibility(View.VISIBLE);
        if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }
}
