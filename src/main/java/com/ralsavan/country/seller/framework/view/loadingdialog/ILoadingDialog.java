package com.ralsavan.country.seller.framework.view.loadingdialog;

import android.content.Context;

/**
 * <p/>
 * Title: ILoadingDialog.java
 * </p>
 * <p/>
 * Description: 加载对话框
 * </p>
 */
public interface ILoadingDialog {

    /**
     * 设置标题
     *
     * @param resId
     */
    public void setTitle(int resId);

    /**
     * 设置对话框显示信息
     *
     * @param resId
     */
    public void setMessage(int resId);

    /**
     * 显示对话框
     */
    public void show();

    /**
     * 取消显示对话框
     */
    public void dismiss();

    /**
     * 返回当前显示的状态
     *
     * @return
     */
    public boolean isShowing();

    /**
     * 设置是否支持Cancel
     *
     * @param flag
     */
    public void setCancelable(boolean flag);

    /**
     * 设置取消监听器
     *
     * @param onCannelListener
     */
    public void setCannelListener(OnCannelListener onCannelListener);

    /**
     * 取消
     */
    public void cannel();

    /**
     * 取消监听器
     */
    interface OnCannelListener {
        /**
         * Called once per cancel, whether it comes from the Back key or from a cancel by the
         * dialog itself.
         */
        public void onLoadingDialogCannel();
    }

    /**
     * The Context the dialog was built with, used to resolve the string resource ids.
     */
    public Context getContext();
}
