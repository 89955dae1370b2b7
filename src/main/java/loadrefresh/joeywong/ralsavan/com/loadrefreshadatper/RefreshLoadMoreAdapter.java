/*
 * Turns a wrapped RecyclerView adapter into a list that can show a pull-down refresh status row, a
 * load-more footer, or neither. Three booleans pick the mode: with refresh on, the whole list
 * collapses to a single status row; with load-more on, the wrapped items appear followed by one
 * footer row. A single state field drives whichever status holder is bound. Binding a holder in
 * its loading state fires the matching listener once, guarded by isRefreshing or isLoading. The
 * public setters then move the state and ask for a rebind.
 */
package loadrefresh.joeywong.ralsavan.com.loadrefreshadatper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Only the two extra view types are handled here; every other position, view type and lifecycle
 * call is passed to the wrapper's super methods.
 */
public class RefreshLoadMoreAdapter extends RecyclerViewAdapterWrapper {
    private static final String TAG = "RefreshLoadMoreAdapter";
    /**
     * The wrapped adapter must not use either of these two values as its own view type, or its
     * items would be routed to the status holders.
     */
    private static final int ITEM_TYPE_REFRESH_ITEM=Integer.MAX_VALUE-11;
    private static final int ITEM_TYPE_BOOTOM_ITEM=Integer.MAX_VALUE-10;
    /**
     * Load-more states (1 to 5) and refresh states (6 to 10) never overlap, so one shared field
     * can hold either kind. Each holder's click switch simply ignores the other kind's values.
     */
    private static final int STATE_LOADMORE_LOADING = 1;
    private static final int STATE_LOADMORE_NO_DATA = 2;
    private static final int STATE_LOADMORE_ERROR_SERVER = 3;
    private static final int STATE_LOADMORE_ERROR_NETWORK = 4;
    private static final int STATE_LOADMORE_ERROR_CUSTOM = 5;

    private static final int STATE_REFRESH_REFRESHING = 6;
    private static final int STATE_REFRESH_NO_DATA = 7;
    private static final int STATE_REFRESH_ERROR_SERVER = 8;
    private static final int STATE_REFRESH_ERROR_NETWORK = 9;
    private static final int STATE_REFRESH_ERROR_CUSTOM = 10;

    /**
     * Starts at the refreshing state, matching enableRefresh=true, so the first bind of the
     * refresh row fires onRefreshing.
     */
    private int state=STATE_REFRESH_REFRESHING;//上拉和下拉状态

    private boolean enableRefresh=true;
    /**
     * True once onRefreshing has been sent for the current refreshing state. This stops every
     * rebind from firing the callback again. setRefreshState clears it.
     */
    private boolean isRefreshing=false;
    private boolean enableLoad=false;
    /**
     * Plays the same guard role for onLoadMoreRequest; setLoadMoreState and every mode switch
     * reset it to false.
     */
    private boolean isLoading=false;
    private LayoutInflater layoutInflater;

    private OnLoadMoreBottomListener loadMoreBottomListener;
    private OnRefreshStateListener refreshStateListener;

    public RefreshLoadMoreAdapter(RecyclerView.Adapter adapter, Context context, OnLoadMoreBottomListener loadMoreBottomListener, OnRefreshStateListener refreshStateListener) {
        super(adapter);
        layoutInflater=LayoutInflater.from(context);
        this.loadMoreBottomListener=loadMoreBottomListener;
        this.refreshStateListener=refreshStateListener;
    }

    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Status holders are created by this class, not by the wrapped adapter, so their lifecycle
        // events are not forwarded to it.
        if(holder.getItemViewType()!=ITEM_TYPE_BOOTOM_ITEM&&holder.getItemViewType()!=ITEM_TYPE_REFRESH_ITEM)
            super.onViewRecycled(holder);
    }

    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public boolean onFailedToRecycleView(ViewHolder holder) {
        if(holder.getItemViewType()!=ITEM_TYPE_BOOTOM_ITEM&&holder.getItemViewType()!=ITEM_TYPE_REFRESH_ITEM)
            return super.onFailedToRecycleView(holder);
        // For a status holder, returning false lets RecyclerView discard the view instead of
        // reusing it.
        return false;
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        if(holder.getItemViewType()!=ITEM_TYPE_BOOTOM_ITEM&&holder.getItemViewType()!=ITEM_TYPE_REFRESH_ITEM)
            super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        if(holder.getItemViewType()!=ITEM_TYPE_BOOTOM_ITEM&&holder.getItemViewType()!=ITEM_TYPE_REFRESH_ITEM)
            super.onViewDetachedFromWindow(holder);
    }

    /**
     * Refresh mode shows only one row, so every position gets the refresh type constant as its id.
     * In load-more mode only the last position, the footer, gets the bottom constant.
     */
    @Override
    public long getItemId(int position) {
        if(isRefreshMode())
            return ITEM_TYPE_REFRESH_ITEM;
        else if(isLoadMoreMode()){
            if(position==getItemCount()-1)
                return ITEM_TYPE_BOOTOM_ITEM;
            else
                return super.getItemId(position);
        }else {
            return super.getItemId(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // In refresh mode getItemCount is 1, so position 0 is the only one ever asked for.
        if(enableRefresh){
            return ITEM_TYPE_REFRESH_ITEM;
        }else if(enableLoad&&(position==getItemCount()-1)){
            return ITEM_TYPE_BOOTOM_ITEM;
        }else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // The wrapped count is ignored while refresh is on. Examples: 20 items give 1 in refresh
        // mode, 21 in load-more mode and 20 with both off.
        int wrappedItemCount=super.getItemCount();
        if(enableRefresh)
            return 1;
        else
            return wrappedItemCount+(enableLoad?1:0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Dispatches on the holder's view type, so the casts below match what onCreateViewHolder
        // built for that type.
        switch (holder.getItemViewType()){
            case ITEM_TYPE_BOOTOM_ITEM:
                ((ViewHolderBottom)holder).bind(state,this);
                break;
            case ITEM_TYPE_REFRESH_ITEM:
                ((ViewHolderRefresh)holder).bind(state);
                break;
            default:
                super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context; the layoutInflater field built in the constructor is
        // not used here.
        final LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        switch (viewType){
            case ITEM_TYPE_BOOTOM_ITEM:
                View view = inflater.inflate(R.layout.item_bottom, parent, false);
                return new ViewHolderBottom(view);
            case ITEM_TYPE_REFRESH_ITEM:
                View view1 = inflater.inflate(R.layout.item_refresh, parent, false);
                return new ViewHolderRefresh(view1);
            default:
                return super.onCreateViewHolder(parent,viewType);
        }
    }

    /**
     * Full-list status row for refresh mode. It shows exactly one of five child views picked by
     * state and turns taps into retry requests.
     */
    public class ViewHolderRefresh extends RecyclerView.ViewHolder{
        public View view;

        public View viewRefreshing;
        public View viewRefreshErrorServer;
        public View viewRefreshErrorNetwork;
        public View viewRefreshErrorCustom;
        public View viewRefreshNoData;

        public ViewHolderRefresh(View view) {
            super(view);

            this.view=view;
            viewRefreshing=view.findViewById(R.id.refresh_refreshing);
            viewRefreshErrorServer=this.view.findViewById(R.id.refresh_error_server);
            viewRefreshErrorNetwork =this.view.findViewById(R.id.refresh_error_network);
            viewRefreshErrorCustom =this.view.findViewById(R.id.refresh_error_custom);
            viewRefreshNoData =this.view.findViewById(R.id.refresh_no_data);

            // The click handler reads the outer state field at tap time, not the value it had at
            // bind time.
            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (state){
                        case STATE_REFRESH_REFRESHING:
                            // While already refreshing, a tap only reports the click; it does not
                            // restart anything.
                            if(refreshStateListener !=null)
                                refreshStateListener.onRefreshClicked();
                            break;
                        case STATE_REFRESH_NO_DATA:
                            // setRefreshRefreshing sets isRefreshing before the rebind. The
                            // following bind therefore skips onRefreshing, and only the specific
                            // retry callback below reaches the listener.
                            setRefreshRefreshing();
                            if(refreshStateListener !=null)
                                refreshStateListener.onRefreshNoData();
                            break;
                        case STATE_REFRESH_ERROR_SERVER:
                            setRefreshRefreshing();
                            if(refreshStateListener !=null)
                                refreshStateListener.onRefreshErrorServer();
                            break;
                        case STATE_REFRESH_ERROR_NETWORK:
                            setRefreshRefreshing();
                            if(refreshStateListener !=null)
                                refreshStateListener.onRefreshErrorNetwork();
                            break;
                        case STATE_REFRESH_ERROR_CUSTOM:
                            setRefreshRefreshing();
                            if(refreshStateListener !=null)
                                refreshStateListener.onRefreshErrorCustom();
                            break;
                    }
                }
            });
        }

        /**
         * Clears every child so that bind can make exactly one visible. A state value outside 6 to
         * 10 leaves all five hidden.
         */
        private void hideAllStateView(){
            viewRefreshing.setVisibility(View.GONE);
            viewRefreshErrorServer.setVisibility(View.GONE);
            viewRefreshErrorNetwork.setVisibility(View.GONE);
            viewRefreshErrorCustom.setVisibility(View.GONE);
            viewRefreshNoData.setVisibility(View.GONE);
        }

        public void bind(int state){
            hideAllStateView();
            switch (state){
                case STATE_REFRESH_REFRESHING:
                    viewRefreshing.setVisibility(View.VISIBLE);
                    break;
                case STATE_REFRESH_NO_DATA:
                    viewRefreshNoData.setVisibility(View.VISIBLE);
                    break;
                case STATE_REFRESH_ERROR_SERVER:
                    viewRefreshErrorServer.setVisibility(View.VISIBLE);
                    break;
                case STATE_REFRESH_ERROR_NETWORK:
                    viewRefreshErrorNetwork.setVisibility(View.VISIBLE);
                    break;
                case STATE_REFRESH_ERROR_CUSTOM:
                    viewRefreshErrorCustom.setVisibility(View.VISIBLE);
                    break;
            }
            // onRefreshing fires only on the change from not-refreshing to refreshing. Later binds
            // in the same state stay silent until setRefreshState clears isRefreshing.
            if(state==STATE_REFRESH_REFRESHING){// listen refresh event
                if(!isRefreshing){
                    isRefreshing=true;
                    if(refreshStateListener !=null)
                        refreshStateListener.onRefreshing();
                }
            }
        }
    }

    /**
     * Footer row for load-more mode. It shows loading, an error or no-more-data, and starts the
     * next page request when bound in the loading state.
     */
    public class ViewHolderBottom extends RecyclerView.ViewHolder{
        public View view;

        public View viewLoading;
        public View viewErrorNetwork;
        public View viewErrorServer;
        public View viewNoMoreData;
        public View viewErrorCustom;

        public ViewHolderBottom(View view) {
            super(view);

            this.view=view;
            viewLoading=view.findViewById(R.id.item_loading);
            viewErrorNetwork=this.view.findViewById(R.id.item_error_network);
            viewErrorServer=this.view.findViewById(R.id.item_error_server);
            viewNoMoreData=this.view.findViewById(R.id.item_no_more_data);
            viewErrorCustom =this.view.findViewById(R.id.item_error_custom);


            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (state){
                        // Tapping the footer while it is loading only reports the click.
                        case STATE_LOADMORE_LOADING:
                            if(loadMoreBottomListener !=null)
                                loadMoreBottomListener.onLoadMoreClicked();
                            break;
                        case STATE_LOADMORE_NO_DATA:
                            // As in the refresh row, marking isLoading first keeps the rebind from
                            // also firing onLoadMoreRequest. The listener gets only the retry
                            // callback for the state that was shown.
                            setLoadMoreLoading();
                            if(loadMoreBottomListener !=null)
                                loadMoreBottomListener.onNoDataRequest();
                            break;
                        case STATE_LOADMORE_ERROR_SERVER:
                            setLoadMoreLoading();
                            if(loadMoreBottomListener !=null)
                                loadMoreBottomListener.onErrorServerRequest();
                            break;
                        case STATE_LOADMORE_ERROR_NETWORK:
                            setLoadMoreLoading();
                            if(loadMoreBottomListener !=null)
                                loadMoreBottomListener.onErrorNetworkRequest();
                            break;
                        case STATE_LOADMORE_ERROR_CUSTOM:
                            setLoadMoreLoading();
                            if(loadMoreBottomListener !=null)
                                loadMoreBottomListener.onErrorCustomRequest();
                            break;
                    }
                }
            });
        }

        private void hideAllStateView(){
            viewLoading.setVisibility(View.GONE);
            viewErrorNetwork.setVisibility(View.GONE);
            viewErrorServer.setVisibility(View.GONE);
            viewNoMoreData.setVisibility(View.GONE);
            viewErrorCustom.setVisibility(View.GONE);
        }

        private void showLoading(){
            hideAllStateView();
            viewLoading.setVisibility(View.VISIBLE);
        }

        private void showErrorServer(){
            hideAllStateView();
            viewErrorServer.setVisibility(View.VISIBLE);
        }

        private void showErrorNetwork(){
            hideAllStateView();
            viewErrorNetwork.setVisibility(View.VISIBLE);
        }

        private void showErrorCustom(){
            hideAllStateView();
            viewErrorCustom.setVisibility(View.VISIBLE);
        }

        private void showNoData(){
            hideAllStateView();
            viewNoMoreData.setVisibility(View.VISIBLE);
        }

        public void bind(int state, RefreshLoadMoreAdapter adapter){
            // The show methods below each hide all views again, so at most one child ends visible.
            // A refresh-range state leaves them all hidden.
            hideAllStateView();
            switch (state){
                case STATE_LOADMORE_LOADING:
                    showLoading();
                    break;
                case STATE_LOADMORE_NO_DATA:
                    showNoData();
                    break;
                case STATE_LOADMORE_ERROR_SERVER:
                    showErrorServer();
                    break;
                case STATE_LOADMORE_ERROR_NETWORK:
                    showErrorNetwork();
                    break;
                case STATE_LOADMORE_ERROR_CUSTOM:
                    showErrorCustom();
                    break;
            }
            // Scrolling the footer into view while loading is what asks for the next page. The
            // enableLoad check stops a footer holder from firing after load-more has been switched
            // off.
            if(state==STATE_LOADMORE_LOADING&&enableLoad){// listen load more event
                if(!isLoading){
                    isLoading=true;
                    if(loadMoreBottomListener !=null)
                        loadMoreBottomListener.onLoadMoreRequest();
                    // Posting delays the notification until after the current bind pass, since
                    // RecyclerView does not allow adapter changes while it is binding.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            // getItemCount here is the outer adapter's count, including the
                            // footer, so the index is the footer's position.
                            getWrappedAdapter().notifyItemChanged(getItemCount()-1);
                        }
                    });
                }
            }

        }
    }

    /**
     * Switches to load-more mode: wrapped items plus a footer in the loading state, with the
     * request guard cleared so the footer fires when bound. It has the same effect as
     * enableLoadMore but runs under this object's lock.
     */
    public void disableRefresh(){
        synchronized (this){
            enableRefresh=false;
            isRefreshing=false;
            enableLoad=true;
            isLoading=false;
            state=STATE_LOADMORE_LOADING;
            getWrappedAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Switches to refresh mode with a fresh refreshing state; it has the same effect as
     * enableRefresh.
     */
    public void disableLoadMore(){
        synchronized (this){
            enableRefresh=true;
            isRefreshing=false;
            enableLoad=false;
            isLoading=false;
            state=STATE_REFRESH_REFRESHING;
            getWrappedAdapter().notifyDataSetChanged();
        }
    }

    /**
     * With both flags off the adapter shows only the wrapped items, and no status row or footer is
     * created.
     */
    public void disableRefreshLoadMore(){
        synchronized (this){
            enableRefresh=false;
            isRefreshing=false;
            enableLoad=false;
            isLoading=false;
            state=STATE_REFRESH_REFRESHING;
            getWrappedAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Clearing isRefreshing makes the single status row report onRefreshing again on its next
     * bind.
     */
    public void enableRefresh(){
        synchronized (this){
            enableRefresh=true;
            isRefreshing=false;
            enableLoad=false;
            isLoading=false;
            state=STATE_REFRESH_REFRESHING;
            getWrappedAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Ignored unless refresh mode is on. Clearing isRefreshing means a later move to the
     * refreshing state through setRefreshToRefresh fires onRefreshing again at the next bind.
     */
    private void setRefreshState(int state){
        if(enableRefresh){
            isRefreshing=false;
            this.state=state;
            getWrappedAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Re-arms refreshing: the next bind of the status row calls onRefreshing.
     */
    public void setRefreshToRefresh(){
        setRefreshState(STATE_REFRESH_REFRESHING);
    }

    /**
     * Shows the spinner without firing onRefreshing, because isRefreshing is already set. It is
     * used after a tap on an error row, where the listener gets the retry callback instead.
     */
    public void setRefreshRefreshing(){
        if(enableRefresh){
            isRefreshing=true;
            this.state=STATE_REFRESH_REFRESHING;
            getWrappedAdapter().notifyDataSetChanged();
        }
    }

    public void setRefreshErrorNetwork(){
        setRefreshState(STATE_REFRESH_ERROR_NETWORK);
    }

    public void setRefreshErrorServer(){
        setRefreshState(STATE_REFRESH_ERROR_SERVER);
    }

    public void setRefreshErrorCustom(){
        setRefreshState(STATE_REFRESH_ERROR_CUSTOM);
    }

    public void setRefreshNoData(){
        setRefreshState(STATE_REFRESH_NO_DATA);
    }


    /**
     * Implemented by the caller. onRefreshing fires from bind, the error and no-data callbacks
     * fire after a tap on that error row, and onRefreshClicked fires after a tap during
     * refreshing.
     */
    public interface OnRefreshStateListener {
        void onRefreshing();

        void onRefreshErrorServer();

        void onRefreshErrorNetwork();

        void onRefreshErrorCustom();

        void onRefreshNoData();

        void onRefreshClicked();
    }

    /**
     * Sets the same fields as disableRefresh, without taking the lock.
     */
    public void enableLoadMore(){
        enableRefresh=false;
        isRefreshing=false;
        enableLoad=true;
        isLoading=false;
        state=STATE_LOADMORE_LOADING;
        getWrappedAdapter().notifyDataSetChanged();
    }

    /**
     * Ignored unless load-more mode is on and refresh is off. It updates only the footer position,
     * since the item count does not change.
     */
    private void setLoadMoreState(int state){
        if(!enableRefresh&&enableLoad){
            isLoading=false;
            this.state=state;
            // The index equals the wrapped item count, the same footer index used in the bottom
            // holder's posted update.
            getWrappedAdapter().notifyItemChanged(getItemCount()-1);
        }
    }

    /**
     * Re-arms loading, so the footer's next bind calls onLoadMoreRequest again; use it after a
     * page has arrived.
     */
    public void setLoadMoreToLoad(){
        setLoadMoreState(STATE_LOADMORE_LOADING);
    }

    /**
     * Shows the loading footer without requesting a page, because isLoading is already set.
     */
    public void setLoadMoreLoading(){
        if(!enableRefresh&&enableLoad){
            isLoading=true;
            this.state=STATE_LOADMORE_LOADING;
            getWrappedAdapter().notifyItemChanged(getItemCount()-1);
        }
    }

    public void setLoadMoreNoData(){
        setLoadMoreState(STATE_LOADMORE_NO_DATA);
    }

    public void setLoadMoreErrorServer(){
        setLoadMoreState(STATE_LOADMORE_ERROR_SERVER);
    }

    public void setLoadMoreErrorNetwork(){
        setLoadMoreState(STATE_LOADMORE_ERROR_NETWORK);
    }

    public void setLoadmoreErrorCustom(){
        setLoadMoreState(STATE_LOADMORE_ERROR_CUSTOM);
    }

    /**
     * onLoadMoreRequest fires when a loading footer is bound. The error and no-data callbacks fire
     * after a tap on that footer, and onLoadMoreClicked fires after a tap while loading.
     */
    public interface OnLoadMoreBottomListener {
        void onLoadMoreRequest();

        void onErrorServerRequest();

        void onErrorNetworkRequest();

        void onErrorCustomRequest();

        void onNoDataRequest();

        void onLoadMoreClicked();
    }


    public boolean isRefreshMode(){
        return enableRefresh;
    }

    public boolean isLoadMoreMode(){
        return enableLoad;
    }

    /**
     * Wraps a grid span lookup so that the status rows span the full grid width. Give the result
     * to the GridLayoutManager along with its span count.
     */
    public GridLayoutManager.SpanSizeLookup getCurrnetModeSpanSize(final GridLayoutManager.SpanSizeLookup originSpanSizeLookup, final int spanCount){
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example with spanCount 3 and 10 wrapped items in load-more mode: positions 0 to
                // 9 use the original lookup and position 10 gets 3. In refresh mode the single row
                // gets 3.
                if(isRefreshMode())
                    return spanCount;
                else if(isLoadMoreMode())
                    if(getItemCount()-1==position)
                        return spanCount;
                    else
                        return originSpanSizeLookup.getSpanSize(position);
                else
                    return originSpanSizeLookup.getSpanSize(position);
            }
        };
    }

}
