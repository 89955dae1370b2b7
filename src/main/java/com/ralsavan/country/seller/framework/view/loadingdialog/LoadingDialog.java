/*
 * Wraps one Android ProgressDialog, built in the constructor, behind ILoadingDialog. show()
 * dismisses any visible instance, then shows the dialog and swaps in the app's own loading layout.
 * Cancelling goes to one optional OnCannelListener, which is called from the dialog's cancel
 * callback and from cannel(); the back key also triggers cannel(). dismiss() leaves the dialog
 * open while the owning AppCompatActivity is finishing.
 */
package com.ralsavan.country.seller.framework.view.loadingdialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.R;

/**
 * <p/>
 * Title: LoadingDialog.java
 * </p>
 * <p/>
 * Description: 加载对话框
 * </p>
 */
public class LoadingDialog implements ILoadingDialog {

    private String title = "";
    private String message = "";
    /**
     * Applied to the dialog in the constructor; setCancelable writes to the dialog directly and
     * leaves this field unchanged.
     */
    private boolean isCancelable = true;

    private OnCannelListener onCannelListener;
    private Context context;
    private ProgressDialog progressDialog;

    /**
     * <h>Description:<h>
     * <p>
     * 构造函数
     *
     * @param context
     */
    public LoadingDialog(Context context) {
        this.context = context;

        // The listener hears about a back press whatever the cancelable flag, because cannel()
        // runs after the default back handling.
        progressDialog = new ProgressDialog(this.context) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                cannel();
            }
        };
        progressDialog.setTitle(title);
        progressDialog.setMessage("Loading ...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(isCancelable);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(onCannelListener != null){
                    onCannelListener.onLoadingDialogCannel();
                }
            }
        });
    }


    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void setTitle(int resId) {
        this.title = this.context.getResources().getString(resId);
    }

    @Override
    public void setMessage(int resId) {
        this.message = this.context.getResources().getString(resId);
    }

    @Override
    public void setCannelListener(OnCannelListener onCannelListener) {
        this.onCannelListener = onCannelListener;
    }

    @Override
    public void cannel() {
        if(this.onCannelListener != null){
            onCannelListener.onLoadingDialogCannel();
        }
    }

    public void show() {
        // Calling show() while the dialog is visible dismisses it and shows the same dialog again.
        dismiss();
        if (progressDialog != null) {
            progressDialog.show();
            // Set after show() because ProgressDialog builds its default content when it is first
            // shown; setting the view afterwards replaces that content.
            progressDialog.setContentView(R.layout.base_loading_dialog);
        }
    }

    public void show(int plantTitle, int plantContext) {
        this.setTitle(plantTitle);
        this.setMessage(plantContext);
        this.show();
    }

    @Override
    public void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // A finishing AppCompatActivity fails isValidContext, so this branch leaves the dialog
            // open; a live activity or any other context falls through to dismiss.
            if(this.context instanceof AppCompatActivity && !isValidContext(this.context)){

            }else{
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public boolean isShowing() {
        // No null check is needed because the constructor always assigns progressDialog.
        return this.progressDialog.isShowing();
    }

    @Override
    public void setCancelable(boolean isCancelable) {
        this.progressDialog.setCancelable(isCancelable);
    }

    /**
     * 判断activity是否处于finishing状态
     * @param c
     * @return
     */
    private boolean isValidContext(Context c) {
        return !(c instanceof AppCompatActivity) || !((AppCompatActivity) c).isFinishing();
    }
}
