/*
 * A plain bean describing one panel cell, with getters and setters for its drawable id, text code
 * and drawable name.
 */
package com.garterex.oa.im.improvider;

/**
 * One face of the chat's face panel: its drawable and the text code ("[smile]") that stands for
 * it in a message.
 */
public class ChatEmoji {

	/** Drawable resource of the face. */
	private int id;

	/** Text code of the face; empty for the delete key and blank cells. */
	private String character;

	/** Name of the face's drawable. */
	private String faceName;

	/**
	 * Leaves id 0 and both strings null until the setters fill them.
	 */
	public ChatEmoji() {
	}

	public ChatEmoji(int id, String character, String faceName) {
		this.id = id;
		this.character = character;
		this.faceName = faceName;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCharacter() {
		return character;
	}

	public void setCharacter(String character) {
		this.character = character;
	}

	public String getFaceName() {
		return faceName;
	}

	public void setFaceName(String faceName) {
		this.faceName = faceName;
	}
}
