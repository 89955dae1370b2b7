/*
 * Forwards every adapter call, from view-holder creation and binding to attach, detach and recycle
 * events, straight to the wrapped adapter with the same positions and view types. The observer
 * registered in the constructor repeats each change notice of the wrapped adapter on the wrapper.
 * This matters because the RecyclerView observes only the wrapper.
 */
package loadrefresh.joeywong.ralsavan.com.loadrefreshadatper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * A RecyclerView.Adapter that hands every call to the adapter it wraps. Subclasses add rows of their
 * own around the wrapped items. Changes the wrapped adapter announces (notify...) are passed on to
 * the observers of this adapter, so calling getWrappedAdapter().notifyDataSetChanged() refreshes the
 * RecyclerView that shows the wrapper.
 */
public class RecyclerViewAdapterWrapper extends RecyclerView.Adapter<ViewHolder> {

    private final RecyclerView.Adapter<ViewHolder> wrapped;

    @SuppressWarnings("unchecked")
    public RecyclerViewAdapterWrapper(RecyclerView.Adapter wrapped) {
        super();
        this.wrapped = wrapped;
        // Registered once for the wrapper's lifetime; positions and counts are passed on
        // unchanged.
        this.wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                // The payload form lets the RecyclerView rebind only the changed parts of a row
                // instead of the whole row.
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // notifyItemMoved can move one item only, so a moved range is reported as a full
                // change.
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter<ViewHolder> getWrappedAdapter() {
        return wrapped;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creation and binding both go to the wrapped adapter, so a subclass that adds rows of its
        // own overrides these to serve them.
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the wrapped adapter, but hasStableIds is not forwarded, so the wrapper's
        // own setting decides whether the RecyclerView uses them.
        return wrapped.getItemId(position);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        wrapped.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(ViewHolder holder) {
        // The wrapped adapter's answer decides whether the RecyclerView may reuse a holder that is
        // still animating.
        return wrapped.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        wrapped.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        wrapped.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
    }
}
