/*
 * Provides a bottom popup that gets images either from the camera, with a crop step, or from the
 * gallery. Each chosen file is re-encoded into the image cache directory on an IO thread, and the
 * resulting list goes to the subclass's onHandledSelectedImage together with the photo group that
 * opened the popup. Callers start with showSelectImagePopupWindow(group, count). The popup's
 * callbacks lead to takePhotoByCamera or takePhotoByGallery, and both paths end in
 * handleImageListObservable. The group list, the current group and the last cropped file survive
 * recreation through the saved-instance bundle. Cache clearing is scheduled on first creation, on
 * title back and on destroy.
 */
package com.ralsavan.country.seller.framework.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;
import com.ralsavan.country.seller.framework.utils.base.BitmapUtils;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;
import com.ralsavan.country.seller.framework.utils.base.GlideEngine;
import com.ralsavan.country.seller.framework.utils.base.ImageLoader;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.SelectImagePopupWindow;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BasePickerFragment<P extends IBaseStatePresenter, C extends BaseComponent>
        extends BaseFragment<P, C>
        implements SelectImagePopupWindow.OnClickListener, PopupWindow.OnDismissListener,
        IBridgePictureBehavior {

    /**
     * Request codes; the default group reuses RC_TAKE_PHOTO, so a result reported with group 100
     * is the default group that getDefaultPhotoGroup returns.
     */
    protected final static int RC_TAKE_PHOTO = 100;
    protected final static int RC_CROP_PHOTO = 101;
    protected final static int RC_PICK_PHOTO = 102;
    protected final static int RC_PHOTO_DEFAULT_GROUP = RC_TAKE_PHOTO;
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate; the two must stay in
     * step.
     */
    private final String TAG_PHOTO_GROUP_IDS = "TAG_PHOTO_GROUP_IDS";
    private final String TAG_PHOTO_GROUP_CURRENT = "TAG_PHOTO_GROUP_CURRENT";
    private final String TAG_PHOTO_GROUP_FILE = "TAG_PHOTO_FILE";

    /**
     * Normally injected; if it is still null on a fresh start, onCreate builds one so that
     * scheduleClearCacheImagesAction can run.
     */
    @Inject
    protected ConfigCache configCache;
    private SelectImagePopupWindow selectImagePopupWindow;
    /**
     * Last cropped file; it is saved to the bundle as a Serializable so it outlives recreation.
     */
    private File imageDefaultFile;
    /**
     * Output slot written by handleImage and read by handleImageList; it is reset to null before
     * each image so that a failed save keeps the original entry.
     */
    private File handledImageFile;
    /**
     * Maximum selection stored by showSelectImagePopupWindow and later passed to the gallery.
     */
    private int selectImageCount;
    /**
     * Group id reported with results; it is overwritten each time the popup is shown.
     */
    private int currentPhotoGroup = RC_PHOTO_DEFAULT_GROUP;
    private ArrayList<Integer> photoGourps = new ArrayList<>();
    /**
     * Subclasses return extra group ids here; with the base version the list on a fresh start is
     * just [100].
     */
    protected ArrayList<Integer> getOtherPhotoGroups(){
        return new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the group list is built from the default plus the extras, and cache
        // clearing is scheduled. On restore the saved list is appended instead.
        if(savedInstanceState==null){
            photoGourps.add(currentPhotoGroup);
            photoGourps.addAll(getOtherPhotoGroups());
            if(configCache==null){
                configCache = new ConfigCache();
            }
            configCache.scheduleClearCacheImagesAction();
        }else {
            // currentPhotoGroup still holds its initial value here, because the saved group is
            // only restored two lines later.
            photoGourps.add(currentPhotoGroup);
            photoGourps.addAll(savedInstanceState.getIntegerArrayList(TAG_PHOTO_GROUP_IDS));
            imageDefaultFile = (File) savedInstanceState.getSerializable(TAG_PHOTO_GROUP_FILE);
            currentPhotoGroup = savedInstanceState.getInt(TAG_PHOTO_GROUP_CURRENT);
        }
        // The popup is built once per instance, with this fragment as both click and dismiss
        // listener, so user choices arrive in onTakePhoto, onSelectFromGallery, onCancel and
        // onDismiss.
        if (selectImagePopupWindow == null) {
            selectImagePopupWindow = new SelectImagePopupWindow(getActivity());
            selectImagePopupWindow.setClickListener(this);
            selectImagePopupWindow.setOnDismissListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putIntegerArrayList(TAG_PHOTO_GROUP_IDS,photoGourps);
        outState.putSerializable(TAG_PHOTO_GROUP_FILE, imageDefaultFile);
        outState.putInt(TAG_PHOTO_GROUP_CURRENT, currentPhotoGroup);
        super.onSaveInstanceState(outState);
    }

    /**
     * Opens the camera through PictureSelector with a crop engine. UCrop is started with this
     * fragment as target, so the cropped result comes back to onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    public void takePhotoByCamera() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new CropFileEngine() {
                    @Override
                    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
                        Log.i(BasePickerActivity.class.getSimpleName(),"onStartCrop: 测试");
                        UCrop uCrop = UCrop.of(srcUri, destinationUri);
                        uCrop.setImageEngine(new UCropImageEngine() {
                            @Override
                            public void loadImage(Context context, String url, ImageView imageView) {
                                Glide.with(context).load(url).into(imageView);
                            }

                            @Override
                            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {

                            }
                        });
                        uCrop.start(fragment.getActivity(), fragment);
                    }
                }).forResult();
    }

    /**
     * Only an OK result carrying UCrop's request code is handled. The crop output path becomes a
     * one-element list that goes through the same processing as gallery picks. A RESULT_ERROR only
     * prints the crop error, and any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    List<String> photoData = new ArrayList<>();
                    photoData.add(resultUri.getPath());
                    // Kept in the field so that onSaveInstanceState can persist it.
                    imageDefaultFile = new File(photoData.get(0));
                    log.d("data is not null : " + photoData);
                    log.d("file take : " + "\n" + imageDefaultFile.exists() + "\n" + imageDefaultFile.getAbsolutePath());

                    if(imageDefaultFile == null){
                        onCancel();
                    }
                    List<File> imageList = new ArrayList<>();
                    imageList.add(imageDefaultFile);
                    handleImageListObservable(imageList);
                }else {
                    log.d("resultUri is null : ");
                    log.d("file take : " + "\n" + imageDefaultFile.exists() + "\n" + imageDefaultFile.getAbsolutePath());
                    onCancel();
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            if(cropError != null) {
                cropError.printStackTrace();
            }
        }
    }

    /**
     * Emits the list once. doOnNext re-encodes it on an IO thread because of subscribeOn, and
     * observeOn returns delivery to the main thread. onSubscribe runs on the calling thread and
     * shows the loading dialog. onNext or onError dismisses it, so any exception thrown during
     * re-encoding ends as a toast instead of a result.
     */
    protected void handleImageListObservable(List<File> imageFiles){
        Observable.just(imageFiles)
                .doOnNext(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> imageFiles) throws Exception {
                        handleImageList(imageFiles);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<File>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        presenter.showLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        presenter.dimissLoadingDialog();
                        ToastUtils.show("Pick photo failed.");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<File> imageFiles) {
                        presenter.dimissLoadingDialog();
                        // The group is read at delivery time, so it is whatever the last
                        // showSelectImagePopupWindow set.
                        onHandledSelectedImage(imageFiles,currentPhotoGroup);
                    }
                });

    }

    /**
     * Replaces entries in the given list in place, so the same list object reaches onNext. For
     * example, [a.jpg, b.jpg] where only a saves successfully becomes
     * [<cache>/IMG03_<millis>_a.jpg, b.jpg].
     */
    protected void handleImageList(List<File> imageFiles){
        for (int i = 0; i < imageFiles.size(); i++) {
            handledImageFile = null;
            handleImage(imageFiles.get(i));
            if (handledImageFile != null) {
                imageFiles.set(i, handledImageFile);
            }
        }
    }

    /**
     * Picks a destination path. A file outside the cache directory gets a new name there, "IMG03_"
     * plus the current millis plus "_" plus the original name. A file already in the cache
     * directory is overwritten in place. The file is then decoded and saved at quality 80, and
     * handledImageFile is set only when the save returns a non-empty result.
     */
    protected void handleImage(File imageDefaultFile){
        File originalFileParent =  imageDefaultFile.getParentFile();
        log.d("parent file path : " + originalFileParent.getAbsolutePath());
        String originalFileName = imageDefaultFile.getName();
        log.d("name : " + originalFileName);
        String originalFileAbsolutePath = imageDefaultFile.getAbsolutePath();
        String filterFileAbsolutePath;
        if(!originalFileParent.getAbsolutePath().equals(ConfigCache.getCacheDirForImage())){
            filterFileAbsolutePath = ConfigCache.getCacheDirForImage()+File.separator+"IMG03_"+System.currentTimeMillis()+"_"+originalFileName;
        }else {
            filterFileAbsolutePath = originalFileAbsolutePath;
        }
        Bitmap b = ImageLoader.loadImageToBitmap(imageDefaultFile.getAbsolutePath());
        if (!BitmapUtils.savePicToSdcard(b, new File(filterFileAbsolutePath), 80).isEmpty()) {
            handledImageFile = new File(filterFileAbsolutePath);
        }
        // The bitmap is recycled once it has been written; an exception thrown while decoding or
        // saving propagates out of doOnNext to onError.
        b.recycle();
    }

    /**
     * Opens the gallery limited to selectImageCount images, returning directly on a single pick
     * and showing a camera tile. The real path of each result becomes a File. An empty result goes
     * to onCancel, as a library-side cancel does.
     */
    protected void takePhotoByGallery(int selectImageCount){
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(selectImageCount)
                .isDirectReturnSingle(true)
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<String> photos = new ArrayList<String>();
                        for (LocalMedia sPhoto : result) {
                            photos.add(sPhoto.getRealPath());
                        }
                        if(!photos.isEmpty()){
                            List<File> photoFiles = new ArrayList<>();
                            for (String photoPath: photos) {
                                log.d("select image path : " + photoPath + "\n");
                                File photoFile = new File(photoPath);
                                photoFiles.add(photoFile);
                            }

                            handleImageListObservable(photoFiles);

                        }else {
                            onCancel();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // The qualified call is needed because a bare onCancel() here would call
                        // the listener's own method.
                        BasePickerFragment.this.onCancel();
                    }
                });
    }

    /**
     * While the popup is showing, repeated calls are ignored, so group and count cannot change
     * mid-choice. Otherwise the background is dimmed and the popup is anchored to the bottom of
     * mRootView.
     */
    public void showSelectImagePopupWindow(int photoGroup, int selectImageCount){

        if(selectImagePopupWindow.isShowing()){
            return;
        }
        this.currentPhotoGroup = photoGroup;
        this.selectImageCount = selectImageCount;
        UIUtils.setBackgroundDefaultAlph(getActivity());
        selectImagePopupWindow.showAtLocation(mRootView, Gravity.BOTTOM,0,0);
    }

    /**
     * Background alpha is reset on every call, even when the popup is already closed, because this
     * runs from onStop and from every popup callback.
     */
    public void dimissSelectImagePopupWindow(){

        UIUtils.resetBackgroundDefaultAlph(getActivity());
        if(selectImagePopupWindow.isShowing()){
            selectImagePopupWindow.dismiss();
        }
    }

    /**
     * Receives the processed files on the main thread, together with the group id that was current
     * when they were delivered.
     */
    public abstract void onHandledSelectedImage(List<File> imageFiles, int currentPhotoGroup);

    /**
     * The first back press closes an open popup; only when no popup is showing does it schedule
     * cache clearing.
     */
    public void onTitleBack() {
        if(selectImagePopupWindow.isShowing()){
            dimissSelectImagePopupWindow();
        }else {
            clearCacheImages();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // As with title back, cache clearing is scheduled only if the popup was not still open.
        if(selectImagePopupWindow.isShowing()){
            dimissSelectImagePopupWindow();
        }else {
            clearCacheImages();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the popup whenever the fragment stops, for example when the camera or gallery
        // screen covers it.
        dimissSelectImagePopupWindow();
    }

    @Override
    public void onTakePhoto() {
        // Each popup choice closes the popup and restores the background before launching the
        // picker.
        dimissSelectImagePopupWindow();
        log.d("onTakePhoto : ");
        takePhotoByCamera();
    }

    @Override
    public void onSelectFromGallery() {
        dimissSelectImagePopupWindow();
        log.d("onSelectFromGallery : ");
        takePhotoByGallery(selectImageCount);
    }

    @Override
    public void onCancel() {
        dimissSelectImagePopupWindow();
        log.d("onCancel : ");
    }

    @Override
    public void onDismiss() {
        dimissSelectImagePopupWindow();
        log.d("onDismiss : ");
    }

    public void clearCacheImages(){
        // Only schedules the clearing through ConfigCache; when the files are deleted depends on
        // that class.
        configCache.scheduleClearCacheImagesAction();
    }

    public int getCurrentPhotoGroup() {
        return currentPhotoGroup;
    }

    /**
     * Subclasses compare the group passed to onHandledSelectedImage against this value to
     * recognise default-group results.
     */
    public int getDefaultPhotoGroup(){
        return RC_PHOTO_DEFAULT_GROUP;
    }
}
