/*
 * Binds FileInfo rows to list items. Directory rows show a folder bitmap and hide the check mark
 * and the time/size row. File rows show the check state, the modified time as "MM-dd HH:mm", the
 * formatted size, and either an image thumbnail loaded through BitmapCache or an icon for the file
 * type. The list it reads is the same object the activity fills, and a single index marks the
 * checked row.
 */
package com.garterex.oa.im.filemanage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.photomanage.BitmapCache;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class FileListAdapter extends BaseAdapter {
	

	/**
	 * The activity's own list object, so its clear and addAll show up here without copying.
	 */
	private ArrayList<FileInfo> mData = null;
	private LayoutInflater layoutInflater = null;
	private AppCompatActivity act;
	private BitmapCache bitmapCache;
	/**
	 * Placeholder shown while an image thumbnail loads; both bitmaps are decoded once per adapter.
	 */
	private Bitmap defaultImgBitmap;
	private Bitmap defaultFlodBitmap;
	/**
	 * -1 means no row is checked; only file rows compare their position against it.
	 */
	private int selectIndex = -1;
	
	public FileListAdapter(AppCompatActivity activity,ArrayList<FileInfo> mData) {
		this.act = activity;
		this.mData = mData;
		Resources mResources = activity.getLayoutInflater()
				.getContext().getResources();
		this.layoutInflater = LayoutInflater.from(activity);
		bitmapCache = new BitmapCache(activity);

		this.defaultImgBitmap = BitmapFactory.decodeResource(mResources,
				R.drawable.chat_item_photo_default);
		defaultFlodBitmap = BitmapFactory.decodeResource(mResources,
				R.drawable.filelist_flod);
	}

	
	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public FileInfo getItem(int position) {
		return mData.get(position);
	}


	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Toggles: setSelectIndex(3) then setSelectIndex(3) gives -1, and a following
	 * setSelectIndex(5) gives 5.
	 */
	public void setSelectIndex(int i) {
		if (selectIndex == i){
			selectIndex = -1;
		}else{
			selectIndex = i;
		}
	}
	
	@SuppressWarnings("static-access")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHold viewHolder;
		// New rows are inflated once and their child views cached in a ViewHold tag; recycled rows
		// reuse that holder.
		if (convertView == null) {
			viewHolder = new ViewHold();
			convertView = layoutInflater.inflate(R.layout.activity_filelist_adapter_item, null);
			viewHolder.txtFileName = (TextView) convertView.findViewById(R.id.activity_filelist_adapter_item_filename);
			viewHolder.txtFileSize = (TextView) convertView.findViewById(R.id.activity_filelist_adapter_item_filesize);
			viewHolder.imageViewIcon = (ImageView) convertView.findViewById(R.id.activity_filelist_adapter_item_icon);
			viewHolder.imageViewCheck = (ImageView) convertView.findViewById(R.id.activity_filelist_adapter_item_check);
			viewHolder.txtTime = (TextView) convertView.findViewById(R.id.activity_filelist_adapter_item_time);
			viewHolder.bootomRel = (RelativeLayout) convertView.findViewById(R.id.activity_filelist_adapter_item_bottomview);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHold) convertView.getTag();
		}
		
		try {
			
			FileInfo fileInfo = mData.get(position);
			
			// The row is returned without rebinding when the entry has no file.
			if (fileInfo == null || fileInfo.getFile() == null){
				return convertView;
			}
			File file = fileInfo.getFile();
			
			viewHolder.txtFileName.setText(file.getName());

			// Recycled views may come from the other kind of row, so each branch sets the
			// visibility of both the check mark and the bottom row again.
			if(file.isDirectory()){
				viewHolder.imageViewCheck.setVisibility(View.GONE);
				viewHolder.bootomRel.setVisibility(View.GONE);
				viewHolder.imageViewIcon.setImageBitmap(defaultFlodBitmap);
			}else {
				viewHolder.imageViewCheck.setVisibility(View.VISIBLE);
				viewHolder.bootomRel.setVisibility(View.VISIBLE);

				//checkIcon
				if(position ==selectIndex){
					viewHolder.imageViewCheck.setBackgroundResource(R.drawable.file_select);
				}else {
					viewHolder.imageViewCheck.setBackgroundResource(R.drawable.file_unselect);
				}

				viewHolder.txtTime.setText(DateUtil.dateToString(new Date(file.lastModified()),"MM-dd HH:mm"));
				viewHolder.txtFileSize.setText(FileUtils.FormetFileSize(file.length()));
				
				//判断图片
				String mimetype = FileUtils.getMimeType(file);

				if(mimetype.startsWith("image/")){
					// The tag records which path this view should show, so a late thumbnail for an
					// earlier path can be told apart.
					viewHolder.imageViewIcon.setTag(file.getAbsolutePath());

					viewHolder.imageViewIcon.setImageBitmap(defaultImgBitmap);
					// The bitmap arrives through callback, which moves to the UI thread before it
					// touches the view.
					bitmapCache.displayBmp(
							viewHolder.imageViewIcon,
							file.getAbsolutePath(),
							16384,
							true,
							callback);
				}else{
					// Non-image files get an icon resource chosen by FileUtils.getMimeBgID,
					// decoded on every bind.
					Bitmap bitmap = BitmapFactory.decodeResource(act.getResources(),  FileUtils.getMimeBgID(file));					
					viewHolder.imageViewIcon.setImageBitmap(bitmap);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return convertView;
	}
	
	static class ViewHold {
		TextView txtFileName;
		TextView txtTime;
		TextView txtFileSize;
		ImageView imageViewIcon;
		ImageView imageViewCheck;
		RelativeLayout bootomRel;
	}
	
	/**
	 * Sets a loaded thumbnail only while the view's tag still equals its url; a recycled row now
	 * tagged with another path ignores the late result.
	 */
	BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback() {
		
		@Override
		public void imageLoad(final View v, final Bitmap bitmap, final String url) {
			act.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					try {
						if (v != null && v instanceof ImageView
								&& bitmap != null && !TextUtils.isEmpty(url)){
							if (url.equals((String) v.getTag())){
								((ImageView) v).setImageBitmap(bitmap);
							}else{
								return;
							}
							
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			
		}
	};
	

	
	

}
