/*
 * Reports storage state and free or total space, and locates the DCIM and cache directories. Every
 * size method reads block counts from StatFs and converts them to whole MiB. The external-storage
 * methods first check externalMemoryAvailable and return ERROR (-1) when storage is not mounted,
 * so callers must tell -1 apart from a real size.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {
	private final static int ERROR = -1;
	public final static String RALSAVAN_DIR = "ralsavan_image";
	
	public static boolean externalMemoryAvailable() {
		// Only the fully mounted state counts; media mounted read-only gives false.
		return android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
	}

	public static long getAvailableInternalMemorySize() {
		File path = android.os.Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		// The product is computed in long before dividing, so large volumes do not overflow; for
		// example 262144 blocks of 4096 bytes give 1073741824 bytes, which is 1024 MiB, and the
		// integer division drops any part of a MiB.
		return availableBlocks * blockSize / 1024 / 1024; // MiB
	}

	public static long getTotalInternalMemorySize() {
		File path = android.os.Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long totalBlocks = stat.getBlockCount();
		// Counts all blocks rather than the available ones, giving the volume's full capacity in
		// MiB.
		return totalBlocks * blockSize / 1024 / 1024; // MiB
	}

	public static long getAvailableExternalMemorySize() {
		if (externalMemoryAvailable()) {
			File path = android.os.Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			return availableBlocks * blockSize / 1024 / 1024; // MiB
		} else {
			// Returns -1 when external storage is not mounted.
			return ERROR;
		}
	}

	public static long getTotalExternalMemorySize() {
		if (externalMemoryAvailable()) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long totalBlocks = stat.getBlockCount();
			return totalBlocks * blockSize / 1024 / 1024; // MiB
		} else {
			return ERROR;
		}
	}

	public static File getDCIMDirPath(){
		if (externalMemoryAvailable()){

			// Returns the shared public DCIM directory and creates it first if it does not exist.
			File dcim = android.os.Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DCIM);
			if (!dcim.exists()){
				dcim.mkdirs();
			}

			return dcim;
		}
		// Returns null when external storage is not mounted, so callers must check before using
		// the result.
		return null;
	}


	/**
	 * Returns a file under the external cache directory, or under the internal
	 * one when removable external storage is not mounted.
	 */
	public File getDiskCacheDir(Context context, String uniqueName) {
		// This is an instance method, so it needs a StorageUtil object, unlike the other methods.
		String cachePath;
		// The external cache is used when external storage is mounted or when it cannot be
		// removed; the internal cache is used only when storage is removable and not mounted.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				|| !Environment.isExternalStorageRemovable()) {
			cachePath = context.getExternalCacheDir().getPath();
		} else {
			cachePath = context.getCacheDir().getPath();
		}
		// The returned File is only a path; the directory is not created here.
		return new File(cachePath + File.separator + uniqueName);
	}
	
	
}
