/*
 * Shows the images found under the directory passed in the "rootPath" intent extra as a grid of
 * thumbnails. onCreate first builds the views and an empty list that the adapter holds by
 * reference. It then fills that list through loadDate and calls notifyDataSetChanged so the grid
 * picks up the new entries. The title comes from the "name" extra. Each cell hands its file's
 * absolute path and its ImageView to an SDCardImgLoader, and the cell's name text is hidden.
 */
package com.garterex.oa.im.filemanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.imutil.SDCardImgLoader;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

public class ShowPicActivity extends BaseActivity {

    private DirsAdapter mDirsAdapter;
    private GridView mGridView;
    /**
     * This is the same list instance the adapter holds, and loadDate appends to it, so it must not
     * be replaced after initView or the grid would keep showing the old list.
     */
    private ArrayList<File> fileList;
    private String rootPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photodir);

        // initView must run first because it creates fileList and mDirsAdapter, which loadDate and
        // the notify call below both use.
        this.initView();

        // Without a non-null rootPath nothing is loaded and the grid stays empty; the same happens
        // when the storage card is not available.
        if(getIntent().hasExtra("rootPath") && getIntent().getStringExtra("rootPath")!=null){
            rootPath = getIntent().getStringExtra("rootPath");
            if (FileUtils.isStorageCardAvailable(this)) {
                try {
                    // Any exception thrown here skips the notify call and is only printed.
                    loadDate();
                    mDirsAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Collects non-hidden images in the root directory and its direct subdirectories
    private void loadDate() throws Exception {
        File file = new File(rootPath);
        FileFilter filter = new FileFilter() {
            public boolean accept(File file) {
                return !file.isHidden();
            }
        };
        // listFiles returns null when the path is not a readable directory, and the check below
        // treats that as no images.
        File[] children = file.listFiles(filter);
        if (children != null) {
            for (File child : children) {
                // Subdirectories are searched one level deep only: directories inside them fail
                // isFile and are skipped, so for root/a/b/x.png only the files directly in root/a
                // are collected.
                if (child.isDirectory()) {
                    File[] imgs = child.listFiles(filter);
                    if (imgs != null && imgs.length > 0) {
                        for (File img : imgs) {
                            if (img.isFile()) {
                                String mimeType = FileUtils.getMimeType(img);
                                // Only MIME types beginning with "image/" are kept, for example
                                // image/png.
                                if (mimeType.startsWith("image/")) {
                                    fileList.add(img);
                                }
                            }
                        }
                    }
                } else {
                    if (child.isFile()) {
                        String mimeType = FileUtils.getMimeType(child);
                        if (mimeType.startsWith("image/")) {
                            fileList.add(child);
                        }
                    }
                }
            }
        }
    }

    /**
     * initialize view
     */
    private void initView() {
        findViewById(R.id.exsys_topview_backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPicActivity.this.finish();
            }
        });
        ((TextView) findViewById(R.id.exsys_topview_title)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.exsys_topview_btnOk)).setVisibility(View.GONE);

        fileList = new ArrayList<File>();
        mGridView = (GridView) findViewById(R.id.activity_photodir_listview);
        mDirsAdapter = new DirsAdapter(this, fileList);
        mGridView.setAdapter(mDirsAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

            }
        });
    }

    /**
     * This holder is cached in each recycled cell's tag so that getView can skip findViewById when
     * a cell is reused.
     */
    static class ViewHold {
        ImageView imgAppIcon;
        TextView textAppName;

    }

    private class DirsAdapter extends BaseAdapter {

        private ArrayList<File> mDate;
        private LayoutInflater inflater;
        @SuppressWarnings("unused")
        private AppCompatActivity activity;
        private SDCardImgLoader sdCardImgLoader;

        public DirsAdapter(AppCompatActivity activity, ArrayList<File> mDate) {
            this.activity = activity;
            this.mDate = mDate;
            inflater = LayoutInflater.from(activity);
            this.sdCardImgLoader = new SDCardImgLoader(activity, 3);
        }

        @Override
        public int getCount() {
            return mDate.size();
        }

        @Override
        public File getItem(int position) {
            return mDate.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHold viewHold = null;
            // A new cell is inflated only when there is no recycled view to reuse; otherwise its
            // holder is read back from the tag.
            if (convertView == null) {
                viewHold = new ViewHold();
                convertView = inflater.inflate(R.layout.photo_adapter_item, null);

                viewHold.imgAppIcon = (ImageView) convertView.findViewById(R.id.photo_adapter_icon);
                viewHold.textAppName = (TextView) convertView.findViewById(R.id.photo_adapter_name);

                convertView.setTag(viewHold);
            } else
                viewHold = (ViewHold) convertView.getTag();
            // A failure while binding a cell is printed, and the cell is still returned.
            try {
                File img = mDate.get(position);
                // The loader receives the target ImageView and fills it, and the name label is
                // hidden so the cell shows only the picture.
                this.sdCardImgLoader.RequestImg(img.getAbsolutePath(), viewHold.imgAppIcon);
                viewHold.textAppName.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

    }
}
