// Stand-in for the PictureSelector library (com.luck.picture.lib): the settings of one pick and its
// run. Gallery: a Dialog lists the media store's pictures, newest first (with a "Camera" row when
// isDisplayCamera is set); a tap picks a picture and, once maxSelectNum pictures are picked (or at
// once with isDirectReturnSingle and one allowed), they are returned; "Done" returns what is
// picked and closing the dialog cancels. Camera: the picture set through
// PictureSelector.setCameraPicture is copied as a new photo into the app's pictures folder, or the
// camera is cancelled when none is set. With a crop engine the picked picture goes to the engine
// (the crop then reports to the caller's onActivityResult under UCrop's request code); otherwise
// the OnResultCallbackListener gets the pictures or the cancel.
package com.luck.picture.lib.basic;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private final boolean camera;
    private int maxSelectNum = 1;
    private boolean directReturnSingle;
    private boolean displayCamera;
    private ImageEngine imageEngine;
    private CropFileEngine cropEngine;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The app only asks for pictures (SelectMimeType.ofImage()), so chooseMode picks nothing else. */
    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel isDirectReturnSingle(boolean directReturnSingle) {
        this.directReturnSingle = directReturnSingle;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        this.displayCamera = displayCamera;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine cropEngine) {
        this.cropEngine = cropEngine;
        return this;
    }

    /**
     * With no listener and no crop engine, pictures picked here reach no caller. PictureSelector's
     * forResult() hands them to the caller's onActivityResult instead.
     */
    public void forResult() {
        forResult(null);
    }

    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        if (camera) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    takePicture(listener);
                }
            });
        } else {
            showGallery(listener);
        }
    }

    private Context context() {
        return selector.fragment != null ? selector.fragment.requireContext() : selector.activity;
    }

    private void takePicture(OnResultCallbackListener<LocalMedia> listener) {
        File source = PictureSelector.getCameraPicture();
        File photo = null;
        if (source != null && source.isFile()) {
            File dir = context().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = context().getFilesDir();
            }
            photo = new File(dir, "IMG_" + System.currentTimeMillis() + name(source));
            try {
                dir.mkdirs();
                copy(new FileInputStream(source), photo);
            } catch (IOException e) {
                photo = null;
            }
        }
        if (photo == null) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        List<LocalMedia> taken = new ArrayList<>();
        taken.add(new LocalMedia(photo.getAbsolutePath()));
        finishWith(taken, listener);
    }

    private static String name(File source) {
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : ".jpg";
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private void finishWith(List<LocalMedia> picked, OnResultCallbackListener<LocalMedia> listener) {
        if (cropEngine != null) {
            startCrop(picked);
        } else if (listener != null) {
            listener.onResult(new ArrayList<>(picked));
        }
    }

    private void startCrop(List<LocalMedia> picked) {
        Fragment fragment = selector.fragment;
        if (fragment == null) {
            FragmentManager manager = ((FragmentActivity) selector.activity).getSupportFragmentManager();
            fragment = manager.findFragmentByTag(PictureCommonFragment.TAG);
            if (fragment == null) {
                fragment = new PictureCommonFragment();
                manager.beginTransaction().add(fragment, PictureCommonFragment.TAG).commitNow();
            }
        }
        ArrayList<String> dataSource = new ArrayList<>();
        for (LocalMedia media : picked) {
            dataSource.add(media.getRealPath());
        }
        File source = new File(picked.get(0).getRealPath());
        File destination = new File(context().getCacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg");
        cropEngine.onStartCrop(fragment, Uri.fromFile(source), Uri.fromFile(destination), dataSource, UCrop.REQUEST_CROP);
    }

    private List<LocalMedia> queryPictures() {
        List<LocalMedia> pictures = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return pictures;
        }
        try {
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataColumn);
                if (path != null) {
                    pictures.add(new LocalMedia(path));
                }
            }
        } finally {
            cursor.close();
        }
        return pictures;
    }

    private void showGallery(final OnResultCallbackListener<LocalMedia> listener) {
        final Context context = context();
        final List<LocalMedia> pictures = queryPictures();
        final List<LocalMedia> picked = new ArrayList<>();
        final int firstPictureRow = displayCamera ? 1 : 0;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final boolean[] finished = {false};
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return pictures.size() + firstPictureRow;
            }

            @Override
            public Object getItem(int position) {
                return position < firstPictureRow ? null : pictures.get(position - firstPictureRow);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                int size = dp(context, 64);
                ImageView thumbnail = new ImageView(context);
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(thumbnail, new LinearLayout.LayoutParams(size, size));
                TextView label = new TextView(context);
                label.setPadding(dp(context, 12), 0, 0, 0);
                row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                LocalMedia media = (LocalMedia) getItem(position);
                if (media == null) {
                    label.setText("Camera");
                } else {
                    label.setText((picked.contains(media) ? "\u2713 " : "") + new File(media.getRealPath()).getName());
                    if (imageEngine != null) {
                        imageEngine.loadImage(context, media.getRealPath(), thumbnail);
                    }
                }
                return row;
            }
        };

        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LocalMedia media = (LocalMedia) adapter.getItem(position);
                if (media == null) {
                    finished[0] = true;
                    dialog.dismiss();
                    takePicture(listener);
                    return;
                }
                if (picked.contains(media)) {
                    picked.remove(media);
                } else if (picked.size() < Math.max(1, maxSelectNum)) {
                    picked.add(media);
                }
                boolean single = directReturnSingle && maxSelectNum <= 1;
                if (single || picked.size() >= Math.max(1, maxSelectNum)) {
                    finished[0] = true;
                    dialog.dismiss();
                    finishWith(picked, listener);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        });

        Button done = new Button(context);
        done.setText("Done");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picked.isEmpty()) {
                    return;
                }
                finished[0] = true;
                dialog.dismiss();
                finishWith(picked, listener);
            }
        });

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (pictures.isEmpty()) {
            TextView empty = new TextView(context);
            empty.setText("No pictures");
            empty.setGravity(Gravity.CENTER);
            content.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));
        }
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(content);
        dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface d) {
                if (!finished[0] && listener != null) {
                    listener.onCancel();
                }
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
