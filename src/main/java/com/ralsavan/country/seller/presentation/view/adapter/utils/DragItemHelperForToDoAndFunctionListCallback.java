/*
 * Drives drag-to-reorder and swipe-to-delete for a RecyclerView, working on the same list the
 * adapter shows, so every reorder or removal edits the adapter's data in place. ItemTouchHelper
 * asks getMovementFlags which gestures a row allows, calls onMove for each step of a drag and
 * onSwiped when a swipe completes, and reports the drag, swipe and idle phases through
 * onSelectedChanged. The type of the first element decides how many leading rows stay fixed, and
 * which sort-update event is posted on EventBus when a gesture ends. An optional
 * SwipeRefreshLayout is turned off while a drag is active.
 */
package com.ralsavan.country.seller.presentation.view.adapter.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.FunctionListtemModel;
import com.ralsavan.country.seller.data.model.ToDoListItemModel;
import com.ralsavan.country.seller.data.model.message.MessageFunctionSortUpdate;
import com.ralsavan.country.seller.data.model.message.MessageToDoSortUpdate;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DragItemHelperForToDoAndFunctionListCallback<T> extends ItemTouchHelper.Callback {

    private static final String TAG = DragItemHelperForToDoAndFunctionListCallback.class.getName();

    /**
     * Swaps and removals become visible only because the adapter reads this same List instance. If
     * the adapter's list is replaced without a matching setDataList call, this callback keeps
     * editing the old list.
     */
    private List<T> dataList;
    /**
     * Used only by onSwiped; onMove notifies through recyclerView.getAdapter() instead.
     */
    private final RecyclerView.Adapter adapter;

    /**
     * Optional; while it is null, drags leave pull-to-refresh alone.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    public DragItemHelperForToDoAndFunctionListCallback(RecyclerView.Adapter adapter, List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * 此处只处理需要检测的动作,drag的方向以及swipe的方向,及效果(swipe效果等,需要额外的事件来处理);
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A grid allows drags in all four directions and no swipe. Any other layout allows
        // vertical drags plus a swipe toward END, which is rightward in a left-to-right layout.
        int dragFlags, swipeFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.END;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // ItemTouchHelper calls onMove again each time the dragged row passes a neighbour, so
        // fromPosition and toPosition are usually adjacent.
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Returning true without swapping or notifying leaves both the list and the adapter
        // unchanged, so the row at size - 1 is neither moved nor displaced.
        if (fromPosition == dataList.size() - 1 || toPosition == dataList.size() - 1) {
            //当位置为最后一位固定不动
            return true;
        }
        // Function lists also fix indices 0 to 2, and to-do lists fix 0 to 4. Any move that starts
        // or ends on a fixed index is dropped in the same way: in a to-do list, dragging index 6
        // onto 4 does nothing.
        if (dataList.get(0) instanceof FunctionListtemModel) {
            if (fromPosition == 0 || fromPosition == 1 || fromPosition == 2 ||
                    toPosition == 0 || toPosition == 1 || toPosition == 2) {
                return true;
            }
        } else if (dataList.get(0) instanceof ToDoListItemModel) {
            if (fromPosition == 0 || fromPosition == 1 || fromPosition == 2 ||
                    fromPosition == 3 || fromPosition == 4 ||
                    toPosition == 0 || toPosition == 1 || toPosition == 2 ||
                    toPosition == 3 || toPosition == 4) {
                return true;
            }
        }
        // Adjacent swaps shift every row in between by one, which is what notifyItemMoved
        // describes. For example, moving 7 to 9 swaps 7 with 8 and then 8 with 9, so the dragged
        // item ends at 9 and the old rows 8 and 9 move up to 7 and 8.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(dataList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(dataList, i, i - 1);
            }
        }
        // Reports the single move that matches the shifted list, so the view animates it rather
        // than rebinding every row.
        recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // getMovementFlags enables only END, so this check passes for every swipe the callback
        // allows. The row is removed from the shared list and from the adapter at the same index,
        // and the IDLE state that follows posts the sort-update event.
        int position = viewHolder.getAdapterPosition();
        if (direction == ItemTouchHelper.END) {
            dataList.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    /**
     * Drags never start from a long press, so they have to be started explicitly through
     * ItemTouchHelper.startDrag.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Keeps the library default of true, so the swipe flags from getMovementFlags alone decide
        // whether a row can be swiped.
        return super.isItemViewSwipeEnabled();
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When a drag starts, the row gets a shadow background, which clearView removes.
        // Pull-to-refresh stays off until IDLE, so the vertical drag cannot trigger a refresh.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            LoggerUtils.d(TAG, "ACTION_STATE_DRAG : ");
            viewHolder.itemView.setBackgroundResource(R.drawable.shadow_background_00);
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(false);
            }
        }
        // IDLE follows every drag or swipe, so a sort-update event is posted even when nothing
        // moved; an empty list posts no event.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            LoggerUtils.d(TAG, "ACTION_STATE_IDLE : ");
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(true);
            }
            if (!dataList.isEmpty() && dataList.get(0) instanceof FunctionListtemModel) {
                MessageFunctionSortUpdate messageFunctionSortUpdate = MessageFunctionSortUpdate.newInstance();
                EventBus.getDefault().post(messageFunctionSortUpdate);
            } else if (!dataList.isEmpty() && dataList.get(0) instanceof ToDoListItemModel) {
                MessageToDoSortUpdate messageToDoSortUpdate = MessageToDoSortUpdate.newInstance();
                EventBus.getDefault().post(messageToDoSortUpdate);
            }
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            LoggerUtils.d(TAG, "ACTION_STATE_SWIPE : ");
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // clearView runs once the row's gesture and its settle animation end. Colour 0 is fully
        // transparent, and it replaces the shadow drawable set at drag start so a recycled view
        // does not keep it.
        viewHolder.itemView.setBackgroundColor(0);
    }

}
