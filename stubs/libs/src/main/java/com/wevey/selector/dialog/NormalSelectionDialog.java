// Stand-in for the selector dialog library (com.wevey.selector.dialog): NormalSelectionDialog and
// its Builder. A Dialog at the bottom of the screen with an optional title, one button per item of
// the data list and a cancel button; a click on an item button is reported to the
// DialogOnItemClickListener with its position (the dialog stays open, the listener decides), and
// cancel dismisses the dialog. Colours given to the Builder are colour resource ids, sizes are dp
// (heights) and sp (text), and the item width is a fraction of the screen width.
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NormalSelectionDialog {

    private final Builder builder;
    private final Dialog dialog;
    private final LinearLayout itemContainer;
    private final List<String> dataList = new ArrayList<>();

    private NormalSelectionDialog(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);

        if (builder.titleVisible) {
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setText(builder.titleText);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleTextSize);
            if (builder.titleTextColor != 0) {
                title.setTextColor(context.getResources().getColor(builder.titleTextColor));
            }
            root.addView(title, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(builder.titleHeight)));
        }

        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        itemContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(itemContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button cancel = newButton(builder.cancelButtonText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel, itemLayoutParams());

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                builder.context.getResources().getDisplayMetrics());
    }

    private LinearLayout.LayoutParams itemLayoutParams() {
        int screenWidth = builder.context.getResources().getDisplayMetrics().widthPixels;
        int width = builder.itemWidth > 0 ? (int) (screenWidth * builder.itemWidth) : ViewGroup.LayoutParams.MATCH_PARENT;
        return new LinearLayout.LayoutParams(width, dp(builder.itemHeight));
    }

    private Button newButton(String text) {
        Button button = new Button(builder.context);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.itemTextSize);
        if (builder.itemTextColor != 0) {
            button.setTextColor(builder.context.getResources().getColor(builder.itemTextColor));
        }
        return button;
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        itemContainer.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            final int position = i;
            final Button button = newButton(dataList.get(i));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.onItemListener != null) {
                        builder.onItemListener.onItemClick(button, position);
                    }
                }
            });
            itemContainer.addView(button, itemLayoutParams());
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {

        private final Context context;
        private boolean titleVisible;
        private int titleHeight = 65;
        private String titleText;
        private int titleTextSize = 14;
        private int titleTextColor;
        private int itemHeight = 40;
        private float itemWidth;
        private int itemTextColor;
        private int itemTextSize = 14;
        private String cancelButtonText = "Cancel";
        private DialogOnItemClickListener onItemListener;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setlTitleVisible(boolean visible) {
            this.titleVisible = visible;
            return this;
        }

        public Builder setTitleHeight(int height) {
            this.titleHeight = height;
            return this;
        }

        public Builder setTitleText(String text) {
            this.titleText = text;
            return this;
        }

        public Builder setTitleTextSize(int size) {
            this.titleTextSize = size;
            return this;
        }

        public Builder setTitleTextColor(int colorResId) {
            this.titleTextColor = colorResId;
            return this;
        }

        public Builder setItemHeight(int height) {
            this.itemHeight = height;
            return this;
        }

        public Builder setItemWidth(float widthFraction) {
            this.itemWidth = widthFraction;
            return this;
        }

        public Builder setItemTextColor(int colorResId) {
            this.itemTextColor = colorResId;
            return this;
        }

        public Builder setItemTextSize(int size) {
            this.itemTextSize = size;
            return this;
        }

        public Builder setCancleButtonText(String text) {
            this.cancelButtonText = text;
            return this;
        }

        public Builder setOnItemListener(DialogOnItemClickListener listener) {
            this.onItemListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public NormalSelectionDialog build() {
            return new NormalSelectionDialog(this);
        }
    }
}
