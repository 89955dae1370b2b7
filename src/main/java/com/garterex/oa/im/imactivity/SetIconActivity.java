/*
 * Lets the user pick a new avatar and returns the path of a square cropped copy to the activity
 * that started this one. On creation it shows a two-option dialog. The camera option records the
 * target file in openUrl and starts the system camera. The album option opens PhotoSelectActivity
 * for at most one image. Both paths then go through cropImageUri, which stores the crop target in
 * cropUrl. When the crop finishes, onActivityResult puts that path into the result, and any result
 * other than RESULT_OK finishes the activity with no result set.
 */
package com.garterex.oa.im.imactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.photoselect.PhotoSelectActivity;
import com.garterex.oa.util.ToastUtil;
import com.garterex.oa.widget.ShareToDialog;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SetIconActivity extends BaseActivity {


    public static  final int SET_ICON=1000;
    /**
     * Request codes for the camera and the cropper; the album picker uses the literal 2003 in both
     * getPhotoFromAlbum and onActivityResult.
     */
    public static final int OPEN_CAMERA=2001;
    public static final int CROP_IMAGE=2002;

    /**
     * Absolute path the system cropper writes to; it is set to null when ShowCutIconActivity is
     * used instead, so the CROP_IMAGE branch then takes the path from the returned data.
     */
    private String cropUrl;


    /**
     * Path the camera was told to write to, read back by handOpenCameraResult once the camera
     * returns.
     */
    private String openUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        showD();
    }

    private void showD(){
        ShareToDialog dialogView=new ShareToDialog(this, R.style.Transparent);
        dialogView.setTitle(getString(R.string.set_avatar));
        dialogView.showD();
        // Touches outside the dialog don't close it, so the only ways out are the back key or one
        // of the two options.
        dialogView.setCanceledOnTouchOutside(false);
        dialogView.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes the dialog and also finishes the activity, because the activity has
                // nothing else to show; returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {//按返回键的时候做的操作
                    if (dialogView != null && dialogView.isShowing()) {
                        dialogView.dismiss();
                    }
                    finish();
                    return true;
                } else {
                    return false;
                }
            }
        });

        dialogView.lin1Click(getResources().getString(R.string.take_camera), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogView.dismiss();
                startSystemCameraActivity();
            }
        });

        dialogView.lin2Click(getResources().getString(R.string.take_album), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.dismiss();
                getPhotoFromAlbum();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelling the camera, cropper or picker finishes without calling setResult, so the
        // caller gets RESULT_CANCELED.
        if(resultCode!=RESULT_OK){
            finish();
            return;
        }
        switch (requestCode){
            case OPEN_CAMERA:
                try{
                    handOpenCameraResult();
                }catch (Exception e){
                    ToastUtil.showToast(this, 0,getResources().getString(R.string.operate_fail));
                    e.printStackTrace();
                }
                return;
            case CROP_IMAGE:
                // The launching intent is reused as the result, so the caller's own extras come
                // back together with "cropUrl".
                Intent intent=getIntent();
                // An empty cropUrl means the ShowCutIconActivity fallback ran, and that activity
                // reports the path in its own "cropUrl" extra.
                if(TextUtils.isEmpty(cropUrl)){
                    intent.putExtra("cropUrl",data.getStringExtra("cropUrl"));
                }else {
                    intent.putExtra("cropUrl",cropUrl);
                }
                setResult(RESULT_OK,intent);
                finish();
                break;
            case 2003:
                if(data!=null&&data.getStringArrayListExtra("img_select")!=null){
                    ArrayList<String> imgList=data.getStringArrayListExtra("img_select");
                    if(imgList==null||imgList.size()==0){
                        return;
                    }
                    // Each non-empty path to an existing file starts a crop, but always of the
                    // first entry; the picker was asked for at most one image.
                    for(String url:imgList){
                        if(TextUtils.isEmpty(url)){
                            continue;
                        }

                        try{
                            File file=new File(url);
                            if(!file.exists()){
                                continue;
                            }
                            cropImageUri(imgList.get(0));
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }
                return;
            default:
                break;
        }


        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Asks for a 1:1 crop scaled to 512x512 JPEG, written to a new file. If no app resolves the
     * crop action, or any step throws, it opens ShowCutIconActivity with the source path under
     * "url" instead.
     */
    private void cropImageUri(String url) throws Exception {
        try{
            Intent intent = new Intent("com.android.camera.action.CROP");

            intent.setDataAndType(Uri.fromFile(new File(url)), "image/*");

            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 512);
            intent.putExtra("outputY", 512);
            intent.putExtra("scale", true);
            // The file name is the current time to the second, as yyyyMMdd_HHmmss.jpg, so two
            // crops started in the same second get the same name.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String fileName= sdf.format(new Date())+".jpg";
            File crop=FileUtils.creatImPhotoIcon(fileName);
            cropUrl=crop.getAbsolutePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(crop.getAbsolutePath())));
            // With return-data false the cropper writes to EXTRA_OUTPUT and returns no bitmap in
            // the intent, which is why cropUrl is remembered beforehand.
            intent.putExtra("return-data", false);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true); // no face detection
            if(isIntentAvailable(this,intent)){
                startActivityForResult(intent,CROP_IMAGE);
            }else {
                cropUrl=null;
                intent=new Intent(this,ShowCutIconActivity.class);
                intent.putExtra("url",url);
                startActivityForResult(intent,CROP_IMAGE);
            }
        }catch (Exception e){
            cropUrl=null;
            Intent intent=new Intent(this,ShowCutIconActivity.class);
            intent.putExtra("url",url);
            startActivityForResult(intent,CROP_IMAGE);
        }

    }

    /**
     * Returns true when at least one installed activity can handle the intent.
     */
    public static boolean isIntentAvailable(AppCompatActivity context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        return list.size() > 0;
    }


    private void getPhotoFromAlbum() {
        // Without usable storage it returns and starts no picker.
        if(!FileUtils.isStorageCardAvailable(this)){
            return;
        }
        Intent intent=new Intent(this, PhotoSelectActivity.class);
        intent.putExtra("maxCount",1);
        startActivityForResult(intent, 2003);
    }




    private void handOpenCameraResult() throws Exception {
        // An empty openUrl means the camera was never pointed at a file, so there is nothing to
        // crop.
        if(!TextUtils.isEmpty(openUrl)){
            cropImageUri(openUrl);
        }else {
            Toast.makeText(this,getString(R.string.operate_fail),Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Creates a timestamped file and records its path in openUrl before starting the camera, so
     * the result handler knows where the photo was saved. Any exception is swallowed, and in that
     * case no camera starts.
     */
    private void startSystemCameraActivity() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String fileName= sdf.format(new Date())+".jpg";
            File file=FileUtils.creatImPhotoIcon(fileName);

            Uri mUri = Uri.fromFile(new File(file.getAbsolutePath()));
            if (mUri != null) {
                // 启动系统相机
                openUrl=mUri.getPath();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                startActivityForResult(intent, OPEN_CAMERA);

            } else {
                Toast.makeText(this,getString(R.string.operate_fail),Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception ex) {
        }
    }

}
