/*
 * Answers a WebView file-chooser callback with the picker's results. A subclass stores the
 * callback in mFilePathCallback before opening the picker. A processed result or a cancel then
 * answers it once and clears it.
 */
package com.ralsavan.country.seller.framework.base;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;
import com.ralsavan.country.seller.framework.utils.base.Utils;

import java.io.File;
import java.util.List;

public abstract class BaseWebActivity<P extends IBaseStatePresenter,C extends BaseComponent>
        extends BasePickerActivity<P,C> {

    /**
     * Pending chooser callback; it is null whenever no web file request is waiting.
     */
    protected ValueCallback<Uri[]> mFilePathCallback;

    @Override
    public void onHandledSelectedImage(List imageFiles, int currentPhotoGroup) {

        if(mFilePathCallback==null){
            return;
        }
        // Only default-group results turn into content URIs. An empty list or another group
        // answers null, and the callback is cleared in every case.
        if (currentPhotoGroup == getDefaultPhotoGroup()){
            if(imageFiles.size()>0){
                // Convert the picked files to content URIs for the web file chooser
                Uri[] imageUris = new Uri[imageFiles.size()];
                for (int i=0; i< imageFiles.size(); i++){
                    imageUris[i] = Utils.getImageContentUri(this,(File) imageFiles.get(i));
                }
                mFilePathCallback.onReceiveValue(imageUris);
            }else {
                mFilePathCallback.onReceiveValue(null);
            }
        }else {
            mFilePathCallback.onReceiveValue(null);
        }
        // Cleared so that a later pick cannot answer a request that has already been served.
        mFilePathCallback = null;

    }

    @Override
    public void onCancel() {
        super.onCancel();
        // Answering null on cancel ends the pending web request instead of leaving it open.
        if(mFilePathCallback!=null){
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }
}
