/*
 * Lets the user pick up to a maximum number of local JPEG or PNG images and returns their full
 * paths to the caller. onCreate reads the limit and shows a progress dialog, and a worker thread
 * scans the MediaStore. The scan builds one entry per directory holding enough pictures, sorts
 * them, and puts an all-photos entry at index 0. Then it posts MSG_SHOW_ALL_PHOTO, and the
 * main-thread handler binds that entry and builds the folder popup. Choosing a folder calls
 * data2View, which swaps in a new MyAdapter over the same mSelectedImages list, so selections
 * survive folder changes. Each toggle calls onSelect to refresh the confirm and preview controls.
 */
package com.garterex.oa.im.photoselect;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.im.photomanage.ShowImgUtil;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.oa.widget.ImProgressDialog;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/** 用于多图选择 */
public class PhotoSelectActivity extends AppCompatActivity implements ListImageDirPopupWindow.OnImageDirSelected, MyAdapter.OnImageSelected {

	/** 选中的最大数量 */
	public static final String MAX_COUNT = "maxCount";
	/**
	 * Extra key under which the selected path list is returned.
	 */
	public static final String IMG_SELECT = "img_select";
	private GridView mGirdView;
	private MyAdapter mAdapter;
	/** 最大可选数量 */
	private int maxCount = 9;
	/* 临时的辅助类，用于防止同一个文件夹的多次扫描 */
	private HashSet<String> mDirPaths = new HashSet<String>();
	/** 扫描拿到所有的图片文件夹 */
	private List<ImageFolder> mImageFolders = new ArrayList<ImageFolder>();
	/** 当前文件夹名称 */
	private TextView mChooseDir;
	/** 图片的数量 */
	private TextView mImageCount;

	/** 屏幕高度 */
	private int mScreenHeight;

	/** 确认选择 */
	private TextView photoSelect;

	/**
	 * Created only after a scan that found images; while null, the bottom-bar click does nothing.
	 */
	private ListImageDirPopupWindow mListImageDirPopupWindow;
	private ImProgressDialog imProgressDialog;

	/**
	 * Folder currently bound to the grid. data2View compares against it by reference to skip
	 * rebuilding, and the popup highlights it when reopened.
	 */
	private ImageFolder lastImageFloder = null; //上一次选中的图片文件夹
	/** 最底部状态栏 */
	private LinearLayout mBottomLayout;

	public static final int MSG_SHOW_ALL_PHOTO = 0x001;
	/**
	 * Built without a Looper argument, so it binds to the thread creating the activity;
	 * handleMessage therefore runs on the UI thread although the message comes from the scanning
	 * thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_SHOW_ALL_PHOTO:
					imProgressDialog.dismissD();

					// With nothing found, only the dialog closes: the grid stays empty and the
					// popup is never created.
					if (mImageFolders == null || mImageFolders.size() == 0) {
						return;
					}
					//先默认显示所有图片
					data2View(mImageFolders.get(0));
					initListDirPopupWindw();
					break;
			}
		}
	};

	/** 用户选择的图片，存储为图片的完整路径 */
	private ArrayList<String> mSelectedImages = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_select);

		//获取可以选择的最大文件数量
		if(getIntent().hasExtra(MAX_COUNT)) {
			// 9 is used both when the extra is absent and as the read fallback.
			maxCount = getIntent().getIntExtra(MAX_COUNT, 9);
		}
		//获取屏幕高度
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		// Used only to size the folder popup.
		mScreenHeight = outMetrics.heightPixels;
		initView();
		//开始加载所有图片
		getImages();
		//初始化最底部状态栏的点击事件
		initBottomClickEvent();
	}

	/**
	 * 为View绑定数据(选择文件夹事件后)
	 * */
	private void data2View(ImageFolder folder) {
		// Any exception is logged and swallowed, leaving the grid as it was.
		try {
			if (mListImageDirPopupWindow != null && mListImageDirPopupWindow.isShowing()) {
				mListImageDirPopupWindow.dismiss();
			}

			if (folder == null) {
				return;
			}
			TextView title = findViewById(R.id.exsys_topview_title);
			title.setText(folder.getName());
			// Choosing the folder already shown only closes the popup and resets the title; the
			// adapter is kept.
			if (lastImageFloder != null && folder == lastImageFloder) {
				return;
			}
			lastImageFloder = folder;
			//判断所选的是否为“全部图片”文件夹
			if (folder.isAllPhotoDir() && folder.getAllPhotoUrl() != null) {
				// The adapter receives the activity's own list and this activity as callback, so
				// toggles edit mSelectedImages directly.
				mAdapter = new MyAdapter(getApplicationContext(),
						folder.getAllPhotoUrl(), R.layout.grid_item_for_rim,
						mSelectedImages, maxCount, this);
				//将adapter设置至主界面的gridView中
				mGirdView.setAdapter(mAdapter);
				mChooseDir.setText(folder.getName());
			} else {
				//获得当前点击的文件夹的绝对路径
				List<String> absolutePaths = getAbsolutePaths(folder.getDir());
				//若所选的文件夹路径不存在或文件夹为空
				if (absolutePaths == null || absolutePaths.size() == 0 ) {
					// A missing or empty directory leaves the previous grid in place.
					return;
				}
				mChooseDir.setText(folder.getName());
				//适配器
				mAdapter = new MyAdapter(getApplicationContext(), absolutePaths, R.layout.grid_item_for_rim, mSelectedImages,
						maxCount, this);
				//将adapter设置至主界面的gridView中
				mGirdView.setAdapter(mAdapter);
			}
		}catch(Exception e){LogUtil.print(e );}
	}
	/** 获得传过来路径对应文件夹中的图片绝对路径集合 */
	private List<String> getAbsolutePaths(String parentFilePath) throws Exception {
		// Returns null for an empty path, a missing directory or no matching files, and never
		// returns an empty list.
		File parentFile = null;
		if(!TextUtils.isEmpty(parentFilePath)){
			parentFile = new File(parentFilePath);
		}
		if(parentFile == null || !parentFile.exists()) {
			return null;
		}

		List<String> absolutePaths = new ArrayList<String>();
		//只显示jpg、png、jpeg格式的图片
		File[] files = parentFile.listFiles(new FileFilter() {
			@Override
			public boolean accept(File file) {
				// endsWith is case-sensitive, so a name such as photo.JPG does not match.
				if (file.isFile() && (file.getName().endsWith(".jpg") || file.getName().endsWith(".png") || file.getName().endsWith(".jpeg"))) {
					return true;
				}
				if (file.isHidden()) {
				}
				return false;
			}
		});

		if(files == null || files.length == 0){
			return null;
		}
		//将文件的集合操作提出
		List<File> fileList = Arrays.asList(files);
		//排序，根据最后一次修改时间
		Collections.sort(fileList, new Comparator<File>() {
			@Override
			public int compare(File file1, File file2) {
				if (file1.lastModified() > file2.lastModified()) {
					return -1;
				}
				if (file1.lastModified() < file2.lastModified()) {
					return 1;
				}
				return 0;
			}
		});
		//遍历所有图片，加至集合
		for(File child : fileList) {
			absolutePaths.add(child.getAbsolutePath());
		}
		return absolutePaths;
	}

	private void initListDirPopupWindw() {
		// Full width and 80% of the screen height; for example, 2000 px gives 1600.
		mListImageDirPopupWindow = new ListImageDirPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, (int) (mScreenHeight * 0.8),
				mImageFolders, LayoutInflater.from(getApplicationContext()).inflate(R.layout.list_dir, null));
		//设置退出时监听
		mListImageDirPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Restores full opacity after the bottom-bar click dimmed the window to 0.3.
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1.0f;
				getWindow().setAttributes(lp);
			}
		});

		mListImageDirPopupWindow
				.setOnImageDirSelected(this);
		//初始化默认选中文件夹--所有图片
		mListImageDirPopupWindow.setSelectFloder(mImageFolders.get(0));
	}

	/**
	 * 利用ContentProvider扫描手机中的所有图片
	 ***/
	private void getImages() {
		// Without mounted storage no dialog is shown and no scan runs, so the grid stays empty.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, getString(R.string.external_storage), Toast.LENGTH_SHORT).show();
			return;
		}
		//添加弹窗
		imProgressDialog = new ImProgressDialog(PhotoSelectActivity.this , getResources().getString(R.string.loading));
		imProgressDialog.setCancelable(true);
		imProgressDialog.show();
		//耗时操作放在子线程当中
		new Thread(new Runnable() {
			@Override
			public void run() {try {
				Uri mImgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				//只查询jpeg和png的图片
				Cursor mCursor = getContentResolver().query(mImgUri, null,
						MediaStore.Images.Media.MIME_TYPE + "=? or "
								+ MediaStore.Images.Media.MIME_TYPE + "=?",
						new String[] { "image/jpeg", "image/png" },
						MediaStore.Images.Media.DATE_MODIFIED+" desc");
				List<String> allImgUrl = new LinkedList<>();
				String firstImg = null;
				// moveToNext advances before the position test, so rows at positions 0 to 1999 are
				// read: at most 2000 images, newest first.
				while (mCursor.moveToNext() && mCursor.getPosition() < 2000) {
					String id = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
					String path = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					String fid = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
					// Such rows are skipped entirely, including from the all-photos list.
					if(TextUtils.isEmpty(id) || TextUtils.isEmpty(path) || TextUtils.isEmpty(fid)){
						continue;
					}
					allImgUrl.add(path);
					if(firstImg == null) {
						firstImg = path;
					}
					//获得路径对应的文件夹
					File parentFile = new File(path).getParentFile();
					if(parentFile == null || !parentFile.exists() ){
						continue;
					}
					String dirPath = parentFile.getAbsolutePath();
					//利用一个HashSet防止多次扫描同一文件夹
					if (mDirPaths.contains(dirPath)) {
						continue;
					}
					//目录下所有文件、文件夹
					if(parentFile.list() == null || parentFile.list().length <= 0){
						continue;
					}
					//目录下图片数量
					int picSize = parentFile.list(new FilenameFilter() {
						@Override
						public boolean accept(File dir, String filename) {
							if (dir.isHidden()) {
								return false;
							}
							if (filename.endsWith(".jpg") || filename.endsWith(".png") || filename.endsWith(".jpeg")) {
								return true;
							}
							return false;
						}
					}).length;
					//没图或者图少的文件夹不保存
					if(picSize <= 2){
						continue;
					}
					mDirPaths.add(dirPath);
					//保存该文件夹信息
					ImageFolder imageFloder = new ImageFolder();
					imageFloder.setDir(dirPath);
					imageFloder.setName(null);
					imageFloder.setFirstImagePath(path);
					imageFloder.setCount(picSize);
					mImageFolders.add(imageFloder);
				}
				mCursor.close();
				mDirPaths = null;
				//根据图片集合的数量排序
				sortFolder();
				//全部文件加入至集合，文件夹位置设置为0，优先显示
				addFirsrFolder(allImgUrl);
				//通知handler扫描图片完成
				mHandler.sendEmptyMessage(MSG_SHOW_ALL_PHOTO);
			} catch (Exception e) {
				// On failure no message is sent, so the grid stays empty and no popup exists.
				imProgressDialog.dismissD();
			}
			}
		}).start();
	}

	//特定目录排序
	private void sortFolder(){
		// First orders by ImageFolder's own comparison, then moves the named directories ahead.
		Collections.sort(mImageFolders);
		String[] targetStr  = new String[]{"qqfile_recv", "weibo", "camera", "weixin", "dcim", "screenshots"};
		List<ImageFolder> sortedFileList = new LinkedList<>();
		for(ImageFolder folder : mImageFolders){
			if(folder == null || folder.isAllPhotoDir() || TextUtils.isEmpty(folder.getDir())){
				continue;
			}
			// Each folder whose path ends, ignoring case, in one of the six names is inserted at
			// the front. As a result, later matches precede earlier ones: sorted [a/camera, b/x,
			// c/dcim] becomes [c/dcim, a/camera, b/x].
			for(int i = 0 ; i < 6 ; i ++){
				if(folder.getDir().toLowerCase().endsWith(targetStr[i])){
					sortedFileList.add(0, folder);
					break;
				}
			}
			// Non-matching folders are appended in sorted order; the contains check keeps a
			// matched folder from being added twice.
			if(!sortedFileList.contains(folder)){
				sortedFileList.add(folder);
			}
		}
		//相同路径去除
		for(int i = 0 ; i < sortedFileList.size() ; i ++){
			for(int j = i + 1 ; j < sortedFileList.size() ; j ++){
				if(sortedFileList.get(i).getDir().toLowerCase().equals(sortedFileList.get(j).getDir().toLowerCase())){
					sortedFileList.remove(j);
					i --;
					break;
				}
			}
		}
		// The list's contents are replaced rather than the field reassigned.
		mImageFolders.clear();
		mImageFolders.addAll(sortedFileList);
	}

	private void addFirsrFolder(List<String> allImgUrl){
		// With no images, no all-photos entry is added, and the handler then returns early.
		if(allImgUrl != null && allImgUrl.size() != 0){
			ImageFolder imageFloder = new ImageFolder();
			imageFloder.setAllPhotoDir(true);
			imageFloder.setFirstImagePath(allImgUrl.get(0));
			imageFloder.setName(getResources().getString(R.string.all_photos));
			imageFloder.setCount(allImgUrl.size());
			imageFloder.setAllPhotoUrl(allImgUrl);
			mImageFolders.add(0, imageFloder);
		}
	}

	private void initView() {
		mGirdView = findViewById(R.id.id_gridView);
		mChooseDir = findViewById(R.id.id_choose_dir);
		mImageCount = findViewById(R.id.id_total_count);
		mBottomLayout = findViewById(R.id.photo_bottom_view);

		ImageView back = findViewById(R.id.exsys_topview_backimg);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		photoSelect = findViewById(R.id.exsys_topview_btnOk);
		// Starts unclickable with a blank-padded label; onSelect enables it once something is
		// selected.
		photoSelect.setClickable(false);
		photoSelect.setText(getResources().getString(R.string.confirm_with_blank_space));
		photoSelect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmSelectedPhotos();
			}
		});
	}

	private void confirmSelectedPhotos(){
		// With nothing selected, a toast shows and the screen stays open. Otherwise the launching
		// intent is reused as the result data.
		if(mSelectedImages.size() > 0){
			Intent intent = getIntent();
			intent.putStringArrayListExtra(IMG_SELECT, mSelectedImages);
			setResult(RESULT_OK, intent);
			finish();
		}else{
			ToastUtil.showToast(PhotoSelectActivity.this, Toast.LENGTH_SHORT , getResources().getString(R.string.un_select_photo));
		}
	}

	/**底部状态栏的点击事件**/
	private void initBottomClickEvent() {
		mBottomLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 图片尚未加载完成或没有图片时弹窗还未创建
				if (mListImageDirPopupWindow == null) {
					return;
				}
				// Reopening highlights the folder currently shown.
				mListImageDirPopupWindow.setSelectFloder(lastImageFloder);
				mListImageDirPopupWindow.setAnimationStyle(R.style.anim_popup_dir);
				mListImageDirPopupWindow.showAsDropDown(mBottomLayout, 0, 0);
				// 设置背景颜色变暗
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				// Dims the window behind the popup; the dismiss listener restores it to 1.0.
				lp.alpha = 0.3f;
				getWindow().setAttributes(lp);
			}
		});
	}

	/** 点击某个文件夹的回调，用于改变至该文件夹 */
	@Override
	public void selected(ImageFolder folder) {
		data2View(folder);
	}
	@Override
	public void onSelect() {
		// With three paths selected, both labels show 3, for example between the ok and page
		// strings on the confirm button.
		if (mSelectedImages.size() > 0){
			photoSelect.setClickable(true);
			photoSelect.setText(getString(R.string.ok) + "("+mSelectedImages.size()+ getString(R.string.page) + ")" );
			mImageCount.setClickable(true);
			mImageCount.setText(getString(R.string.preview) + mSelectedImages.size() + getString(R.string.page_photo));
			// The listener is replaced on each call and opens the preview at index 0 with the
			// whole selected list.
			mImageCount.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ShowImgUtil.show(PhotoSelectActivity.this, 0, mSelectedImages);
				}
			});
		}else{
			photoSelect.setClickable(false);
			photoSelect.setText(getResources().getString(R.string.confirm_with_blank_space));
			// With an empty selection the preview label is blanked and both controls become
			// unclickable again.
			mImageCount.setClickable(false);
			mImageCount.setText("");
		}
	}
}
