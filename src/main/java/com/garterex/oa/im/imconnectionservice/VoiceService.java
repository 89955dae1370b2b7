/*
 * Stores and reads the user's notification sound choice in the imVoice preferences as a URL and a
 * name. Until a URL has been saved, the system entry built from SYSTEM_VOICE_URI and a string
 * resource is returned. Saving writes both keys in one commit.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.Context;
import android.content.SharedPreferences;

import com.garterex.oa.VoiceListActivity;
import com.garterex.rim.sdk.R;

/**
 * The sound chosen for new message notifications (VoiceListActivity): the system's default
 * notification sound (a marker URL) or one of the built-in ringtones, kept in preferences.
 */
public class VoiceService {

	private static final String PREFS = "imVoice";
	private static final String KEY_URL = "url";
	private static final String KEY_NAME = "name";

	/** Marker URL of the system's default notification sound. */
	private static final String SYSTEM_VOICE_URI = "system://notification";

	/**
	 * Single instance built on the first getInstance, keeping only the application context.
	 */
	private static VoiceService INSTANCE;

	private final Context context;

	private VoiceService(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized VoiceService getInstance(Context context) {
		if (INSTANCE == null) {
			INSTANCE = new VoiceService(context);
		}
		return INSTANCE;
	}

	public String getSystemVoiceUri() {
		return SYSTEM_VOICE_URI;
	}

	/**
	 * The entry for the system's default notification sound.
	 */
	public VoiceListActivity.ImVoice getSystemImVoice() {
		VoiceListActivity.ImVoice voice = new VoiceListActivity.ImVoice();
		voice.setUrl(SYSTEM_VOICE_URI);
		voice.setName(context.getString(R.string.system_notification_voice));
		return voice;
	}

	/**
	 * The chosen sound; the system sound until the user chose another.
	 */
	public VoiceListActivity.ImVoice getSelcectImVoice() {
		SharedPreferences sp = prefs();
		// The test is for the key, not its value, so a saved choice is returned as saved, even the
		// system sound; its name then comes from preferences, not the current string resource.
		if (!sp.contains(KEY_URL)) {
			return getSystemImVoice();
		}
		VoiceListActivity.ImVoice voice = new VoiceListActivity.ImVoice();
		voice.setUrl(sp.getString(KEY_URL, SYSTEM_VOICE_URI));
		voice.setName(sp.getString(KEY_NAME, ""));
		return voice;
	}

	public void saveSecectVoiceFileId(VoiceListActivity.ImVoice voice) {
		// commit writes to storage before returning.
		prefs().edit().putString(KEY_URL, voice.getUrl()).putString(KEY_NAME, voice.getName()).commit();
	}

	private SharedPreferences prefs() {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
