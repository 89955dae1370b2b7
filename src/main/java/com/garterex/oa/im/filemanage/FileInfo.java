/*
 * Holds one file picker entry and orders entries alphabetically, so a list of them can be sorted
 * directly.
 */
package com.garterex.oa.im.filemanage;

import java.io.File;

/**
 * An entry of the file picker: the file, its name and whether it is a folder ("dir") or a file
 * ("fil"). Entries sort by name, ignoring case.
 */
public class FileInfo implements Comparable<FileInfo> {

	private File file;

	private String fileName;

	private String fileType;

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	@Override
	public int compareTo(FileInfo other) {
		// Null names count as empty, so unnamed entries sort before all named ones. Because case
		// is ignored, "apple" comes before "Banana".
		String a = fileName == null ? "" : fileName;
		String b = other.fileName == null ? "" : other.fileName;
		return a.compareToIgnoreCase(b);
	}
}
