/*
 * Serves as the abstract base for a generic list dialog whose rows come from an
 * ItemSelectDialogRecyclerviewAdapter. Callers set the adapter, and an optional title, before
 * show(). Each show() inflates and binds a new layout and sizes the window to 80% of the screen.
 * It attaches the adapter and registers this dialog for cancel and dismiss events. Both events are
 * forwarded to the adapter's option listener, whose interface also carries item selection.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.adapter.ItemSelectDialogRecyclerviewAdapter;

public abstract class ItemSelectionDialog<T> extends AlertDialog implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_items)
    RecyclerView mRvItems;

    private ItemSelectDialogRecyclerviewAdapter mAdapter;
    private String title;

    private LayoutInflater layoutInflater;

    protected ItemSelectionDialog(Context context) {
        super(context);
        init(context);
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stored and applied only during show(); a null title hides the title view there.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    private void init(Context context) {

    }

    /**
     * super.show() runs first so the window exists; the layout is then inflated and bound again on
     * every call, so the bound views always belong to the newest layout.
     */
    @Override
    public void show() {
        super.show();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.dialog_item_select_layout,null,false);
        ButterKnife.bind(this,view);

        int screenwidth = UIUtils.getScreenWidth(getContext());
        int screenHeight = UIUtils.getScreenHeight(getContext());

        // Adding 0.5 before the cast rounds to the nearest pixel, for example 1920 * 0.8 + 0.5 =
        // 1536.5, which truncates to 1536.
        int width = (int) (screenwidth*0.8 + 0.5);
        int height = (int) (screenHeight*0.8 + 0.5);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width,height);

        mRvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without an adapter the content, size, cancel behaviour and listeners are not set here,
        // so the dialog shows without this layout.
        if (mAdapter != null) {
            if (title == null) {
                mTvTitle.setVisibility(View.GONE);
            }else{
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(title);
            }
            mRvItems.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // The adapter gets a reference to this dialog, so its row handling can act on the
            // dialog.
            mAdapter.setItemSelectionDialog(this);

            setContentView(view);
            getWindow().setLayout(width,height);
            // Clearing these flags allows focusable views in the custom layout to take input and
            // raise the soft keyboard, which the next line asks to show.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // Both listeners are attached only inside show(), so events before the first show with
            // an adapter are not forwarded.
            setOnCancelListener(this);
            setOnDismissListener(this);
        }
    }

    public void setAdapter(ItemSelectDialogRecyclerviewAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if(mAdapter != null && mAdapter.getOnOptionListener() != null){
            mAdapter.getOnOptionListener().onCannel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if(mAdapter != null && mAdapter.getOnOptionListener() != null){
            mAdapter.getOnOptionListener().onDismiss();
        }
    }

    public static interface OnOptionListener<T>{
        public void onCannel();
        public void onDismiss();
        public void onItemSelected(ItemSelectionDialog dialog, T data, int position);
    }
}
