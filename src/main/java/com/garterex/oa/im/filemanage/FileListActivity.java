/*
 * Lets the user browse external storage, starting at its root, pick one non-hidden file and return
 * it to the caller. Tapping a folder or pressing back changes currentPath and calls LoadF, which
 * cancels the running loadFileAsy and starts a new one. That task lists the folder with
 * directories first and files second, each group sorted. Its onPostExecute refills the shared
 * mData, rebinds a fresh adapter and restores the scroll row that onScroll stored for that folder.
 * Tapping a file toggles the selection and the bottom bar, and the send button puts the chosen
 * File in the result intent and finishes.
 */
package com.garterex.oa.im.filemanage;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class FileListActivity extends BaseActivity implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
	
	private ListView mListView;
	private FileListAdapter mAdapter;
	private ArrayList<FileInfo> mData;
	private String currentPath;
	/**
	 * Read once when the class loads; the back key only walks up to this folder, never above it.
	 */
	private static String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * Maps a folder's absolute path to its first visible row; written while scrolling and read
	 * after each load so returning to a folder restores its position.
	 */
	private HashMap<String, Integer> path2SecectionMap;
	/**
	 * The most recent load task, replaced on every LoadF call.
	 */
	private loadFileAsy fileAsy;
	private TextView selSize,selName;
	RelativeLayout bottomRel;
	/**
	 * The file that will be returned; the send button does nothing while it is null.
	 */
	private File selectFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filelist);
        Log.v("PZ","1");
        // Without storage the method stops here, so no views are wired, currentPath stays null and
        // nothing is listed.
        if (!FileUtils.isStorageCardAvailable(this)) {
			return;
		}
		Log.v("PZ", "2");
        
		currentPath = ROOT_PATH;
		path2SecectionMap = new HashMap<String, Integer>();
		initView();
		ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS");
		LoadF();
    }

    public void checkPermission() {
		ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
	}

   
    private void LoadF(){
    	 // The task reads currentPath when it runs, so callers must set currentPath before calling
    	 // LoadF.
    	 if (fileAsy != null){
    		 // cancel(true) stops the AsyncTask, and cancel() sets mIsCanceled, which the listing
    		 // loop checks after each entry so an old listing stops early.
    		 fileAsy.cancel(true);
    		 fileAsy.cancel();
    		 fileAsy = null;
    		 fileAsy = new loadFileAsy();
    	 }else{
    		 fileAsy = new loadFileAsy();
    	 }

    	 // Each load gets a new cached pool, so loads can overlap; each task lists into its own
    	 // result, and mData is refilled only on the UI thread.
    	 if (android.os.Build.VERSION.SDK_INT >= 11) {
    		 fileAsy.executeOnExecutor(Executors.newCachedThreadPool());
    	 } else {
    		 fileAsy.execute();
    	 }
    }

	private void initView(){
		((ImageView) findViewById(R.id.exsys_topview_backimg)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		((TextView) findViewById(R.id.exsys_topview_title)).setText(getResources().getString(R.string.select_the_file));
		((TextView) findViewById(R.id.exsys_topview_btnOk)).setVisibility(View.GONE);

		selSize = (TextView)findViewById(R.id.activity_filelist_selsize);
		selName =(TextView)findViewById(R.id.activity_filelist_selname);
		
        mListView = (ListView) findViewById(R.id.activity_filelist_listview);
        bottomRel = (RelativeLayout) findViewById(R.id.activity_filelist_botrel);
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);
        mData = new ArrayList<FileInfo>();
        mAdapter = new FileListAdapter(this,mData);
        mListView.setAdapter(mAdapter);
		Button sendbtn = (Button)findViewById(R.id.activity_filelist_sendbtn);
		sendbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(selectFile == null){
					return;
				}
				// The launching intent is reused, so its original extras go back to the caller
				// along with the chosen file.
				Intent intent = getIntent();
				Bundle bundle = new Bundle();
				// File is Serializable, so the caller reads it back from the "selectFile" extra.
				bundle.putSerializable("selectFile",selectFile);
				intent.putExtras(bundle);
				setResult(RESULT_OK,intent);
				finish();
			}
		});
	}
    
   

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			
			FileInfo fileInfo = mData.get(position);
			if (fileInfo == null || fileInfo.getFile() == null){
				return;
			}
			File file = fileInfo.getFile();
			
			// A folder tap only navigates; the current file selection is kept.
			if(file.isDirectory()){
				currentPath = file.getAbsolutePath();
				
				LoadF();
			}else {
				
				// The adapter toggles its own highlight, so tapping the same row twice clears the
				// check mark.
				mAdapter.setSelectIndex(position);
				mAdapter.notifyDataSetChanged();
				// Three cases: nothing chosen yet, so choose this file; the same path tapped
				// again, so clear it; another file, so replace the choice.
				if(selectFile == null){
					selectFile= file;
					bottomRel.setVisibility(View.VISIBLE);
				}else{

					if (selectFile.getAbsolutePath() == file.getAbsolutePath()){//如果再次点击，则去掉选中
					
						selectFile= null;
						bottomRel.setVisibility(View.GONE);
					}else{
					
						selectFile= file;
						bottomRel.setVisibility(View.VISIBLE);
					}
				}
				
				selSize.setText(FileUtils.FormetFileSize(selectFile.length()));
				selName.setText(selectFile.getName());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}
	
   
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves up one level until currentPath equals ROOT_PATH, for example from
        // ROOT/Download to ROOT; at the root the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && currentPath != null && !currentPath.equals(ROOT_PATH)) {
            String newPath = new File(currentPath).getParent();
            currentPath = newPath;
            LoadF();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** 滚动状态改变时调用 */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {


    }
    
    
    /**
     * 正在滚动时回调，记录当前目录的滚动位置
     * @param view
     * @param firstVisibleItem 当前能看见的第一个列表项ID(从0开始)
     * @param visibleItemCount 当前能看见的列表项个数(小半个也算)
     * @param totalItemCount 列表项共数
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    	// The current folder's entry is overwritten on every scroll callback, so it holds the last
    	// first-visible row seen there.
    	path2SecectionMap.put(currentPath, firstVisibleItem);
    }
    

	/**
	 * Lists currentPath on a worker thread and publishes the result on the UI thread.
	 */
	private class loadFileAsy extends AsyncTask<Void, Void, Void> {
		/**
		 * Cooperative stop flag, set by cancel() and checked in both doInBackground and
		 * onPostExecute.
		 */
		private boolean mIsCanceled;
		/**
		 * Stays null if the folder cannot be listed or an exception occurs, and then onPostExecute
		 * keeps the old rows.
		 */
		private ArrayList<FileInfo> mResult;

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				Log.v("PZ", "3"+currentPath);
				File file = new File(currentPath);
				// Hidden entries are dropped; listFiles returns null when the path is not a
				// readable directory.
				File[] files = file.listFiles(new FileFilter() {
					@Override
					public boolean accept(File f) {
						boolean b = !f.isHidden();
						if (!b){
							Log.v("PZ", "4"+f);
						}
						return b;
					}
				});
				if (files == null) {
					Log.v("PZ", "files == null");
					return null;
				}
				
				ArrayList<FileInfo> fileList = new ArrayList<FileInfo>();
				ArrayList<FileInfo> dirList = new ArrayList<FileInfo>();
				// Entries go into two lists so that every directory comes before every file.
				for (File fileItem : files) {
					FileInfo fileInfo = new FileInfo();
					fileInfo.setFile(fileItem);
					fileInfo.setFileName(fileItem.getName());
					if(fileItem.isDirectory()){
						fileInfo.setFileType("dir");
						dirList.add(fileInfo);
					}else {
						fileInfo.setFileType("fil");
						fileList.add(fileInfo);
					}

					
					if (mIsCanceled) {
						return null;
					}
				}
				if (mIsCanceled) {
					return null;

				}
				// Each group is ordered by FileInfo's own natural ordering.
				Collections.sort(dirList);
				Collections.sort(fileList);
				// mData is the list the adapter holds, so the result is collected here and mData
				// is refilled in place on the UI thread in onPostExecute.
				ArrayList<FileInfo> result = new ArrayList<FileInfo>();
				result.addAll(dirList);
				result.addAll(fileList);
				mResult = result;
				Log.v("PZ", " mData.addAll");
			} catch (Exception e) {
				e.printStackTrace();
			}
	
			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			if (mIsCanceled) {
				return;
			}
			if (mResult != null) {
				if(mData!=null){
					mData.clear();
				}
				mData.addAll(mResult);
				Log.v("PZ", " mData.addAll");
			}
			// The new adapter starts with no highlighted row, but selectFile still holds the
			// previous choice.
			mAdapter = new FileListAdapter(FileListActivity.this,mData);	
		
			Log.v("PZ", "mData:" + mData.size());
			mListView.setAdapter(mAdapter);
            try{
				// Folders never scrolled have no entry, so they open at the top.
				if (path2SecectionMap.get(currentPath) != null) {
					mListView.setSelection(path2SecectionMap.get(currentPath));
				}
            }catch (Exception e){
            }



		}

		/**
		 * Only sets the flag; the AsyncTask itself is cancelled separately in LoadF.
		 */
		public void cancel() {
			mIsCanceled = true;
		}
	}
}
