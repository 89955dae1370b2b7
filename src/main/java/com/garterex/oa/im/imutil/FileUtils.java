/*
 * Builds the app's folder tree on external storage, and maps files to MIME types, list icons and
 * readable sizes. Each creat* method joins the external storage root with ROOT_NODE and a chain of
 * the *_NODE constants. It then creates any missing directories with mkdirs and returns a File for
 * the given name inside them, without creating the file itself. getMimeBgID relies on getMimeType,
 * and getUniqueFilename can be applied to a returned File so an existing file is not overwritten.
 * The remaining helpers read the emoji asset list, encode bitmaps as PNG bytes and format byte
 * counts.
 */
package com.garterex.oa.im.imutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FileUtils {
	/**
	 * Prefix constants suit startsWith checks, while full type strings suit equals checks against
	 * getMimeType results.
	 */
	public static final String MIME_IMAGE = "image/";

	public static final String MIME_TEXT = "text/";

	public static final String MIME_DOC1 = "application/msword";

	public static final String MIME_DOC2 = "application/vnd.ms-works";

	public static final String MIME_XLC = "application/vnd.ms-excel";

	public static final String MIME_PPT = "application/vnd.ms-powerpoint";

	public static final String MIME_PDF = "application/pdf";

	public static final String MIME_APK = "application/vnd.android.package-archive";

	public static final String RECORD_MIMTYPE = "audio/exsyschat";

	public static final String RECORD_END = "amr";

	/**
	 * Path segments; for example creatImPhotoSendFile("a.jpg") yields <external
	 * storage>/RIMSdk/photo/Im/send/a.jpg.
	 */
	public static final String ROOT_NODE = "RIMSdk";
	public static final String FILE_NODE = "file";
	public static final String PHOTO_NODE = "photo";
	public static final String LOG_NODE = "log";

	// Im
	public static final String FILE_IM_NODE = "Im";
	public static final String PHOTO_IM_NODE = "Im";
	public static final String FILE_IM_RECEIVE_NODE = "receive";
	public static final String FILE_IM_RECORD_NODE = "record";
	public static final String PHOTO_IM_SEND_NODE = "send";
	public static final String PHOTO_IM_RECEIVE_NODE = "receive";
	public static final String PHOTO_IM_ICON = "icon"; // IM专用icon
	public static final String PHOTO_IM_RECORDTIME = "recordTime"; // 录音文件夹

	// exsys
	public static final String FILE_EXSYS_NODE = "exsys";
	public static final String PHOTO_EXSYS_NODE = "sign";
	public static final String FILE_EXSYS_LECTURERACCESS_NODE = "lecture_access";// 讲师佐证专用文件夹
	public static final String PHOTO_EXSYS_CARD = "card";// 讲师名片

	/**
	 * 获取SD卡是否存在或被挂载
	 * 
	 * @return
	 */
	public static boolean isStorageCardAvailable(Context activity) {
		// Shows a short toast from the app's string resources when storage is not mounted, so the
		// caller only needs to stop on false.
		if (!Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			ToastUtil.showToast(activity, Toast.LENGTH_SHORT, activity
					.getResources().getString(R.string.toast_sdcard_hasexc));
			return false;
		}
		return true;
	}

	/**
	 * 文件大小转换
	 * 
	 * @param fileS
	 */
	public static String FormetFileSize(long fileS) {
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		// Zero is handled first because the "#.00" pattern would print ".00" with no leading
		// digit.
		if (fileS == 0) {
			return "0B";
		}
		// Thresholds are powers of 1024: 512 gives "512.00B", 1536 gives "1.50KB" and 5,242,880
		// gives "5.00MB".
		if (fileS < 1024) {
			fileSizeString = df.format((double) fileS) + "B";
		} else if (fileS < 1048576) {
			fileSizeString = df.format((double) fileS / 1024) + "KB";
		} else if (fileS < 1073741824) {
			fileSizeString = df.format((double) fileS / 1048576) + "MB";
		} else {
			fileSizeString = df.format((double) fileS / 1073741824) + "GB";
		}
		return fileSizeString;
	}

	/**
	 * 创建本地安装包文件
	 * 
	 * @param fileName
	 * @return
	 */
	public static File creatApkFile(String fileName) {
		try {
			File file = null;
			String apkPath = Environment.getExternalStorageDirectory()
					+ File.separator + ROOT_NODE;
			file = new File(apkPath, FILE_NODE);
			if (!file.exists()) {
				// The mkdirs result is not checked; if it fails, the returned File still points
				// into the missing folder, and the failure only appears when the file is written.
				file.mkdirs();
			}
			// Only the File object is built; nothing is created on disk for the file itself.
			return new File(file.getAbsolutePath() + File.separator + fileName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 讲师佐证
	 * 
	 * @param fileName
	 */
	public static File creatExsysLecturerAccessFile(String fileName)
			throws Exception {
		try {
			File file = null;
			// The folder is <external storage>/RIMSdk/file/exsys/lecture_access; any exception
			// while building it returns null with nothing printed.
			String signPhotoPath = Environment.getExternalStorageDirectory()
					+ File.separator + ROOT_NODE + File.separator + FILE_NODE
					+ File.separator + FILE_EXSYS_NODE;
			file = new File(signPhotoPath, FILE_EXSYS_LECTURERACCESS_NODE);
			if (!file.exists()) {
				file.mkdirs();
			}
			return new File(file.getAbsolutePath() + File.separator + fileName);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Im 发送图片路径
	 * 
	 * @param fileName
	 */
	public static File creatImPhotoSendFile(String fileName) throws Exception {
		try {
			File file = null;
			String signPhotoPath = Environment.getExternalStorageDirectory()
					+ File.separator + ROOT_NODE + File.separator + PHOTO_NODE
					+ File.separator + PHOTO_IM_NODE;
			// Sent IM photos go to RIMSdk/photo/Im/send.
			file = new File(signPhotoPath, PHOTO_IM_SEND_NODE);
			if (!file.exists()) {
				file.mkdirs();
			}
			return new File(file.getAbsolutePath() + File.separator + fileName);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Im 接收图片路径
	 * 
	 * @param fileName
	 */
	public static File creatImPhotoReceiveFile(String fileName)
			throws Exception {
		try {
			File file = null;
			String signPhotoPath = Environment.getExternalStorageDirectory()
					+ File.separator + ROOT_NODE + File.separator + PHOTO_NODE
					+ File.separator + PHOTO_IM_NODE;
			// Same parent as the send folder but ending in receive, so sent and received IM photos
			// are kept apart.
			file = new File(signPhotoPath, PHOTO_IM_RECEIVE_NODE);
			if (!file.exists()) {
				file.mkdirs();
			}
			return new File(file.getAbsolutePath() + File.separator + fileName);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 创建本地签到签名图片
	 * 
	 * @param fileName
	 * @return
	 */
	public static File creatSignPhotoFile(String fileName) throws Exception {
		try {
			File file = null;
			String signPhotoPath = Environment.getExternalStorageDirectory()
					+ File.separator + ROOT_NODE + File.separator + PHOTO_NODE;
			// Sign photos go to RIMSdk/photo/sign, directly under the photo folder rather than
			// under Im.
			file = new File(signPhotoPath, PHOTO_EXSYS_NODE);
			if (!file.exists()) {
				file.mkdirs();
			}
			return new File(file.getAbsolutePath() + File.separator + fileName);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 创建本地签到名片图片
	 * 
	 * @param fileName
	 * @return
	 */
	public static File creatSignCardFile(String fileName) throws Exception {
		try {
			File file = null;
			String signPhotoPath = Environment.getExternalStorageDirectory()
					+ File.separator + ROOT_NODE + File.separator + PHOTO_NODE;
			// Card images go to RIMSdk/photo/card, next to the sign folder.
			file = new File(signPhotoPath, PHOTO_EXSYS_CARD);
			if (!file.exists()) {
				file.mkdirs();
			}
			return new File(file.getAbsolutePath() + File.separator + fileName);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 创建本地Im图片
	 * 
	 * @param fileName
	 * @return
	 */
	public static File creatImPhotoIcon(String fileName) throws Exception {
		try {
			File file = null;
			String signPhotoPath = Environment.getExternalStorageDirectory()
					+ File.separator + ROOT_NODE + File.separator + PHOTO_NODE
					+ File.separator + PHOTO_IM_NODE;
			// IM icons go to RIMSdk/photo/Im/icon.
			file = new File(signPhotoPath, PHOTO_IM_ICON);
			if (!file.exists()) {
				file.mkdirs();
			}
			return new File(file.getAbsolutePath() + File.separator + fileName);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 录音最长时长记录
	 * 
	 * @param fileName
	 * @return
	 */

	public static File creatImRecordTime(String fileName) throws Exception {
		try {
			File file = null;
			String signPhotoPath = Environment.getExternalStorageDirectory()
					+ File.separator + ROOT_NODE + File.separator + FILE_NODE
					+ File.separator + FILE_IM_NODE;
			// This folder sits under the file tree, RIMSdk/file/Im/recordTime, although the leaf
			// constant is one of the photo names.
			file = new File(signPhotoPath, PHOTO_IM_RECORDTIME);
			if (!file.exists()) {
				file.mkdirs();
			}
			return new File(file.getAbsolutePath() + File.separator + fileName);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 创建本地Im日志文件
	 * 
	 * @param fileName
	 * @return
	 */
	public static File creatLogCat(String fileName) throws Exception {
		try {
			File file = null;
			String signPhotoPath = Environment.getExternalStorageDirectory()
					+ File.separator + ROOT_NODE;
			// Log files go to RIMSdk/log, directly under the root.
			file = new File(signPhotoPath, LOG_NODE);
			if (!file.exists()) {
				file.mkdirs();
			}
			return new File(file.getAbsolutePath() + File.separator + fileName);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 创建本地Im接收文件路径
	 * 
	 * @param fileName
	 */
	public static File creatImFileReceiveFile(String fileName) throws Exception {
		try {
			File file = null;
			String signPhotoPath = Environment.getExternalStorageDirectory()
					+ File.separator + ROOT_NODE + File.separator + FILE_NODE
					+ File.separator + FILE_IM_NODE;
			// Received IM files go to RIMSdk/file/Im/receive, sharing the Im folder with the
			// record and recordTime leaves.
			file = new File(signPhotoPath, FILE_IM_RECEIVE_NODE);
			if (!file.exists()) {
				file.mkdirs();
			}
			return new File(file.getAbsoluteFile() + File.separator + fileName);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 获取Im声音文件存放地址
	 * 
	 * @param fileName
	 * @return
	 */
	public static File creatImRecord(String fileName) throws Exception {
		try {
			File file = null;
			String recordPath = Environment.getExternalStorageDirectory()
					+ File.separator + ROOT_NODE + File.separator + FILE_NODE
					+ File.separator + FILE_IM_NODE;
			// Voice recordings go to RIMSdk/file/Im/record.
			file = new File(recordPath, FILE_IM_RECORD_NODE);
			if (!file.exists()) {
				file.mkdirs();
			}
			return new File(file.getAbsoluteFile() + File.separator + fileName);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 判断文件的mime类型
	 * 
	 * @param file
	 * @return
	 */
	public static String getMimeType(File file) {
		String type = "";
		try {
			FileNameMap fileNameMap = URLConnection.getFileNameMap();// 通过URLConnection提供的getFileNameMap()方法获取FileNameMap
			// First asks the JDK's file-name table; only if that gives nothing is the extension
			// looked up in Android's MimeTypeMap.
			type = fileNameMap.getContentTypeFor(file.getAbsolutePath());
			if (TextUtils.isEmpty(type)) {
				String extension = MimeTypeMap.getFileExtensionFromUrl(file
						.getAbsolutePath());
				MimeTypeMap mime = MimeTypeMap.getSingleton();
				type = mime.getMimeTypeFromExtension(extension);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Returns an empty string, never null, when neither lookup finds a type.
		if (!TextUtils.isEmpty(type)) {
			return type;
		}
		return "";
	}

	/**
	 * 根据文件的MimeType来获取文件图片的图标
	 * 
	 * @param file
	 * @return
	 */
	public static int getMimeBgID(File file) {
		int id = R.drawable.filelist_unknowfile; // 背景图片,默认背景图为未知文件类型图标

		// 获取文件MimeType
		String mimetype = getMimeType(file);

		// 获取不到Mimetype，直接返回未知文件类型
		if (mimetype == null) {
			return id;
		}
		try {
			// Any text/ subtype maps to the text icon and the two Word types share one icon; every
			// other type, including image/ types, gets the unknown-file icon.
			if (mimetype.startsWith(MIME_TEXT)) {
				id = R.drawable.filelist_txt;
			} else if (mimetype.equals(MIME_DOC1)
					|| mimetype.equals(MIME_DOC2)) {
				id = R.drawable.filelist_doc;
			} else if (mimetype.equals(MIME_XLC)) {
				id = R.drawable.filelist_exl;
			} else if (mimetype.equals(MIME_PPT)) {
				id = R.drawable.filelist_ppt;
			} else if (mimetype.equals(MIME_PDF)) {
				id = R.drawable.filelist_pdf;
			} else if (mimetype.equals(MIME_APK)) {
				id = R.drawable.filelist_apk;
			} else {
				id = R.drawable.filelist_unknowfile;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}

	/**
	 * 判断目标文件夹中是否有相似路径，有则重命名，直到无则返回重命名过的文件路径
	 * 
	 * @param file
	 * @return
	 */
	public static File getUniqueFilename(File file) throws Exception {
		try {
			// A file that does not exist is returned unchanged. The input is also returned when an
			// exception occurs or when every candidate name is taken.
			if (file.exists()) {
				String path = file.getAbsolutePath();
				String name = "";
				String ext = "";
				// The extension is everything from the last dot, so "/x/report.pdf" splits into
				// "/x/report" and ".pdf", and the candidates look like "/x/report_1.pdf".
				int extPosition = path.lastIndexOf(".");
				if (extPosition >= 0) {
					name = path.substring(0, extPosition);
					ext = path.substring(extPosition, path.length());
				} else {
					name = path;
				}
				name = name + "_";
				int index = 1;
				// i runs through 1, 10, ... up to 100,000,000, giving nine passes of nine
				// candidates, so at most 81 names are tried. In the first pass nextInt(1) is 0, so
				// indices 1 to 9 are tried in order; later passes jump ahead by a random amount to
				// reach larger numbers.
				for (int i = 1; i < 1000000000; i *= 10) {
					for (int j = 0; j < 9; j++) {
						StringBuffer newName = new StringBuffer();
						newName.append(name);
						newName.append(index);
						newName.append(ext);
						File newfile = new File(newName.toString());
						if (!newfile.exists()) {
							return newfile;
						}
						// nextInt(i) lies in 0..i-1, so the step is 1..i and index always grows; a
						// new Random is created for each step.
						index += (new Random()).nextInt(i) + 1;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return file;
	}

	public static List<String> getEmojiListFromFile(Context context) {
		try {
			List<String> emojis = new ArrayList<String>();
			String line = "";
			// Reads the asset named rim_emoji as UTF-8 text, one trimmed entry per line, so a
			// blank line becomes an empty string.
			InputStream inputStream = context.getResources().getAssets()
					.open("rim_emoji");
			InputStreamReader inputStreamReader = null;
			inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
			BufferedReader reader = new BufferedReader(inputStreamReader);
			while ((line = reader.readLine()) != null) {
				emojis.add(line.trim());
			}
			Log.e("rim_emoji", emojis.size() + "");
			return emojis;
		} catch (IOException e) {
			e.printStackTrace();
		}
		// On IOException, for example a missing asset, null is returned rather than an empty list.
		return null;
	}

	/**
	 * Bitmap转换成byte数组
	 * 
	 * @param bmp
	 * @param needRecycle
	 * @return
	 */
	public static byte[] bmpToByteArray(final Bitmap bmp,
			final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// The bitmap is compressed before the optional recycle, because a recycled bitmap can no
		// longer be compressed. When needRecycle is true the caller must not use bmp afterwards.
		// PNG is lossless, so the quality value does not change the output.
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bmp.recycle();
		}

		byte[] result = output.toByteArray();
		try {
			// The bytes were already copied into result, so closing the stream cannot affect them.
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
}
