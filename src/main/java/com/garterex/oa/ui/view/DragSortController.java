/*
 * Hit-tests a touch against the drag handle of the row under it, and supplies the view that floats
 * during a drag and takes it back when the drag ends. The constructor registers the controller on
 * the list, so building a second controller for the same list replaces the first.
 */
package com.garterex.oa.ui.view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * Decides where a drag in a DragSortListView starts and what floats under the finger: by default a
 * drag starts on the row's drag handle view, and the floating view is a picture-free copy the
 * subclass makes (onCreateFloatView).
 */
public class DragSortController {

	/** No row is to be dragged. */
	public static final int MISS = -1;

	protected final DragSortListView listView;

	private int dragHandleId;

	public DragSortController(DragSortListView listView) {
		this.listView = listView;
		listView.setDragSortController(this);
	}

	public void setDragHandleId(int id) {
		this.dragHandleId = id;
	}

	/**
	 * The row a touch starts a drag of, or MISS.
	 */
	public int startDragPosition(MotionEvent ev) {
		return dragHandleHitPosition(ev);
	}

	/**
	 * The row whose drag handle the touch is on, or MISS.
	 */
	public int dragHandleHitPosition(MotionEvent ev) {
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		int position = listView.pointToPosition(x, y);
		if (position == DragSortListView.INVALID_POSITION) {
			return MISS;
		}
		View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
		if (row == null) {
			return MISS;
		}
		// With no handle id set (0), the whole row counts as the handle; a missing or hidden
		// handle makes the touch a miss.
		View handle = dragHandleId == 0 ? row : row.findViewById(dragHandleId);
		if (handle == null || handle.getVisibility() != View.VISIBLE) {
			return MISS;
		}
		Rect hit = new Rect();
		handle.getHitRect(hit);
		// getHitRect is relative to the handle's parent, so for a handle inside the row each
		// ancestor's offset up to the row is added, then the row's own offset. For example, a
		// handle at left 10 in a layout at left 20 ends at left 30.
		View parent = (View) handle.getParent();
		while (parent != null && parent != row) {
			hit.offset(parent.getLeft(), parent.getTop());
			parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
		}
		hit.offset(row.getLeft(), row.getTop());
		return hit.contains(x, y) ? position : MISS;
	}

	/**
	 * The view that floats under the finger while the row at position is dragged.
	 */
	public View onCreateFloatView(int position) {
		return null;
	}

	/**
	 * The floating view is no longer needed.
	 */
	public void onDestroyFloatView(View floatView) {
	}
}
