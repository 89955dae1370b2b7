/*
 * Builds a titled dialog whose body is a vertical list of text rows added at run time. createItem
 * adds one clickable row per Item and puts a thin black divider between rows. A tap closes the
 * dialog and then calls the item's listener. createItems returns the dialog so calls can be
 * chained.
 */
package com.garterex.oa.im.imwedgit;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garterex.oa.util.PxUtil;
import com.garterex.rim.sdk.R;

import java.util.List;

public class ImSimpleDialog extends BaseDialog {

    private LinearLayout rootLin;

    /**
     * Rows added so far; addLine reads it so that a divider goes only between rows, never before
     * the first.
     */
    private int itemCount = 0;

    private Context context;

    public ImSimpleDialog(Context context, String title) {
        super(context);
        this.context = context;
        setContentView(R.layout.im_simple_dialog);
        TextView titleTxt = findViewById(R.id.dialog_title);
        titleTxt.setText(title);
        rootLin = findViewById(R.id.lin);
    }

    /**
     * A null list adds nothing; items are added in list order.
     */
    public ImSimpleDialog createItems(List<ImSimpleDialog.Item> items) {

        if (items == null) {
            return this;
        }

        for (ImSimpleDialog.Item item : items) {
            createItem(item);
        }

        return this;
    }


    public void createItem(final Item item) {

        // An item with no listener gets neither a row nor a divider, and it does not raise
        // itemCount.
        if (item == null || item.getOnClickListener() == null) {
            return;
        }

        addLine();

        final TextView textView = new TextView(context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_VERTICAL;
        // Insets are 15dp on the left and 8dp on the right. Rows are at least 45dp tall with 17sp
        // black text, and the drawable gives them a pressed look.
        params.setMargins(PxUtil.dip2px(context, 15),
                0,
                PxUtil.dip2px(context, 8),
                0);
        textView.setMinHeight(PxUtil.dip2px(context, 45));
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setText(item.getText());

        textView.setClickable(true);
        textView.setBackgroundResource(R.drawable.dropdown_selector);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, and the listener receives this
                // row's TextView as the clicked view.
                dismissD();
                item.getOnClickListener().onClick(textView);
            }
        });

        rootLin.addView(textView);

        itemCount++;
    }

    /**
     * The divider is a 1px tall black TextView inset 10dp on each side, added before the new row.
     */
    private void addLine() {
        if (itemCount > 0) {
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = 1;
            params.setMargins(PxUtil.dip2px(context, 10),
                    0,
                    PxUtil.dip2px(context, 10),
                    0);
            textView.setLayoutParams(params);
            textView.setBackgroundColor(Color.BLACK);

            rootLin.addView(textView);
        }
    }

    /**
     * Empty because the layout is set in the constructor and rows come from createItem.
     */
    @Override
    protected void createView() {
    }

    /**
     * A label and its click action. createItem skips an item whose listener is null.
     */
    public static class Item {
        private String text;
        private View.OnClickListener onClickListener;

        public Item (String text, View.OnClickListener onClickListener) {
            this.text = text;
            this.onClickListener = onClickListener;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }
}
