/*
 * Builds and shows a prompt dialog with an optional title and icon, a message, an optional custom
 * view and up to three buttons. Builder stores every setting and touches no view until create() is
 * called. create() picks one of three layouts by view style, fills the title and message, and
 * decides which buttons to show from the sum of per-button flags. It then applies the cancel
 * settings and sets the content on the one PromptDialog instance that the Builder made in its
 * constructor. When the dialog is created, onCreate narrows its window to the screen width minus a
 * fixed margin on each side.
 */
package com.ralsavan.country.seller.framework.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;

/**
 * Instances are made through Builder, because every constructor is protected.
 */
public class PromptDialog extends Dialog {

    /**
     * These values are passed as the which argument of OnClickListener.onClick, so one listener
     * can serve several buttons.
     */
    public static final int BUTTON_1 = 1;
    public static final int BUTTON_2 = 2;
    public static final int BUTTON_3 = 3;

    /**
     * create and setViewStyle compare these as whole values, not as bit flags, so 0b0011 is a
     * style of its own even though it shares bits with the other two.
     */
    public static final int VIEW_STYLE_NORMAL = 0b0001;
    public static final int VIEW_STYLE_TITLEBAR = 0b0010;
    public static final int VIEW_STYLE_TITLEBAR_SKYBLUE = 0b0011;

    /**
     * create switches on the sum of the button flags (1, 2 and 4), so a label here matches a sum
     * and not a number of buttons: BUTTON_COUNT_THREE matches button1 plus button2.
     */
    public static final int BUTTON_COUNT_ZERO = 0;
    public static final int BUTTON_COUNT_ONE = 1;
    public static final int BUTTON_COUNT_TWO = 2;
    public static final int BUTTON_COUNT_THREE = 3;

    /**
     * Kept for onCreate, which needs it to measure the screen and convert the side margin.
     */
    private Context context;

    /**
     * which is BUTTON_1, BUTTON_2 or BUTTON_3, matching the slot the listener was set on.
     */
    public interface OnClickListener {
        void onClick(Dialog dialog, int which);
    }

    /**
     * Holds every setting until create(); the dialog it returns is the one made in the
     * constructor, so repeated create or show calls reuse that instance.
     */
    public static class Builder {
        private Context context;
        private PromptDialog dialog;
        private int viewStyle;
        private int titlebarGravity;

        private CharSequence title;
        private int titleColor;
        private ColorStateList titleColorStateList;
        private float titleSize;
        private Drawable icon;

        private CharSequence message;
        private int messageColor;
        private ColorStateList messageColorStateList;
        private float messageSize;

        /**
         * Stays 0 until setButton1 sets it to 1; button2 and button3 use 2 and 4, so their sum
         * tells create exactly which buttons were set.
         */
        private int button1Flag;
        private CharSequence button1Text;
        private PromptDialog.OnClickListener button1Listener;
        private int button1TextColor;
        private ColorStateList button1ColorStateList;
        private float button1Size;

        private int button2Flag;
        private CharSequence button2Text;
        private PromptDialog.OnClickListener button2Listener;
        private int button2TextColor;
        private ColorStateList button2ColorStateList;
        private float button2Size;

        private int button3Flag;
        private CharSequence button3Text;
        private PromptDialog.OnClickListener button3Listener;
        private int button3TextColor;
        private ColorStateList button3ColorStateList;
        private float button3Size;

        /**
         * Custom content placed into the layout's add-view container, below or in place of the
         * message depending on the layout.
         */
        private View view;
        // default true,if set false,press Back button can't cancel dialog
        private boolean cancelable = true;
        // default false,if set true,touch outside can cancel dialog
        private boolean canceledOnTouchOutside;

        public Builder(Context context) {
            dialog = new PromptDialog(context);
            this.context = context;
            // Defaults must be set before any setter runs; sizes go to
            // TextView.setTextSize(float), so they are in scaled pixels.
            initData();
        }

        public Builder(Context context,int style) {
            dialog = new PromptDialog(context,style);
            this.context = context;
            initData();
        }

        private void initData() {
            button1TextColor =  Color.parseColor("#808080");
            button2TextColor =  Color.parseColor("#808080");
            button3TextColor =  Color.parseColor("#808080");
            messageColor = Color.parseColor("#696969");
            titleColor = Color.BLACK;
            button1Size = 16;
            button2Size = 16;
            button3Size = 16;
            messageSize = 15;
            titleSize = 18;
            titlebarGravity = Gravity.CENTER;
        }

        public Context getContext() {
            return context;
        }

        /**
         * Takes effect only when a title or icon is shown, and setViewStyle can overwrite it, so
         * call this after setViewStyle.
         */
        public Builder setTitleBarGravity(int titlebarGravity) {
            this.titlebarGravity = titlebarGravity;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int id) {
            // Resolves the string at once, so the builder keeps text and not the resource id.
            this.title = context.getResources().getString(id);
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        /**
         * When set, this wins over the int color whatever the call order, because create applies
         * it after the int color.
         */
        public Builder setTitleColor(ColorStateList colorStateList) {
            this.titleColorStateList = colorStateList;
            return this;
        }

        public Builder setTitleSize(float size) {
            this.titleSize = size;
            return this;
        }

        /**
         * setCompoundDrawables uses the drawable's current bounds, so the caller must set bounds
         * first or the icon has no size.
         */
        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setIcon(int iconId) {
            Drawable drawable = context.getResources().getDrawable(iconId);
            // Bounds are set from the intrinsic size because create uses setCompoundDrawables,
            // which does not size the drawable itself.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            this.icon = drawable;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int id) {
            this.message = context.getResources().getString(id);
            return this;
        }

        public Builder setMessageColor(int color) {
            this.messageColor = color;
            return this;
        }

        public Builder setMessageColor(ColorStateList colorStateList) {
            this.messageColorStateList = colorStateList;
            return this;
        }

        public Builder setMessageSize(float size) {
            this.messageSize = size;
            return this;
        }

        public Builder setButton1(CharSequence text, PromptDialog.OnClickListener listener) {
            this.button1Text = text;
            this.button1Listener = listener;
            // Flag 1 is counted in create's sum; calling again just replaces text and listener.
            this.button1Flag = 1;
            return this;
        }

        public Builder setButton1(int textId, PromptDialog.OnClickListener listener) {
            this.button1Text = context.getResources().getString(textId);
            this.button1Listener = listener;
            this.button1Flag = 1;
            return this;
        }

        public Builder setButton1TextColor(int color) {
            this.button1TextColor = color;
            return this;
        }

        public Builder setButton1TextColor(ColorStateList colors) {
            this.button1ColorStateList = colors;
            return this;
        }

        public Builder setButton1Size(float button1Size) {
            this.button1Size = button1Size;
            return this;
        }

        public Builder setButton2(CharSequence text, PromptDialog.OnClickListener listener) {
            this.button2Text = text;
            this.button2Listener = listener;
            this.button2Flag = 2;
            return this;
        }

        public Builder setButton2(int textId, PromptDialog.OnClickListener listener) {
            this.button2Text = context.getResources().getString(textId);
            this.button2Listener = listener;
            this.button2Flag = 2;
            return this;
        }

        public Builder setButton2TextColor(int color) {
            this.button2TextColor = color;
            return this;
        }

        public Builder setButton2TextColor(ColorStateList colors) {
            this.button2ColorStateList = colors;
            return this;
        }

        public Builder setButton2Size(float button2Size) {
            this.button2Size = button2Size;
            return this;
        }

        public Builder setButton3(CharSequence text, PromptDialog.OnClickListener listener) {
            this.button3Text = text;
            this.button3Listener = listener;
            // Button3 uses 4 rather than 3 so that every combination of set buttons gives a
            // distinct sum.
            this.button3Flag = 4;
            return this;
        }

        public Builder setButton3(int textId, PromptDialog.OnClickListener listener) {
            this.button3Text = context.getResources().getString(textId);
            this.button3Listener = listener;
            this.button3Flag = 4;
            return this;
        }

        public Builder setButton3TextColor(int color) {
            this.button3TextColor = color;
            return this;
        }

        public Builder setButton3TextColor(ColorStateList colors) {
            this.button3ColorStateList = colors;
            return this;
        }

        public Builder setButton3Size(float button3Size) {
            this.button3Size = button3Size;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceled) {
            this.canceledOnTouchOutside = canceled;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Besides storing the style, this changes gravity and title color, so values set earlier
         * through setTitleColor or setTitleBarGravity can be overwritten.
         */
        public Builder setViewStyle(int viewStyle) {
            this.viewStyle = viewStyle;
            switch (viewStyle) {
                case PromptDialog.VIEW_STYLE_TITLEBAR:
                    this.titlebarGravity = Gravity.LEFT;
                    break;
                case PromptDialog.VIEW_STYLE_TITLEBAR_SKYBLUE:
                    // Only the sky-blue style changes the title color; calling setTitleColor after
                    // this restores a custom color.
                    this.titleColor = Color.WHITE;
                    this.titlebarGravity = Gravity.LEFT;
                    break;
                default:
                    break;
            }

            return this;
        }

        /**
         * Inflates a fresh layout on every call and sets it as the dialog content, replacing
         * anything set before.
         */
        public PromptDialog create() {
            if (dialog == null) {
                return null;
            }

            View view = null;

            // viewStyle starts at 0 when setViewStyle is never called, so the default branch gives
            // the normal layout.
            switch(viewStyle) {
                case PromptDialog.VIEW_STYLE_NORMAL:
                    view = LayoutInflater.from(context).inflate(R.layout.fynn_prompt_dialog_normal, null);
                    break;
                case PromptDialog.VIEW_STYLE_TITLEBAR:
                    view = LayoutInflater.from(context).inflate(R.layout.fynn_prompt_dialog_titlebar, null);
                    break;
                case PromptDialog.VIEW_STYLE_TITLEBAR_SKYBLUE:
                    view = LayoutInflater.from(context).inflate(R.layout.fynn_prompt_dialog_titlebar_skyblue, null);
                    break;
                default:
                    view = LayoutInflater.from(context).inflate(R.layout.fynn_prompt_dialog_normal, null);
            }

            // Every lookup below assumes all three layouts define these ids; the values are used
            // without null checks.
            LinearLayout titlebarLayout = (LinearLayout) view.findViewById(R.id.titlebar);

            TextView titleView = (TextView) view.findViewById(R.id.title);
            TextView messageTextView = (TextView) view.findViewById(R.id.message);
            LinearLayout addLayout = (LinearLayout) view.findViewById(R.id.layout_addview);
            TextView button1TextView = (TextView) view.findViewById(R.id.button_left);
            TextView button2TextView = (TextView) view.findViewById(R.id.button_center);
            TextView button3TextView = (TextView) view.findViewById(R.id.button_right);
            View buttonDivider1 = view.findViewById(R.id.btn_divider1);
            View buttonDivider2 = view.findViewById(R.id.btn_divider2);
            View msgBtnDivider = view.findViewById(R.id.msg_btn_divider);
            LinearLayout buttonLayout = (LinearLayout) view.findViewById(R.id.btn_view);

            // set title
            if (title != null || icon != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
                // The size and int color are applied first, so a color state list set on the
                // builder replaces the int color on the next lines.
                titleView.setTextSize(titleSize);
                titleView.setTextColor(titleColor);
                if (titleColorStateList != null) {
                    titleView.setTextColor(titleColorStateList);
                }
                titleView.setCompoundDrawables(icon, null, null, null);
                titlebarLayout.setGravity(this.titlebarGravity);
            } else {
                titleView.setVisibility(View.GONE);
            }

            // set message
            if (message != null) {
                messageTextView.setVisibility(View.VISIBLE);
                messageTextView.setText(message);
                messageTextView.setTextSize(messageSize);
                messageTextView.setTextColor(messageColor);
                if (messageColorStateList != null) {
                    messageTextView.setTextColor(messageColorStateList);
                }
            } else {
                messageTextView.setVisibility(View.GONE);
            }

            // set customize layout
            if (this.view != null) {
                addLayout.removeAllViews();
                addLayout.addView(this.view);
                addLayout.setGravity(Gravity.CENTER);
            }

            // flag sum: button1 = 1, button2 = 2, button3 = 4
            switch (button1Flag + button2Flag + button3Flag) {
                // Sum 1 means only button1 is set; it is shown in the center view with the
                // single-button background.
                case BUTTON_COUNT_ONE:
                    button2TextView.setVisibility(View.VISIBLE);
                    button1TextView.setVisibility(View.GONE);
                    button3TextView.setVisibility(View.GONE);

                    // The single-button background replaces the center view's own, which is drawn
                    // for use between two other buttons.
                    button2TextView.setBackgroundResource(R.drawable.fynn_prompt_dialog_btn_single_selector);

                    // set button1 on the center button
                    if (button1Text != null) {
                        button2TextView.setText(button1Text);
                        button2TextView.setTextSize(button1Size);
                        button2TextView.setTextColor(button1TextColor);
                        if (button1ColorStateList != null) {
                            button2TextView.setTextColor(button1ColorStateList);
                        }
                        if (button1Listener != null) {
                            button2TextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The listener reports BUTTON_1 even though the center view
                                    // shows it, so callers see the slot they set.
                                    button1Listener.onClick(dialog, BUTTON_1);
                                }
                            });
                        }
                    }
                    break;
                // Sum 3 (buttons 1 and 2) or sum 5 (buttons 1 and 3) shows the left and right
                // views with one divider; the center view and second divider are hidden.
                case BUTTON_COUNT_THREE:
                case 5:
                    button1TextView.setVisibility(View.VISIBLE);
                    button3TextView.setVisibility(View.VISIBLE);
                    button2TextView.setVisibility(View.GONE);
                    buttonDivider1.setVisibility(View.VISIBLE);
                    buttonDivider2.setVisibility(View.GONE);

                    // set button1
                    if (button1Text != null) {
                        button1TextView.setText(button1Text);
                        button1TextView.setTextSize(button1Size);
                        button1TextView.setTextColor(button1TextColor);
                        if (button1ColorStateList != null) {
                            button1TextView.setTextColor(button1ColorStateList);
                        }
                        if (button1Listener != null) {
                            button1TextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    button1Listener.onClick(dialog, BUTTON_1);
                                }
                            });
                        }
                    }

                    // set button2
                    if (button2Text != null) {
                        // In sum 3, button2's text, style and listener go to the right view,
                        // because the center view is hidden in this branch.
                        button3TextView.setText(button2Text);
                        button3TextView.setTextSize(button2Size);
                        button3TextView.setTextColor(button2TextColor);
                        if (button2ColorStateList != null) {
                            button3TextView.setTextColor(button2ColorStateList);
                        }
                        if (button2Listener != null) {
                            button3TextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reports BUTTON_2 although drawn in the right view.
                                    button2Listener.onClick(dialog, BUTTON_2);
                                }
                            });
                        }
                    }

                    // set button3
                    if (button3Text != null) {
                        // In sum 5, button3 fills the right view; sums 3 and 5 never set both
                        // button2 and button3, so only one of these two blocks runs.
                        button3TextView.setText(button3Text);
                        button3TextView.setTextSize(button3Size);
                        button3TextView.setTextColor(button3TextColor);
                        if (button3ColorStateList != null) {
                            button3TextView.setTextColor(button3ColorStateList);
                        }
                        if (button3Listener != null) {
                            button3TextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    button3Listener.onClick(dialog, BUTTON_3);
                                }
                            });
                        }
                    }

                    break;
                // Sum 7 means all three buttons are set; each goes to its own view and both
                // dividers are shown.
                case 7:
                    button1TextView.setVisibility(View.VISIBLE);
                    button2TextView.setVisibility(View.VISIBLE);
                    button3TextView.setVisibility(View.VISIBLE);
                    buttonDivider1.setVisibility(View.VISIBLE);
                    buttonDivider2.setVisibility(View.VISIBLE);

                    // set button1
                    if (button1Text != null) {
                        button1TextView.setText(button1Text);
                        button1TextView.setTextSize(button1Size);
                        button1TextView.setTextColor(button1TextColor);
                        if (button1ColorStateList != null) {
                            button1TextView.setTextColor(button1ColorStateList);
                        }
                        if (button1Listener != null) {
                            button1TextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    button1Listener.onClick(dialog, BUTTON_1);
                                }
                            });
                        }
                    }

                    // set button2
                    if (button2Text != null) {
                        button2TextView.setText(button2Text);
                        button2TextView.setText(button2Text);
                        button2TextView.setTextSize(button2Size);
                        button2TextView.setTextColor(button2TextColor);
                        if (button2ColorStateList != null) {
                            button2TextView.setTextColor(button2ColorStateList);
                        }
                        if (button2Listener != null) {
                            button2TextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    button2Listener.onClick(dialog, BUTTON_2);
                                }
                            });
                        }
                    }

                    // set button3
                    if (button3Text != null) {
                        // The right view shows button3 here, matching its BUTTON_3 callback.
                        button3TextView.setText(button3Text);
                        button3TextView.setTextSize(button3Size);
                        button3TextView.setTextColor(button3TextColor);
                        if (button3ColorStateList != null) {
                            button3TextView.setTextColor(button3ColorStateList);
                        }
                        if (button3Listener != null) {
                            button3TextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    button3Listener.onClick(dialog, BUTTON_3);
                                }
                            });
                        }
                    }

                    break;
                // Sums 0, 2, 4 and 6 hide the whole button row and the divider above it, so those
                // dialogs have no buttons.
                default:
                    buttonLayout.setVisibility(View.GONE);
                    msgBtnDivider.setVisibility(View.GONE);
                    break;
            }

            // Applied at each create, so builder values replace any set directly on the dialog
            // before.
            dialog.setCancelable(this.cancelable);
            dialog.setCanceledOnTouchOutside(this.canceledOnTouchOutside);
            // The content is set before the dialog is shown, which is when onCreate then sizes the
            // window.
            dialog.setContentView(view);
            return dialog;
        }

        public PromptDialog show() {
            // create() fills the dialog before it is shown; the return value is the builder's
            // dialog, the same object create returned.
            this.create().show();
            return dialog;
        }
    }

    protected PromptDialog(Context context) {
        // Uses the PromptDialogStyle theme, which every Builder(Context) dialog gets.
        this(context, R.style.PromptDialogStyle);
    }

    protected PromptDialog(Context context, boolean cancelable) {
        this(context);
        // The boolean is passed to setCanceledOnTouchOutside; the back-button setting keeps the
        // Dialog default.
        this.setCanceledOnTouchOutside(cancelable);
    }

    protected PromptDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Kept so onCreate can read the screen width and convert the margin.
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, if dip2px returns 90 for 30 and the screen is 1080 pixels wide, the width
        // becomes 1080 - 90 * 2 = 900.
        int gap = UIUtils.dip2px(context, 30);// same gap on both sides
        params.width = UIUtils.getScreenWidth(context) - gap * 2;
        // The attributes must be written back, because changing the returned params alone does not
        // resize the window.
        window.setAttributes(params);
    }
}
