/*
 * The controller picks the drag row on a touch down, and from then on this list handles every
 * event itself: a move updates floatY and redraws, a release picks the target row and drops, and a
 * cancel only ends the drag. dragFrom holds the dragged row, or INVALID_POSITION when idle, and
 * decides whether onTouchEvent drags or behaves as a normal list.
 */
package com.garterex.oa.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose rows can be moved by dragging: the controller says where a drag may start; while
 * dragging, a floating copy of the row follows the finger, and on release the row moves to the
 * position under it (through the drop listener, or in an ArrayAdapter directly).
 */
public class DragSortListView extends ListView {

	/**
	 * Moves an item of the list's data from one position to another.
	 */
	public interface DropListener {
		void drop(int from, int to);
	}

	private DragSortController controller;

	private DropListener dropListener;

	private View floatView;

	private int dragFrom = INVALID_POSITION;

	private int floatY;

	public DragSortListView(Context context) {
		super(context);
	}

	public DragSortListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void setDragSortController(DragSortController controller) {
		this.controller = controller;
	}

	public void setDropListener(DropListener dropListener) {
		this.dropListener = dropListener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Only a down can start a drag; returning true takes the whole gesture away from the row's
		// children.
		if (controller != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			int position = controller.startDragPosition(ev);
			if (position != DragSortController.MISS) {
				startDrag(position, (int) ev.getY());
				return true;
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragFrom == INVALID_POSITION) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				floatY = (int) ev.getY();
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
				int to = pointToPosition((int) ev.getX(), (int) ev.getY());
				if (to == INVALID_POSITION) {
					// A release on no row means row 0 when above the list and the last row
					// otherwise; for example, with 5 items, letting go below them gives 4.
					to = ev.getY() < 0 ? 0 : getCount() - 1;
				}
				// endDrag copies dragFrom into dragFromFinished before clearing it, so drop reads
				// the copy.
				endDrag();
				drop(dragFromFinished, to);
				return true;
			case MotionEvent.ACTION_CANCEL:
				endDrag();
				return true;
			default:
				return true;
		}
	}

	private int dragFromFinished = INVALID_POSITION;

	private void startDrag(int position, int y) {
		dragFrom = position;
		floatY = y;
		floatView = controller.onCreateFloatView(position);
		if (floatView != null) {
			// The float view is never added as a child, so it is measured at the list's exact
			// width and laid out by hand for dispatchDraw.
			floatView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			floatView.layout(0, 0, floatView.getMeasuredWidth(), floatView.getMeasuredHeight());
		}
		getParent().requestDisallowInterceptTouchEvent(true);
		invalidate();
	}

	private void endDrag() {
		dragFromFinished = dragFrom;
		dragFrom = INVALID_POSITION;
		if (floatView != null) {
			controller.onDestroyFloatView(floatView);
			floatView = null;
		}
		invalidate();
	}

	@SuppressWarnings("unchecked")
	private void drop(int from, int to) {
		if (from == INVALID_POSITION || from == to) {
			return;
		}
		if (dropListener != null) {
			dropListener.drop(from, to);
			return;
		}
		ListAdapter adapter = getAdapter();
		if (adapter instanceof ArrayAdapter) {
			ArrayAdapter<Object> array = (ArrayAdapter<Object>) adapter;
			Object item = array.getItem(from);
			// Holding notifications makes the remove and the insert cause one refresh; for
			// example, moving 1 to 3 in A,B,C,D,E gives A,C,D,B,E.
			array.setNotifyOnChange(false);
			array.remove(item);
			array.insert(item, to);
			array.notifyDataSetChanged();
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (floatView != null) {
			canvas.save();
			// Centers the float view vertically on the finger.
			canvas.translate(0, floatY - floatView.getHeight() / 2f);
			floatView.draw(canvas);
			canvas.restore();
		}
	}
}
