/*
 * Builds chat-list row views, with one method per message kind and side: left, right or the
 * centred system line. Each method inflates its layout with no parent and creates a new holder
 * object. It copies the row's child views into that holder and stores the holder as the view's tag
 * before returning the view. Code that reuses a row reads getTag() and casts it to the holder
 * class matching the method that built it, so the child lookups run once per inflation. Every
 * holder has chat_time, filled from the same chat_datetime id in each layout. The holder classes
 * are package-private, so only code in this package can make those casts.
 */
package com.garterex.oa.im.imwedgit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garterex.rim.sdk.R;

public class ViewHolds {

	/**
	 * Set once by the constructor and used by every getter, so every row is inflated through the
	 * context this inflater was built from.
	 */
	private LayoutInflater mInflater;

	/**
	 * 构造方法
	 * @param inflater
	 */
	public ViewHolds(LayoutInflater inflater){
		// Nothing is checked here; a null inflater only fails when a getter first calls inflate.
		mInflater = inflater;
	}
	/**
	 * 左边文字
	 * @return
	 */
	public View getHolderTxtLeft(){
		// With a null root, inflate gives the row no parent, so its root layout params are not
		// filled from a parent. Each findViewById result is cast to the field's declared type: a
		// view of another type throws ClassCastException, and a missing id leaves the field null.
		HolderTxtLeft txtLeftHolder = new HolderTxtLeft();
		View convertViewLeft = mInflater.inflate( R.layout.chat_item_txt_left, null );
		txtLeftHolder.chat_time=(TextView)convertViewLeft.findViewById(R.id.chat_datetime);
		txtLeftHolder.txtLeftName = (TextView)convertViewLeft.findViewById(R.id.chat_item_txt_left_name);
		txtLeftHolder.txtLeftMsgBody = (TextView)convertViewLeft.findViewById(R.id.chat_item_txt_left_msgcount);
		txtLeftHolder.txtLeftTime = (TextView)convertViewLeft.findViewById(R.id.chat_item_txt_left_time);
		txtLeftHolder.txtIcon = (ImageView)convertViewLeft.findViewById(R.id.chat_item_txt_left_icon);
		txtLeftHolder.clickLayout = (RelativeLayout)convertViewLeft.findViewById(R.id.chat_item_txt_left_clicklayout);
		convertViewLeft.setTag(txtLeftHolder);
		return convertViewLeft;
	}
	/**
	 * 右边文字
	 * @return
	 */
	public View getHolderTxtRight(){
		// The right text row has no name or avatar lookup; instead it takes txtRightStatus and a
		// FrameLayout click area, the type HolderTxtRight.clickLayout declares.
		HolderTxtRight txtRightHolder = new HolderTxtRight();
		View convertViewRight = mInflater.inflate( R.layout.chat_item_txt_right, null );
		txtRightHolder.chat_time=(TextView)convertViewRight.findViewById(R.id.chat_datetime);
		txtRightHolder.txtRightMsgBody = (TextView)convertViewRight.findViewById(R.id.chat_item_txt_right_msgcount);
		txtRightHolder.txtRightTime = (TextView)convertViewRight.findViewById(R.id.chat_item_txt_right_time);
		txtRightHolder.txtRightStatus = (ImageView)convertViewRight.findViewById(R.id.chat_item_txt_right_status);
		txtRightHolder.clickLayout = (FrameLayout)convertViewRight.findViewById(R.id.chat_item_txt_right_rel);
		convertViewRight.setTag(txtRightHolder);
		return convertViewRight;
	}
	/**
	 * 左边图片
	 * @return
	 */
	public View getHolderPhotoLeft(){
		// Both photoLeftTxtPro and photoLeftProgress go into the holder, so a caller can update
		// the progress text and the bar through one tag.
		HolderPhotoLeft photoLeftHolder = new HolderPhotoLeft();
		View convertViewPhotoLeft = mInflater.inflate(R.layout.chat_item_photo_left, null);
		photoLeftHolder.chat_time=(TextView)convertViewPhotoLeft.findViewById(R.id.chat_datetime);
		photoLeftHolder.photoLeftName = (TextView)convertViewPhotoLeft.findViewById(R.id.chat_item_photo_left_name);
		photoLeftHolder.photoLeftTime = (TextView)convertViewPhotoLeft.findViewById(R.id.chat_item_photo_left_time);
		photoLeftHolder.photoLeftIcon = (ImageView)convertViewPhotoLeft.findViewById(R.id.chat_item_photo_left_icon);
		photoLeftHolder.photoLeftTxtPro = (TextView)convertViewPhotoLeft.findViewById(R.id.chat_item_photo_left_txtpro);
		photoLeftHolder.photoLeftProgress = (ProgressBar)convertViewPhotoLeft.findViewById(R.id.chat_item_photo_left_pd);
		photoLeftHolder.clickLayout = (FrameLayout)convertViewPhotoLeft.findViewById(R.id.chat_item_photo_left_click);
		convertViewPhotoLeft.setTag(photoLeftHolder);
		return convertViewPhotoLeft;
	}
	/**
	 * 右边图片
	 * @return
	 */
	public View getHolderPhotoRight(){
		// Mirrors the left photo row without name or avatar and adds photoRightStatus; here the
		// click area is cast to LinearLayout, while the left side uses FrameLayout.
		HolderPhotoRight photoRightHolder = new HolderPhotoRight();
		View convertViewPhotoRight = mInflater.inflate(R.layout.chat_item_photo_right, null);
		photoRightHolder.chat_time=(TextView)convertViewPhotoRight.findViewById(R.id.chat_datetime);
		photoRightHolder.photoRightTime = (TextView)convertViewPhotoRight.findViewById(R.id.chat_item_photo_right_time);
		photoRightHolder.photoRightTxtPro = (TextView)convertViewPhotoRight.findViewById(R.id.chat_item_photo_right_txtpro);
		photoRightHolder.photoRightProgress = (ProgressBar)convertViewPhotoRight.findViewById(R.id.chat_item_photo_right_pd);
		photoRightHolder.photoRightStatus = (ImageView)convertViewPhotoRight.findViewById(R.id.chat_item_photo_right_status);
		photoRightHolder.clickLayout =(LinearLayout)convertViewPhotoRight.findViewById(R.id.chat_item_photo_right_clicklayout);
		convertViewPhotoRight.setTag(photoRightHolder);
		return convertViewPhotoRight;
	}
	/**
	 * 左边文件
	 * @return
	 */
	public View getHolderFileLeft(){
		// Looks up both a file icon and a separate sender icon (fileLeftIcon), plus star text,
		// size text and a ProgressBar, so everything a file row shows is reachable through this
		// one holder.
		HolderFileLeft fileLeftHolder = new HolderFileLeft();
		View convertViewFileLeft = mInflater.inflate( R.layout.chat_item_file_left, null );
		fileLeftHolder.chat_time=(TextView)convertViewFileLeft.findViewById(R.id.chat_datetime);
		fileLeftHolder.fileLeftName = (TextView)convertViewFileLeft.findViewById(R.id.chat_item_file_left_name);
		fileLeftHolder.fileLeftFileIcon = (ImageView)convertViewFileLeft.findViewById(R.id.chat_item_file_left_fileicon);
		fileLeftHolder.fileLeftMsgBody = (TextView)convertViewFileLeft.findViewById(R.id.chat_item_file_left_msgcount);
		fileLeftHolder.fileLeftTime = (TextView)convertViewFileLeft.findViewById(R.id.chat_item_file_left_time);
		fileLeftHolder.fileLeftIcon = (ImageView)convertViewFileLeft.findViewById(R.id.chat_item_file_left_icon);
		fileLeftHolder.fileLeftStar = (TextView)convertViewFileLeft.findViewById(R.id.chat_item_file_left_start);
		fileLeftHolder.fileLeftProgressBar = (ProgressBar)convertViewFileLeft.findViewById(R.id.chat_item_file_left_fileicon_progress_bar);
		fileLeftHolder.fileLeftSize = (TextView)convertViewFileLeft.findViewById(R.id.chat_item_file_left_size);
		convertViewFileLeft.setTag(fileLeftHolder);
		return convertViewFileLeft;
	}
	/**
	 * 右边文件
	 * @return
	 */
	public View getHolderFileRight(){
		// Same lookups as the left file row minus name and sender icon, plus fileRightStatus; the
		// progress bar id here has no _fileicon_ segment, unlike the left one.
		HolderFileRight fileRightHolder = new HolderFileRight();
		View convertViewFileRight = mInflater.inflate( R.layout.chat_item_file_right, null );
		fileRightHolder.chat_time=(TextView)convertViewFileRight.findViewById(R.id.chat_datetime);
		fileRightHolder.fileRightFileIcon = (ImageView)convertViewFileRight.findViewById(R.id.chat_item_file_right_fileicon);
		fileRightHolder.fileRightMsgBody = (TextView)convertViewFileRight.findViewById(R.id.chat_item_file_right_msgcount);
		fileRightHolder.fileRightTime = (TextView)convertViewFileRight.findViewById(R.id.chat_item_file_right_time);
		fileRightHolder.fileRightStatus = (ImageView)convertViewFileRight.findViewById(R.id.chat_item_file_right_status);
		fileRightHolder.fileRightStar = (TextView)convertViewFileRight.findViewById(R.id.chat_item_file_right_start);
		fileRightHolder.fileRightSize = (TextView)convertViewFileRight.findViewById(R.id.chat_item_file_right_size);
		fileRightHolder.fileRightProgressBar = (ProgressBar)convertViewFileRight.findViewById(R.id.chat_item_file_right_progress_bar);
		convertViewFileRight.setTag(fileRightHolder);
		return convertViewFileRight;
	}
	/**
	 * 离开扩展查询关闭左边的布局
	 * @return
	 */
	public View getHolderExtendQueryCloseL(){
		// Reuses the left text layout but fills only body, icon and time; the name, send time and
		// click area are inflated yet absent from the holder. The tag is a
		// HolderExtendHandlerCloseL, so casting it to HolderTxtLeft throws ClassCastException even
		// though both methods inflate the same layout.
		HolderExtendHandlerCloseL holderExtendHandlerCloseL =new HolderExtendHandlerCloseL();
		View viewExtendQueryCloseL=mInflater.inflate(R.layout.chat_item_txt_left, null);
		holderExtendHandlerCloseL.extendQueryClose_body_l=(TextView) viewExtendQueryCloseL.findViewById(R.id.chat_item_txt_left_msgcount);
		holderExtendHandlerCloseL.extendQueryClose_icon=(ImageView) viewExtendQueryCloseL.findViewById(R.id.chat_item_txt_left_icon);
		holderExtendHandlerCloseL.chat_time=(TextView)viewExtendQueryCloseL.findViewById(R.id.chat_datetime);
		viewExtendQueryCloseL.setTag(holderExtendHandlerCloseL);
		return viewExtendQueryCloseL;
	}
	/**
	 * 离开扩展查询关闭右边的布局
	 * @return
	 */
	public View getHolderExtendQueryCloseR(){
		HolderExtendHandlerCloseR holderExtendHandlerCloseR=new HolderExtendHandlerCloseR();
		// The right text layout is reused the same way and tagged with HolderExtendHandlerCloseR,
		// which holds only body and time; the status icon and click area are not put into the
		// holder.
		View viewExtendQueryCloseR=mInflater.inflate(R.layout.chat_item_txt_right, null);
		holderExtendHandlerCloseR.extendQueryClose_body_r=(TextView) viewExtendQueryCloseR.findViewById(R.id.chat_item_txt_right_msgcount);
		holderExtendHandlerCloseR.chat_time=(TextView)viewExtendQueryCloseR.findViewById(R.id.chat_datetime);
		viewExtendQueryCloseR.setTag(holderExtendHandlerCloseR);
		return viewExtendQueryCloseR;
	}
	/**
	 * 关闭扩展查询或处理其他的系统提示的中间布局
	 * @return
	 */
	public View getHolderExtendClose(){
		// The null initializers are overwritten at once; the result is the extend_task_close
		// layout tagged with a HolderExtendCenter.
		HolderExtendCenter holderExtendCenter =null;
		View viewExtendClose=null;
		holderExtendCenter=new HolderExtendCenter();
		viewExtendClose=mInflater.inflate(R.layout.extend_task_close, null);
		holderExtendCenter.chat_time=(TextView)viewExtendClose.findViewById(R.id.chat_datetime);
		holderExtendCenter.txtBody=(TextView) viewExtendClose.findViewById(R.id.extend_task_close);
		viewExtendClose.setTag(holderExtendCenter);
		return viewExtendClose;
	}
	/**
	 * 扩展任务第一步 小结果
	 * @return
	 */
	public View getHoldExtendFirstMsg(){
		HolderExtendCenter holderExtendFirstMsg=null;
		View viewholderExtendFirstMsg=null;
		// Builds exactly the same layout and holder type as getHolderExtendClose, so a view from
		// either method binds through HolderExtendCenter's txtBody and chat_time.
		holderExtendFirstMsg=new HolderExtendCenter();
		viewholderExtendFirstMsg=mInflater.inflate(R.layout.extend_task_close, null);
		holderExtendFirstMsg.chat_time=(TextView)viewholderExtendFirstMsg.findViewById(R.id.chat_datetime);
		holderExtendFirstMsg.txtBody=(TextView) viewholderExtendFirstMsg.findViewById(R.id.extend_task_close);
		viewholderExtendFirstMsg.setTag(holderExtendFirstMsg);
		return viewholderExtendFirstMsg;

	}
	/**
	 * 扩展任务的显示在左边的定位信息 加载布局
	 * @return
	 */
	public View getHolderSendLocationLeft(){
		// Follows the left text-row pattern: icon, name, body and time, with a RelativeLayout
		// click area whose id is chat_item_send_left_clicklayout, without the _loc segment the
		// other ids here carry.
		HolderSendLcoationLeft locationLeftHolder = new HolderSendLcoationLeft();
		View convertViewLocationLeft = mInflater.inflate(R.layout.chat_item_send_loc_left, null);
		locationLeftHolder.chat_time=(TextView)convertViewLocationLeft.findViewById(R.id.chat_datetime);
		locationLeftHolder.locationLeftIcon = (ImageView)convertViewLocationLeft.findViewById(R.id.chat_item_send_loc_left_icon);
		locationLeftHolder.locationLeftName = (TextView)convertViewLocationLeft.findViewById(R.id.chat_item_send_loc_left_name);
		locationLeftHolder.locationLeftMsgBody = (TextView)convertViewLocationLeft.findViewById(R.id.chat_item_send_loc_left_msgcount);
		locationLeftHolder.locationLeftTime = (TextView)convertViewLocationLeft.findViewById(R.id.chat_item_send_loc_left_time);
		locationLeftHolder.clickLayout = (RelativeLayout)convertViewLocationLeft.findViewById(R.id.chat_item_send_left_clicklayout);
		convertViewLocationLeft.setTag(locationLeftHolder);
		return convertViewLocationLeft;
	}
	/**
	 * 扩展任务的显示在右边的定位信息的加载布局
	 * @return
	 */
	public View getHolderSendLocationRight(){
		// The right location row swaps name and icon for locationRightStatus and casts its click
		// area to FrameLayout.
		HolderSendLcoationRight locationRightHolder = new HolderSendLcoationRight();
		View convertViewLocationRight = mInflater.inflate(R.layout.chat_item_send_loc_right, null);
		locationRightHolder.chat_time=(TextView)convertViewLocationRight.findViewById(R.id.chat_datetime);
		locationRightHolder.locationRightMsgBody = (TextView)convertViewLocationRight.findViewById(R.id.chat_item_send_loc_right_msgcount);
		locationRightHolder.locationRightTime = (TextView)convertViewLocationRight.findViewById(R.id.chat_item_send_loc_right_time);
		locationRightHolder.locationRightStatus = (ImageView)convertViewLocationRight.findViewById(R.id.chat_item_send_loc_right_status);
		locationRightHolder.clickLayout = (FrameLayout)convertViewLocationRight.findViewById(R.id.chat_item_send_loc_right_rel);
		convertViewLocationRight.setTag(locationRightHolder);
		return convertViewLocationRight;
	}
	/**
	 * 在左边的录音的信息
	 * @return
	 */
	public View getHolderRecordLeft(){
		// Collects ten views, the most of any row here: name, icon, read marker, send time, length
		// text, a width-control text and two progress views. recordLeftProgress is an ImageView
		// while recordLeftLoad is the ProgressBar, so code animating one must not cast the other.
		HolderRecordLeft recordLeftHolder = new HolderRecordLeft();
		View convertViewRecordLeft = mInflater.inflate(R.layout.chat_item_record_left, null);
		recordLeftHolder.chat_time=(TextView)convertViewRecordLeft.findViewById(R.id.chat_datetime);
		recordLeftHolder.recordLeftName = (TextView)convertViewRecordLeft.findViewById(R.id.chat_item_record_left_name);
		recordLeftHolder.recordLeftIcon = (ImageView)convertViewRecordLeft.findViewById(R.id.chat_item_record_left_icon);
		recordLeftHolder.recordLeftIsRead = (TextView)convertViewRecordLeft.findViewById(R.id.chat_item_record_left_isread);
		recordLeftHolder.recordLeftProgress = (ImageView)convertViewRecordLeft.findViewById(R.id.chat_item_record_left_progress);
		recordLeftHolder.recordLeftSendTime = (TextView)convertViewRecordLeft.findViewById(R.id.chat_item_record_left_time);
		recordLeftHolder.recordLeftLen = (TextView)convertViewRecordLeft.findViewById(R.id.chat_item_record_left_seconds);
		recordLeftHolder.clickLayout = (RelativeLayout)convertViewRecordLeft.findViewById(R.id.chat_item_record_left_wid_rel);
		recordLeftHolder.recordLefWidContr = (TextView)convertViewRecordLeft.findViewById(R.id.chat_item_record_left_widcontr);
		recordLeftHolder.recordLeftLoad = (ProgressBar)convertViewRecordLeft.findViewById(R.id.chat_item_record_left_time_load);
		convertViewRecordLeft.setTag(recordLeftHolder);
		return convertViewRecordLeft;
	}
	/**
	 * 在右边的录音信息
	 * @return
	 */
	public View getHolderRecordRight(){
		// The right record row has no name, icon, read marker or load bar; it adds
		// recordRightStatus, and recordRightProgress is again an ImageView.
		HolderRecordRight recordRightHolder = new HolderRecordRight();
		View convertViewRecordRight = mInflater.inflate(R.layout.chat_item_record_right, null);
		recordRightHolder.chat_time=(TextView)convertViewRecordRight.findViewById(R.id.chat_datetime);
		recordRightHolder.recordRightProgress = (ImageView)convertViewRecordRight.findViewById(R.id.chat_item_record_right_progress);
		recordRightHolder.recordRightSendTime = (TextView)convertViewRecordRight.findViewById(R.id.chat_item_record_right_time);
		recordRightHolder.recordRightLen = (TextView)convertViewRecordRight.findViewById(R.id.chat_item_record_right_seconds);
		recordRightHolder.recordRightStatus =(ImageView)convertViewRecordRight.findViewById(R.id.chat_item_record_right_status);
		recordRightHolder.clickLayout = (RelativeLayout)convertViewRecordRight.findViewById(R.id.chat_item_record_right_rel);
		recordRightHolder.recordRightWidContr =(TextView)convertViewRecordRight.findViewById(R.id.chat_item_record_right_widcontr);
		convertViewRecordRight.setTag(recordRightHolder);
		return convertViewRecordRight;
	}
	/**
	 * 文件分享 左边
	 * @return
	 */
	public View getHoldShareLeft(){
		// Share rows look up subject, content and a thumbnail next to the usual name, icon, time
		// and RelativeLayout click area; the ids are used exactly as spelled, including
		// chat_item_share_left_subjectt.
		HolderShareLeft shareLeftHolder = new HolderShareLeft();
		View convertViewShareLeft = mInflater.inflate( R.layout.chat_item_share_left, null);
		shareLeftHolder.chat_time=(TextView)convertViewShareLeft.findViewById(R.id.chat_datetime);
		shareLeftHolder.shareLeftName = (TextView)convertViewShareLeft.findViewById(R.id.chat_item_share_left_name);
		shareLeftHolder.shareLeftSubject = (TextView)convertViewShareLeft.findViewById(R.id.chat_item_share_left_subjectt);
		shareLeftHolder.shareLeftCoutent = (TextView)convertViewShareLeft.findViewById(R.id.chat_item_share_left_content);
		shareLeftHolder.shareLeftThumbnail = (ImageView)convertViewShareLeft.findViewById(R.id.chat_item_share_left_thumbnail);
		shareLeftHolder.shareLeftTime = (TextView)convertViewShareLeft.findViewById(R.id.chat_item_share_left_time);
		shareLeftHolder.shareLeftIcon= (ImageView)convertViewShareLeft.findViewById(R.id.chat_item_share_left_icon);
		shareLeftHolder.clickLayout = (RelativeLayout)convertViewShareLeft.findViewById(R.id.chat_item_share_left_clicklayout);
		convertViewShareLeft.setTag(shareLeftHolder);
		return convertViewShareLeft;
	}
	/**
	 * 文件分享 右边
	 * @return
	 */
	public View getHoldShareRight(){
		// The right share row drops name and icon, adds shareRightStatus and casts its click area
		// to LinearLayout.
		HolderShareRight shareRightHolder = new HolderShareRight();
		View convertViewShareRight = mInflater.inflate( R.layout.chat_item_share_right, null);
		shareRightHolder.chat_time=(TextView)convertViewShareRight.findViewById(R.id.chat_datetime);
		shareRightHolder.shareRightSubject = (TextView)convertViewShareRight.findViewById(R.id.chat_item_share_right_subject);
		shareRightHolder.shareRightCoutent = (TextView)convertViewShareRight.findViewById(R.id.chat_item_share_right_content);
		shareRightHolder.shareRightThumbnail = (ImageView)convertViewShareRight.findViewById(R.id.chat_item_share_right_thumbnail);
		shareRightHolder.shareRightTime = (TextView)convertViewShareRight.findViewById(R.id.chat_item_share_right_time);
		shareRightHolder.shareRightStatus = (ImageView)convertViewShareRight.findViewById(R.id.chat_item_share_right_status);
		shareRightHolder.clickLayout = (LinearLayout)convertViewShareRight.findViewById(R.id.chat_item_share_right_rel);
		convertViewShareRight.setTag(shareRightHolder);
		return convertViewShareRight;
	}

	/**
	 * Tag of rows from getHoldShareRight; clickLayout's LinearLayout type must match the cast made
	 * there.
	 */
	static class HolderShareRight{
		TextView chat_time;
		TextView shareRightSubject;
		TextView shareRightCoutent;
		ImageView shareRightThumbnail;
		TextView shareRightTime;
		ImageView shareRightStatus;
		LinearLayout clickLayout;
	}

	/**
	 * Tag of rows from getHoldShareLeft, with a RelativeLayout click area.
	 */
	static class HolderShareLeft{
		TextView chat_time;
		TextView shareLeftName;
		TextView shareLeftSubject;
		TextView shareLeftCoutent;
		ImageView shareLeftThumbnail;
		TextView shareLeftTime;
		ImageView shareLeftIcon;
		RelativeLayout clickLayout;
	}

	/**
	 * Tag of rows from getHolderRecordRight; recordRightProgress is an image view, not a
	 * ProgressBar.
	 */
	static class  HolderRecordRight{
		TextView chat_time;
		ImageView recordRightProgress;
		TextView recordRightSendTime;
		TextView recordRightLen;
		ImageView recordRightStatus;
		RelativeLayout clickLayout;
		TextView recordRightWidContr;
	}


	/**
	 * Tag of rows from getHolderRecordLeft; the only record holder with a ProgressBar
	 * (recordLeftLoad).
	 */
	static class HolderRecordLeft{
		TextView chat_time;
		TextView recordLeftName;
		ImageView recordLeftIcon;
		TextView recordLeftIsRead;
		ImageView recordLeftProgress;
		TextView recordLeftSendTime;
		TextView recordLeftLen;
		RelativeLayout clickLayout;
		TextView recordLefWidContr;
		ProgressBar recordLeftLoad;
	}

	/**
	 * Tag of rows from getHolderSendLocationRight, with a FrameLayout click area.
	 */
	static class  HolderSendLcoationRight{
		TextView chat_time;
		TextView locationRightMsgBody;
		TextView locationRightTime;
		ImageView locationRightStatus;
		FrameLayout clickLayout;
	}

	/**
	 * Tag of rows from getHolderSendLocationLeft, with a RelativeLayout click area.
	 */
	static class  HolderSendLcoationLeft{
		TextView chat_time;
		ImageView locationLeftIcon;
		TextView locationLeftName;
		TextView locationLeftMsgBody;
		TextView locationLeftTime;
		RelativeLayout clickLayout;
	}



	/**
	 * The only holder produced by two getters, getHolderExtendClose and getHoldExtendFirstMsg, so
	 * both kinds of centred row bind the same way.
	 */
	static class  HolderExtendCenter{
		TextView chat_time;
		TextView txtBody;

	}

	/**
	 * Tag of rows from getHolderExtendQueryCloseR, built on the right text layout but holding only
	 * body and time.
	 */
	static class  HolderExtendHandlerCloseR{
		TextView chat_time;
		TextView extendQueryClose_body_r;

	}
	/**
	 * Tag of rows from getHolderExtendQueryCloseL, holding body, icon and time from the left text
	 * layout.
	 */
	static class  HolderExtendHandlerCloseL{
		TextView chat_time;
		TextView extendQueryClose_body_l;
		ImageView extendQueryClose_icon;

	}


	/**
	 * Tag of rows from getHolderFileRight; unlike most right-side holders it has no clickLayout
	 * field.
	 */
	static class  HolderFileRight    {
		TextView chat_time;
		ImageView fileRightFileIcon;
		TextView fileRightMsgBody;
		TextView fileRightTime;
		ImageView fileRightStatus;
		TextView fileRightStar;
		TextView fileRightSize;
		ProgressBar fileRightProgressBar;
	}
	/**
	 * Tag of rows from getHolderFileLeft, the only holder with two image views for file and
	 * sender.
	 */
	static  class HolderFileLeft    {
		TextView chat_time;
		TextView fileLeftName;
		ImageView fileLeftFileIcon;
		TextView  fileLeftMsgBody;
		TextView fileLeftTime;
		ImageView fileLeftIcon;
		TextView fileLeftStar;
		TextView fileLeftSize;
		RelativeLayout clickLayout;
		ProgressBar fileLeftProgressBar;
	}


	/**
	 * Tag of rows from getHolderPhotoRight, with a LinearLayout click area.
	 */
	static   class HolderPhotoRight    {
		TextView chat_time;
		TextView photoRightTime;
		TextView photoRightTxtPro;
		ProgressBar photoRightProgress;
		ImageView photoRightStatus;
		LinearLayout clickLayout;
	}

	/**
	 * Tag of rows from getHolderPhotoLeft, with a FrameLayout click area.
	 */
	static  class  HolderPhotoLeft    {
		TextView chat_time;
		TextView photoLeftName;
		TextView photoLeftTime;
		ImageView photoLeftIcon;
		TextView photoLeftTxtPro;
		ProgressBar photoLeftProgress;
		FrameLayout clickLayout;
	}
	/**
	 * 右边文字消息holder
	 *
	 */

	static class  HolderTxtRight{
		/**
		 * Filled by getHolderTxtRight; clickLayout is a FrameLayout to match the cast made there.
		 */
		TextView chat_time;
		TextView txtRightMsgBody;
		TextView txtRightTime;
		ImageView txtRightStatus;
		FrameLayout clickLayout;
	}
	/**
	 * 左边文字消息holder
	 *
	 */
	static class HolderTxtLeft{
		/**
		 * Filled by getHolderTxtLeft; txtIcon is the sender avatar image and clickLayout a
		 * RelativeLayout.
		 */
		TextView chat_time;
		TextView txtLeftName;
		TextView txtLeftMsgBody;
		TextView txtLeftTime;
		ImageView txtIcon;
		RelativeLayout clickLayout;
	}
}
