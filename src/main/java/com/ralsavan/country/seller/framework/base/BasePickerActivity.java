/*
 * Base activity that lets a screen pick images from the camera or the gallery through a bottom
 * popup, re-save each pick as a JPEG-quality-80 copy in the image cache directory off the main
 * thread, and pass the resulting files to the subclass with a photo group id.
 * showSelectImagePopupWindow records the group and the allowed count. The popup callbacks then
 * start PictureSelector, whose results flow through handleImageListObservable, handleImageList and
 * handleImage to onHandledSelectedImage on the main thread. The group list, the current group and
 * imageDefaultFile are kept across activity recreation through the saved-state bundle.
 */
package com.ralsavan.country.seller.framework.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;
import com.ralsavan.country.seller.framework.utils.base.BitmapUtils;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;
import com.ralsavan.country.seller.framework.utils.base.GlideEngine;
import com.ralsavan.country.seller.framework.utils.base.ImageLoader;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.SelectImagePopupWindow;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;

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

/**
 * Subclasses supply the presenter and component types and implement onHandledSelectedImage. The
 * class is also its own popup click and dismiss listener and the picture library's bridge.
 */
@PerActivity
public abstract class BasePickerActivity<P extends IBaseStatePresenter, C extends BaseComponent> extends BaseActivity<P, C>
        implements SelectImagePopupWindow.OnClickListener, PopupWindow.OnDismissListener, IBridgePictureBehavior {

    protected static final int RC_TAKE_PHOTO = 100;
    protected static final int RC_PICK_PHOTO = 102;
    protected static final int RC_CROP_PHOTO = 101;
    /**
     * A group id, not a request code. It is passed to onHandledSelectedImage and has the same
     * value as RC_TAKE_PHOTO.
     */
    protected static final int RC_PHOTO_DEFAULT_GROUP = 100;

    /**
     * May still be null when onCreate runs. onCreate then builds its own instance on a fresh
     * start.
     */
    @Inject
    protected ConfigCache configCache;

    /**
     * 拍照使用的图片File对象
     */
    private File imageDefaultFile;

    /**
     * 选择图片弹窗
     */
    private SelectImagePopupWindow selectImagePopupWindow;

    /**
     * Maximum number of gallery picks, set by showSelectImagePopupWindow and read by
     * onSelectFromGallery.
     */
    private int selectImageCount;

    /**
     * Bundle keys used by onSaveInstanceState and onCreate; each pair of calls must use the same
     * key.
     */
    private final String TAG_PHOTO_GROUP_IDS = "TAG_PHOTO_GROUP_IDS";
    private final String TAG_PHOTO_GROUP_CURRENT = "TAG_PHOTO_GROUP_CURRENT";
    private final String TAG_PHOTO_GROUP_FILE = "TAG_PHOTO_FILE";
    /**
     * The group that the next picked images are reported under. It is replaced on each
     * showSelectImagePopupWindow call while the popup is closed.
     */
    private int currentPhotoGroup = RC_PHOTO_DEFAULT_GROUP;

    private ArrayList<Integer> photoGourps = new ArrayList<>();

    /**
     * Set before the popup is dismissed for a camera or gallery choice, so that onDismiss does not
     * treat that dismissal as a cancel.
     */
    private boolean isTakeOrSelect = false;

    /**
     * Hand-off from handleImage to handleImageList. It stays null when a save fails; it is written
     * on the io thread.
     */
    private File lastHandledImage;

    /**
     * Hook for subclasses to add group ids after the default one; it is read only on a fresh
     * onCreate.
     */
    protected ArrayList<Integer> getOtherPhotoGroups() { return new ArrayList<>(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {

            // The default group always comes first, followed by the subclass groups.
            photoGourps.add(currentPhotoGroup);
            photoGourps.addAll(getOtherPhotoGroups());

            if (configCache == null) {
                configCache = new ConfigCache();
            }
            // Cache clearing is scheduled only on a fresh start, not when restoring from saved
            // state.
            configCache.scheduleClearCacheImagesAction();
        } else {
            // currentPhotoGroup still holds its field default here, because the saved value is
            // read only two lines later.
            photoGourps.add(currentPhotoGroup);
            photoGourps.addAll(savedInstanceState.getIntegerArrayList(TAG_PHOTO_GROUP_IDS));
            imageDefaultFile = (File) savedInstanceState.getSerializable(TAG_PHOTO_GROUP_FILE);
            currentPhotoGroup = savedInstanceState.getInt(TAG_PHOTO_GROUP_CURRENT);
        }

        // The popup is built on both paths, with this activity as click and dismiss listener,
        // before any show call can use it.
        if (selectImagePopupWindow == null) {
            selectImagePopupWindow = new SelectImagePopupWindow(this);
            selectImagePopupWindow.setClickListener(this);
            selectImagePopupWindow.setOnDismissListener(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so that all three values are in the bundle that onCreate reads
        // back.
        outState.putIntegerArrayList(TAG_PHOTO_GROUP_IDS, photoGourps);
        outState.putSerializable(TAG_PHOTO_GROUP_FILE, imageDefaultFile);
        outState.putInt(TAG_PHOTO_GROUP_CURRENT, currentPhotoGroup);
        super.onSaveInstanceState(outState);
    }

    public void takePhotoByCamera() {

        // The camera result is turned into real file paths. An empty result goes to onCancel, and
        // any other result is processed by handleImageListObservable.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<String> images = new ArrayList<String>();
                        for (LocalMedia media:result) {
                            images.add(media.getRealPath());
                        }
                        if(!images.isEmpty()) {
                            List<File> chooseImages = new ArrayList<>();
                            for (String path:images) {
                                log.d("select image path : " + path + "\n");
                                chooseImages.add(new File(path));
                            }
                            handleImageListObservable(chooseImages);
                        }else {
                            onCancel();
                        }
                    }
                    @Override
                    public void onCancel() {
                        // Qualified to reach the activity's onCancel rather than this listener's
                        // own method.
                        BasePickerActivity.this.onCancel();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful uCrop result is processed; its output Uri path becomes the single file
        // handed on.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                List<String> images = new ArrayList<String>();
                images.add(resultUri.getPath());

                imageDefaultFile = new File(images.get(0));
                log.d("data is not null : " + images);
                log.d("file take : \n" + imageDefaultFile.exists() + "\n" + imageDefaultFile.getAbsolutePath());

                if(imageDefaultFile == null){
                    onCancel();
                }

                List<File> files = new ArrayList<>();
                files.add(imageDefaultFile);
                handleImageListObservable(files);

            } else {
                log.d("resultUri is null : ");
                log.d("file take : \n" + imageDefaultFile.exists() + "\n" + imageDefaultFile.getAbsolutePath());
                onCancel();
            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) cropError.printStackTrace();
        }
    }

    /**
     * 调用选择图片结果
     */
    protected void handleImageListObservable(final List<File> file) {
        // doOnNext runs handleImageList on the io thread because of subscribeOn. onSubscribe runs
        // on the calling thread, so the loading dialog appears at once. onNext runs on the main
        // thread. An exception thrown while saving reaches onError, which hides the dialog and
        // shows a toast.
        Observable.just(file)
                .doOnNext(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) {
                        handleImageList(files);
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
                    public void onNext(List<File> files) {
                        // The list that came in is passed on. handleImageList has replaced each
                        // entry with the copy that handleImage wrote.
                        presenter.dimissLoadingDialog();
                        // 处理结果
                        onHandledSelectedImage(files, currentPhotoGroup);
                    }

                    @Override
                    public void onError(Throwable e) {
                        presenter.dimissLoadingDialog();
                        ToastUtils.show("Pick photo failed.");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Each entry is replaced by its cache copy only when handleImage reported one. For example, if
     * [a, b] is processed, a is saved as a' and b's save returns empty, the list becomes [a', b].
     * The caller's list itself is changed.
     */
    protected void handleImageList(List<File> files) {
        for (int i = 0; i < files.size(); i++) {
            // Cleared on each pass so that a failed save cannot reuse the previous image's copy.
            lastHandledImage = null;
            handleImage(files.get(i));
            if (lastHandledImage != null) {
                files.set(i, lastHandledImage);
            }
        }
    }

    protected void uploadFinish() {
        long fileLength = 0;
        if (imageDefaultFile != null) {
            fileLength = imageDefaultFile.length();
        }
    }

    protected void handleImage(File sourceFile) {
        File parentFile = sourceFile.getParentFile();

        log.d("parent file path : " + parentFile.getAbsolutePath());

        String oldName = sourceFile.getName();

        log.d("name : " + oldName);

        String oldLastPath = sourceFile.getAbsolutePath();
        String oldFileName = oldName;

        // Files already in the image cache dir are overwritten in place
        String newLastPath = oldLastPath;
        if (!parentFile.getAbsolutePath().equals(ConfigCache.getCacheDirForImage())) {
            // A file outside the cache directory gets a new name there, made of "IMG03_", the
            // current time in milliseconds and the original name.
            newLastPath = ConfigCache.getCacheDirForImage() + File.separator + "IMG03_" + System.currentTimeMillis() + "_" + oldFileName;
        }

        Bitmap bitmap = ImageLoader.loadImageToBitmap(sourceFile.getAbsolutePath());
        File newFile = new File(newLastPath);
        // A non-empty string returned by savePicToSdcard counts as success. Only then does the new
        // file replace the source.
        if (!BitmapUtils.savePicToSdcard(bitmap, newFile, 80).isEmpty()) {
            lastHandledImage = newFile;
        }
        bitmap.recycle();
    }

    protected void takePhotoByGallery(int count) {

        // Opens the gallery with at most count picks, returns at once when a single image is
        // chosen, shows a camera tile and loads thumbnails with Glide. Its results are handled as
        // in takePhotoByCamera.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(count)
                .isDirectReturnSingle(true)
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<String> images = new ArrayList<String>();
                        for (LocalMedia media:result) {
                            images.add(media.getRealPath());
                        }
                        if(!images.isEmpty()) {
                            List<File> chooseImages = new ArrayList<>();
                            for (String path:images) {
                                log.d("select image path : " + path + "\n");
                                chooseImages.add(new File(path));
                            }
                            handleImageListObservable(chooseImages);
                        }else {
                            onCancel();
                        }
                    }
                    @Override
                    public void onCancel() {
                        BasePickerActivity.this.onCancel();
                    }
                });
    }

    /**
     * 弹出选择图片窗体
     */
    public void showSelectImagePopupWindow(int currentPhotoGroup, int selectImageCount) {
        // While the popup is open, a second call changes neither the group nor the count.
        if (!selectImagePopupWindow.isShowing()) {
            this.currentPhotoGroup = currentPhotoGroup;
            this.selectImageCount = selectImageCount;
            UIUtils.setBackgroundDefaultAlph(BasePickerActivity.this);
            selectImagePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dimissSelectImagePopupWindow() {
        // The background reset runs even when the popup is already closed.
        UIUtils.resetBackgroundDefaultAlph(BasePickerActivity.this);
        if (selectImagePopupWindow.isShowing()) {
            selectImagePopupWindow.dismiss();
        }
    }

    public void onTitleBack() {
        // Same rule as onBackPressed: the first back press only closes the popup; the next one
        // schedules cache clearing and leaves.
        if (selectImagePopupWindow.isShowing()) {
            dimissSelectImagePopupWindow();
        } else {
            clearCacheImages();
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (selectImagePopupWindow.isShowing()) {
            dimissSelectImagePopupWindow();
        } else {
            clearCacheImages();
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The popup never stays open while the activity is stopped.
        dimissSelectImagePopupWindow();
    }

    @Override
    public void onTakePhoto() {
        // Set before the dismiss, because PopupWindow calls onDismiss during dismiss().
        isTakeOrSelect = true;
        dimissSelectImagePopupWindow();
        log.d("onTakePhoto : ");
        takePhotoByCamera();
    }

    @Override
    public void onSelectFromGallery() {
        isTakeOrSelect = true;
        dimissSelectImagePopupWindow();
        isTakeOrSelect = true;
        log.d("onSelectFromGallery : ");
        takePhotoByGallery(selectImageCount);
    }

    @Override
    public void onCancel() {
        // When reached from onDismiss, the popup is already hidden, so the isShowing check in
        // dimissSelectImagePopupWindow stops a second dismiss.
        dimissSelectImagePopupWindow();
        log.d("onCancel : ");
    }

    @Override
    public void onDismiss() {
        // A dismissal that did not come from a camera or gallery choice, such as a tap outside the
        // popup, is handled as a cancel.
        if (!isTakeOrSelect) {
            onCancel();
        }
        log.d("onDismiss : ");
    }

    public void clearCacheImages() {
        configCache.scheduleClearCacheImagesAction();
    }

    public int getCurrentPhotoGroup() {
        return currentPhotoGroup;
    }

    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult selectorResult) {
        Intent mResultData = selectorResult.mResultData;
    }

    public int getDefaultPhotoGroup() {
        return RC_PHOTO_DEFAULT_GROUP;
    }

    /**
     * 处理转换File后的mulitFile
     */
    public abstract void onHandledSelectedImage(List<File> files, int currentPhotoGroup);
}
