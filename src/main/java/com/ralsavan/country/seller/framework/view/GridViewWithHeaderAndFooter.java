/*
 * Wraps whatever adapter is set in a RowAdapter that lays out header cells, the caller's items,
 * padding cells and footer cells in one flat position range for GridView. Each header or footer
 * takes columns() cells. Only the first cell of that row shows the view, inside a FullRowCell
 * measured to the grid's inner width, and the other cells are empty. Adding or removing a header
 * or footer notifies the wrapper, and the wrapper also relays the caller's own change events, so
 * the grid asks again for counts and views in either case.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView that can show header views above its items and footer views below them. Each header
 * or footer takes one whole row: its first cell holds the view, stretched to the grid's width, and
 * the other cells of the row stay empty.
 */
public class GridViewWithHeaderAndFooter extends GridView {

    /**
     * List order is display order. The same View instance is reattached each time its row is
     * drawn.
     */
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    /**
     * Kept so getOriginalAdapter can return the caller's adapter instead of the wrapper.
     */
    private ListAdapter origin;
    private RowAdapter wrapped;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        changed();
    }

    public void addFooterView(View view) {
        footers.add(view);
        changed();
    }

    public boolean removeHeaderView(View view) {
        boolean removed = headers.remove(view);
        changed();
        return removed;
    }

    public boolean removeFooterView(View view) {
        boolean removed = footers.remove(view);
        changed();
        return removed;
    }

    public int getHeaderViewCount() {
        return headers.size();
    }

    public int getFooterViewCount() {
        return footers.size();
    }

    /** The adapter the caller set (without the header and footer rows). */
    public ListAdapter getOriginalAdapter() {
        return origin;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        origin = adapter;
        // A null adapter clears both fields, so changed() does nothing until an adapter is set
        // again.
        wrapped = adapter == null ? null : new RowAdapter(adapter);
        super.setAdapter(wrapped);
    }

    /**
     * Before setAdapter, wrapped is null and header or footer changes only update the lists. They
     * appear once an adapter is set.
     */
    private void changed() {
        if (wrapped != null) {
            wrapped.notifyDataSetChanged();
        }
    }

    private int columns() {
        // Any count below one is treated as one, so the cell arithmetic below never divides by
        // zero or goes negative.
        int n = getNumColumns();
        return n > 0 ? n : 1;
    }

    /** The caller's adapter with a full row per header before it and per footer after it. */
    private final class RowAdapter extends BaseAdapter {
        private static final int TYPE_FIXED = 0;
        private final ListAdapter items;

        RowAdapter(ListAdapter items) {
            this.items = items;
            // Forwards the caller's change and invalidate events, so the grid refreshes when the
            // caller's data changes.
            items.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        private int headCells() {
            // For example, 2 headers in a 3-column grid use positions 0 to 5, and the header views
            // sit at positions 0 and 3.
            return headers.size() * columns();
        }

        /** The items padded with empty cells up to a whole row, so footers start on a new row. */
        private int itemCells() {
            int count = items.getCount();
            int c = columns();
            // For example, 7 items in 3 columns with one footer give 7 + 3 - 1 = 9 cells, so
            // positions 7 and 8 are blank and the footer starts a fresh row. With no footers, no
            // padding is added.
            return footers.isEmpty() || count % c == 0 ? count : count + c - count % c;
        }

        @Override
        public int getCount() {
            // Continuing the example, 2 headers, 7 items and 1 footer in 3 columns give 6 + 9 + 3
            // = 18 cells.
            return headCells() + itemCells() + footers.size() * columns();
        }

        @Override
        public Object getItem(int position) {
            int p = position - headCells();
            // Header, padding and footer cells have no data item and return null.
            return p >= 0 && p < items.getCount() ? items.getItem(p) : null;
        }

        @Override
        public long getItemId(int position) {
            int p = position - headCells();
            return p >= 0 && p < items.getCount() ? items.getItemId(p) : -1;
        }

        @Override
        public boolean isEnabled(int position) {
            int p = position - headCells();
            // Fixed cells are never enabled, so taps on headers, footers or padding are not
            // delivered as item clicks.
            return p >= 0 && p < items.getCount() && items.isEnabled(p);
        }

        @Override
        public boolean areAllItemsEnabled() {
            // This is false because fixed cells are disabled, which makes the grid ask isEnabled
            // for each position.
            return false;
        }

        @Override
        public int getViewTypeCount() {
            // One extra type for the fixed cells; the caller's types are shifted past it.
            return items.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            int p = position - headCells();
            if (p >= 0 && p < items.getCount()) {
                int type = items.getItemViewType(p);
                // Caller type 0 becomes 1, so it never shares recycled views with TYPE_FIXED.
                // Negative values such as IGNORE_ITEM_VIEW_TYPE pass through unchanged.
                return type < 0 ? type : type + 1;
            }
            return TYPE_FIXED;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int p = position - headCells();
            if (p >= 0 && p < items.getCount()) {
                // Only item cells reuse convertView. Fixed cells always build a new FullRowCell.
                return items.getView(p, convertView, parent);
            }
            View fixed = null;
            // A header view goes in the first cell of its row, where position is a multiple of
            // columns. With 3 columns, positions 0 and 3 hold headers 0 and 1.
            if (p < 0 && position % columns() == 0) {
                fixed = headers.get(position / columns());
            } else if (p >= itemCells() && (p - itemCells()) % columns() == 0) {
                fixed = footers.get((p - itemCells()) / columns());
            }
            FrameLayout cell = new FullRowCell(parent.getContext());
            if (fixed != null) {
                // A View can have only one parent, so it is taken out of its previous cell before
                // being added to this one.
                if (fixed.getParent() instanceof ViewGroup) {
                    ((ViewGroup) fixed.getParent()).removeView(fixed);
                }
                cell.addView(fixed);
            }
            // Padding cells and the remaining cells of a header or footer row come back empty.
            return cell;
        }
    }

    /** A cell as wide as the grid (its view spans the row); empty cells take no height. */
    private final class FullRowCell extends FrameLayout {
        FullRowCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = getMeasuredWidthOfGrid();
            // Forcing an exact width equal to the grid's inner width lays the cell's child out
            // across the whole row, even though the grid offers only one column's width. Before
            // the grid has been measured, that width is zero or less, and the given spec is used
            // instead.
            super.onMeasure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : widthMeasureSpec,
                    heightMeasureSpec);
        }

        private int getMeasuredWidthOfGrid() {
            return GridViewWithHeaderAndFooter.this.getMeasuredWidth()
                    - GridViewWithHeaderAndFooter.this.getPaddingLeft() - GridViewWithHeaderAndFooter.this.getPaddingRight();
        }
    }
}
