// Stand-in for the pick-time dialog module (cn.lansus.wj.picktimedialog): OptionsPickerView and its
// Builder. A picker over one list: show() opens a Dialog listing the items (IPickerViewData text,
// else toString()), centred when built with isDialog(true) and at the bottom of the screen
// otherwise; clicking an item closes it and reports the item's position as options1 (options2 and
// options3 are 0, there is only one level) to the OnOptionsSelectListener given to the Builder.
package cn.lansus.wj.picktimedialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.lansus.wj.picktimedialog.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final boolean dialogMode;
    private final List<T> items = new ArrayList<>();
    private Dialog dialog;

    private OptionsPickerView(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
        this.dialogMode = builder.dialogMode;
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            items.addAll(optionsItems);
        }
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, texts));
        final Dialog shown = new Dialog(context);
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shown.setContentView(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                shown.dismiss();
                if (listener != null) {
                    listener.onOptionsSelect(position, 0, 0, view);
                }
            }
        });
        Window window = shown.getWindow();
        if (window != null) {
            window.setGravity(dialogMode ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog = shown;
        shown.show();
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener listener;
        private boolean dialogMode;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder isDialog(boolean isDialog) {
            this.dialogMode = isDialog;
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            // A list has no wheel that could wrap around, so there is nothing to set.
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
