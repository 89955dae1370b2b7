/*
 * Shows a menu of product actions whose rows and labels depend on the product's listing state and
 * its flags. The constructor only stores the state, and the layout is built on every show, so
 * setItem and setOnOptionListener belong before show. A tap on an option reports to the listener
 * and then dismisses the dialog. Cancel and dismiss are forwarded to the same listener, so closing
 * the dialog always produces onDismiss.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ProductMGType;
import com.ralsavan.country.seller.data.model.ProductModel;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;

public class ProductEditOptionPopupDialog extends AlertDialog implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    /**
     * Holds the binding created in initView for the inflated menu.
     */
    Unbinder bind;
    View content;
    @BindView(R.id.ll_on_sale_parts)
    LinearLayout llOnSaleParts;
    @BindView(R.id.ll_apply_for_online)
    LinearLayout llApplyForOnline;
    @BindView(R.id.ll_delete_forever)
    LinearLayout llDeleteForever;
    @BindView(R.id.ll_set_as_discount)
    LinearLayout llSetDsDiscount;

    private ProductModel item;
    private OnOptionListener onOptionListener;

    public ProductModel getItem() {
        return item;
    }

    public void setItem(ProductModel item) {
        this.item = item;
    }

    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @BindView(R.id.tv_apply_for_online)
    TextView tvApplyForOnline;
    @BindView(R.id.tv_delete_forever)
    TextView tvDeleteForever;
    @BindView(R.id.tv_download_qr_code)
    TextView tvDownloadQrCode;
    @BindView(R.id.tv_remove_from_shelf)
    TextView tvRemoveFromShelf;
    @BindView(R.id.tv_set_as_discount)
    TextView tvSetAsDiscount;
    @BindView(R.id.tv_set_as_hot)
    TextView tvSetAsHot;
    @BindView(R.id.tv_set_as_new)
    TextView tvSetAsNew;

    private ProductMGType productMGType;

    public ProductEditOptionPopupDialog(Context context, ProductMGType productMGType) {
        super(context);
        this.productMGType = productMGType;
    }

    /**
     * Reads item's flags and price, so a null item throws here.
     */
    private void initView(Context context) {
        content = LayoutInflater.from(context).inflate(R.layout.layout_product_edit_menu, null, false);
        bind = ButterKnife.bind(this, content);
        // The menu is 90% of the screen width, rounded, e.g. 1080 px gives 0.9 * 1080 + 0.5 =
        // 972.5, so 972.
        int wd = (int) (0.9 * UIUtils.getScreenWidth(getContext()) + 0.5);
        // Must come before getLayoutParams: a view inflated without a root has no layout params
        // until it is added to the dialog.
        setContentView(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        params.width = wd;
        content.setLayoutParams(params);
        // ON_SALE shows only the on-sale rows, APPLY hides all three sections, OFF_SHELF shows
        // apply-for-online and delete-forever, and NO_PASS shows only delete-forever.
        switch (productMGType) {
            case ON_SALE:
                llOnSaleParts.setVisibility(View.VISIBLE);
                llApplyForOnline.setVisibility(View.GONE);
                llDeleteForever.setVisibility(View.GONE);
                break;
            case APPLY:
                llOnSaleParts.setVisibility(View.GONE);
                llApplyForOnline.setVisibility(View.GONE);
                llDeleteForever.setVisibility(View.GONE);
                break;
            case OFF_SHELF:
                llOnSaleParts.setVisibility(View.GONE);
                llApplyForOnline.setVisibility(View.VISIBLE);
                llDeleteForever.setVisibility(View.VISIBLE);
                break;
            case NO_PASS:
                llOnSaleParts.setVisibility(View.GONE);
                llApplyForOnline.setVisibility(View.GONE);
                llDeleteForever.setVisibility(View.VISIBLE);
                break;
        }
        // A flag of exactly 1 offers to cancel it; any other value offers to set it. The same
        // holds for the new and discount flags.
        if (item.getIsHot() == 1) {
            tvSetAsHot.setText("Cancel Hot");
        } else {
            tvSetAsHot.setText("Set As Hot");
        }
        if (item.getIsNew() == 1) {
            tvSetAsNew.setText("Cancel New");
        } else {
            tvSetAsNew.setText("Set As New");
        }
        if (item.getIsDiscount() == 1) {
            tvSetAsDiscount.setText("Cancel Discount");
        } else{
            tvSetAsDiscount.setText("Set As Discount");
        }
        // A price of exactly zero hides the discount row.
        if(item.getGoodsPrice().doubleValue()==0){
            llSetDsDiscount.setVisibility(View.GONE);
        }else {
            llSetDsDiscount.setVisibility(View.VISIBLE);
        }
        // Clearing these flags lets the window take focus and work with the soft keyboard, which
        // is then asked to show.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The dialog listens to itself so that cancel and dismiss reach onOptionListener; a
        // cancel, such as a tap outside, yields onCannel and then onDismiss.
        setOnCancelListener(this);
        setOnDismissListener(this);
    }

    @Override
    public void show() {
        super.show();
        initView(getContext());
    }

    public interface OnOptionListener {
        void onRemove(AlertDialog dialog);

        void onDownLoadQRCode(AlertDialog dialog);

        void onSetNew(AlertDialog dialog);

        void onSetHot(AlertDialog dialog);

        void onSetDiscount(AlertDialog dialog);

        void onApplyForOnline(AlertDialog dialog);

        void onDeleteForever(AlertDialog dialog);

        void onDownLoad(String url);

        void onCannel();

        void onDismiss();
    }

    /**
     * Each id calls one listener method with this dialog, which is skipped when no listener is
     * set. The dismiss at the end runs for every option, so onDismiss follows each callback.
     */
    @OnClick({R.id.tv_apply_for_online, R.id.tv_delete_forever, R.id.tv_download_qr_code, R.id.tv_remove_from_shelf, R.id.tv_set_as_discount, R.id.tv_set_as_hot, R.id.tv_set_as_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_for_online:
                if (onOptionListener != null) {
                    onOptionListener.onApplyForOnline(ProductEditOptionPopupDialog.this);
                }
                break;
            case R.id.tv_delete_forever:
                if (onOptionListener != null) {
                    onOptionListener.onDeleteForever(ProductEditOptionPopupDialog.this);
                }
                break;
            case R.id.tv_download_qr_code:
                if (onOptionListener != null) {
                    onOptionListener.onDownLoadQRCode(ProductEditOptionPopupDialog.this);
                }
                break;
            case R.id.tv_remove_from_shelf:
                if (onOptionListener != null) {
                    onOptionListener.onRemove(ProductEditOptionPopupDialog.this);
                }
                break;
            case R.id.tv_set_as_discount:
                if (onOptionListener != null) {
                    onOptionListener.onSetDiscount(ProductEditOptionPopupDialog.this);
                }
                break;
            case R.id.tv_set_as_hot:
                if (onOptionListener != null) {
                    onOptionListener.onSetHot(ProductEditOptionPopupDialog.this);
                }
                break;
            case R.id.tv_set_as_new:
                if (onOptionListener != null) {
                    onOptionListener.onSetNew(ProductEditOptionPopupDialog.this);
                }
                break;
        }
        this.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (onOptionListener != null) {
            onOptionListener.onCannel();
        }

    }

    /**
     * Runs on every close, including after an option tap and after a cancel.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (onOptionListener != null) {
            onOptionListener.onDismiss();
        }
    }
}
