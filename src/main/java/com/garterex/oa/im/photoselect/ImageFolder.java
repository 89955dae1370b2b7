/*
 * Mutable holder of one picture folder's data. getName falls back to the last path part of dir,
 * and compareTo orders folders by that name, ignoring case.
 */
package com.garterex.oa.im.photoselect;

import java.io.File;
import java.util.List;

/**
 * A folder of pictures on the device for the picture picker (or the "all pictures" entry): its
 * path, name, first picture and number of pictures. Folders sort by name.
 */
public class ImageFolder implements Comparable<ImageFolder> {

	private String dir;

	private String name;

	private String firstImagePath;

	private int count;

	private boolean allPhotoDir;

	private List<String> allPhotoUrl;

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}

	/**
	 * The given name, else the folder's own name.
	 */
	public String getName() {
		// With dir "/sdcard/DCIM/Camera" and no name set, this gives "Camera"; a set name always
		// wins.
		if (name == null && dir != null) {
			return new File(dir).getName();
		}
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFirstImagePath() {
		return firstImagePath;
	}

	public void setFirstImagePath(String firstImagePath) {
		this.firstImagePath = firstImagePath;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public boolean isAllPhotoDir() {
		return allPhotoDir;
	}

	public void setAllPhotoDir(boolean allPhotoDir) {
		this.allPhotoDir = allPhotoDir;
	}

	public List<String> getAllPhotoUrl() {
		return allPhotoUrl;
	}

	public void setAllPhotoUrl(List<String> allPhotoUrl) {
		this.allPhotoUrl = allPhotoUrl;
	}

	@Override
	public int compareTo(ImageFolder other) {
		// Null names compare as empty strings, so they sort first instead of throwing.
		String a = getName() == null ? "" : getName();
		String b = other.getName() == null ? "" : other.getName();
		return a.compareToIgnoreCase(b);
	}
}
