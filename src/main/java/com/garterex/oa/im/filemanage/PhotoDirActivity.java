/*
 * Shows a grid of up to four fixed picture folders: DCIM, Pictures and two folders under the
 * storage root. A folder appears only if getIconPath finds an image in it or in one of its direct
 * subfolders, and that image becomes its cover. Tapping a cell opens ShowPicActivity with the
 * folder path and display name. initView must run before loadDate, because loadDate appends to
 * mDirInfos and notifies mDirsAdapter, both created in initView. Everything runs on the UI thread,
 * and only when storage is available.
 */
package com.garterex.oa.im.filemanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.imutil.ImgCacheUtil;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.ArrayList;

public class PhotoDirActivity extends BaseActivity {
	
	private GridView mGridView;
	private DirsAdapter mDirsAdapter;
	/**
	 * Shared with DirsAdapter, which reads this same list.
	 */
	private ArrayList<DirInfo> mDirInfos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photodir);
		initView();
		
		if (FileUtils.isStorageCardAvailable(this)) {
			try {
				// Any exception from loadDate is caught here, so entries added before it stay in
				// the grid.
				loadDate();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


		
	}
	
	/**
	 * Builds the four candidate folders in a fixed order; the grid keeps that order for whichever
	 * of them have a cover image.
	 */
	private void loadDate()throws Exception{
		
		DirInfo defaultDir = new DirInfo();
		// Each display name is a fixed prefix plus the localized "picture" string.
		defaultDir.setName("Camera"+ getResources().getString(R.string.picture));

		defaultDir.setIconFile(getIconPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)));

		defaultDir.setParentFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));


		DirInfo defaultDir3 = new DirInfo();
		defaultDir3.setName(getResources().getString(R.string.picture));
		
		defaultDir3.setIconFile(getIconPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)));
		
		defaultDir3.setParentFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
		
		DirInfo defaultDir4 = new DirInfo();
		defaultDir4.setName("QQ"+ getResources().getString(R.string.picture));

		defaultDir4.setIconFile(getIconPath(new File(Environment.getExternalStorageDirectory()+ File.separator+"Tencent","QQfile_recv")));
		
		defaultDir4.setParentFile(new File(Environment.getExternalStorageDirectory()+ File.separator+"Tencent","QQfile_recv"));
		
		DirInfo defaultDir5 = new DirInfo();
		defaultDir5.setName("WeChat"+ getResources().getString(R.string.picture));
		
		defaultDir5.setIconFile(getIconPath(new File(Environment.getExternalStorageDirectory()+ File.separator+"Tencent"+File.separator+"MicroMsg","WeiXin")));
		
		defaultDir5.setParentFile(new File(Environment.getExternalStorageDirectory()+ File.separator+"Tencent"+File.separator+"MicroMsg","WeiXin"));

		// Entries without a cover are left out, so every listed folder holds at least one image.
		if (defaultDir.getIconFile() != null){
			mDirInfos.add(defaultDir);
		}
		
		if (defaultDir3.getIconFile() != null){
			mDirInfos.add(defaultDir3);
		}
		
		if (defaultDir4.getIconFile() != null){
			mDirInfos.add(defaultDir4);
		}
		
		if (defaultDir5.getIconFile() != null){
			mDirInfos.add(defaultDir5);
		}

		mDirsAdapter.notifyDataSetChanged();
	}
	
	
	
	/**获取目录（含一级子目录）中找到的第一张图片*/	           
	public File getIconPath(File parFile)throws Exception{
		
		// A missing folder gives null, and loadDate then drops that entry.
		if (!parFile.exists()){
			return  null;
		}
		
		// Hidden entries are ignored at both levels of the search.
		FileFilter filter = new FileFilter() {
			@Override
			public boolean accept(File f) {
				return !f.isHidden();
				}
		};
		
		File[] files = parFile.listFiles(filter);
			
			File iconPath = null;
			if (files == null){
					return null;
					}
		
			// Keeps the first hit in listFiles order and goes only one level deep; for [a/ with no
			// images, b.jpg, c/x.png] it returns b.jpg.
			for (File fileTemp : files) {
				
				if (iconPath == null){
					
					if (fileTemp.isDirectory()){
						
						File[] fileTemps = fileTemp.listFiles(filter);
						
						
						if (fileTemps != null && fileTemps.length > 0){
							
							for (File file : fileTemps) {
								
								if (file.isFile()){
									
									String mimetype = FileUtils.getMimeType(file);
									if (mimetype.startsWith("image/")){
										iconPath = file;
										// Leaves only the inner loop, but the outer null check
										// then skips every later entry.
										break;
									}
								}
							}
							
						}
						
					}else {
						
						if (fileTemp.isFile()){
							
							String mimetype = FileUtils.getMimeType(fileTemp);
							
							if (mimetype.startsWith("image/")){
								// No break is needed here, because the null check above skips the
								// remaining entries.
								iconPath = fileTemp;
							}
						}
					}
					
				}
				
			}
			
			return iconPath;
		}
	
	private void initView() {
		((ImageView) findViewById(R.id.exsys_topview_backimg)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		((TextView) findViewById(R.id.exsys_topview_title)).setText(getString(R.string.file_picture));
		((TextView) findViewById(R.id.exsys_topview_btnOk)).setVisibility(View.GONE);
		// Created before loadDate runs, which adds entries to it.
		mDirInfos = new ArrayList<DirInfo>();
		mGridView = (GridView) findViewById(R.id.activity_photodir_listview);
		mDirsAdapter = new DirsAdapter(this,mDirInfos);
		mGridView.setAdapter(mDirsAdapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
				try {
					
					DirInfo dirInfo = mDirInfos.get(position);
					// Only tapped entries with both a cover and a folder open the viewer.
					if (dirInfo.getIconFile() == null || dirInfo.getParentPath() == null){
						return;
					}
					Intent intent = new Intent(PhotoDirActivity.this,ShowPicActivity.class);
					// The folder path and display name are passed to the viewer as extras.
					intent.putExtra("rootPath", dirInfo.getParentPath().getAbsolutePath());
					intent.putExtra("name", dirInfo.getName());
					startActivity(intent);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});

	}
	
	/**
	 * count stays 0 for entries built by loadDate, which uses only the no-argument constructor and
	 * the setters.
	 */
	public class DirInfo implements Serializable{
		
		private String name;
		private File iconFile;
		private File parentFile;

		private DirInfo() {
		}

		private DirInfo(String name, File iconFile, File parentPath, int count) {
			this.name = name;
			this.iconFile = iconFile;
			this.parentFile = parentPath;
			this.count = count;
		}

		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public File getIconFile() {
			return iconFile;
		}
		public void setIconFile(File iconFile) {
			this.iconFile = iconFile;
		}
		/**
		 * Returns the folder itself, the one opened on tap.
		 */
		public File getParentPath() {
			return parentFile;
		}
		public void setParentFile(File parentPath) {
			this.parentFile = parentPath;
		}

		private int count;
		public int getCount() {
			return count;
		}
		public void setCount(int count) {
			this.count = count;
		}
	}
	
	/**
	 * Renders each DirInfo as a square cell with its cover image and name.
	 */
	private class DirsAdapter extends BaseAdapter{
		
		private Context context;
		private LayoutInflater inflater;
		private ArrayList<DirInfo> mDate;

		public DirsAdapter(Context context,ArrayList<DirInfo> list) {
			this.context = context;
			mDate = list;
			inflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			return mDate.size();
		}

		@Override
		public DirInfo getItem(int position) {
			return mDate.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup viewgroup) {
			ViewHold holder;
			if (convertView == null) {
				holder = new ViewHold();
				convertView = inflater.inflate(R.layout.photo_adapter_item, null);
				holder.imgAppIcon = (ImageView) convertView.findViewById(R.id.photo_adapter_icon);
				holder.textAppName = (TextView) convertView.findViewById(R.id.photo_adapter_name);
				holder.frameLayout = (FrameLayout) convertView.findViewById(R.id.photo_adapter_fram);
				convertView.setTag(holder);
			} else {
				holder = (ViewHold) convertView.getTag();
			}
			
			try {
				
				DirInfo dirInfo = mDate.get(position);
				
				// Cells are square at one third of the display width; on a 1080 px wide display
				// each cell is 360 by 360.
				int width = getWindowManager().getDefaultDisplay().getWidth()/3;
				
		        ViewGroup.LayoutParams params = holder.frameLayout.getLayoutParams(); 
		        params.width = width; 
		        params.height = width; 
		        holder.frameLayout.setLayoutParams(params); 
		        
		        Bitmap bitmap = null;
		        
		        // Entries without a cover fall back to the default photo drawable.
		        if (dirInfo.getIconFile() == null){
		        	bitmap = BitmapFactory.decodeResource(getResources(),
		    				R.drawable.chat_item_photo_default);
				}else {
					ImgCacheUtil cache = new ImgCacheUtil();
					bitmap = cache.getFromSDcard(dirInfo.getIconFile().getAbsolutePath());
				}
		        // Scales to the square cell size, stretching images that are not square.
		        bitmap = Bitmap.createScaledBitmap(bitmap, width, width, true);
		        holder.imgAppIcon.setImageBitmap(bitmap);
				StringBuffer name = new StringBuffer();
				name.append(dirInfo.getName());
				holder.textAppName.setText(name.toString());
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return convertView;
			
		}
		
	}
	
	static class ViewHold {
		ImageView imgAppIcon;
		TextView textAppName;
		FrameLayout frameLayout;
	}
	
}
