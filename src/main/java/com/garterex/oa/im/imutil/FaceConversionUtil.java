/*
 * Holds one shared instance built from the FACES table; the constructor fills a code-to-drawable
 * map and splits the faces into panel pages. getExpressionString scans message text for bracketed
 * codes and covers each known one with an ImageSpan of its drawable. addFace does the same for a
 * single code picked in the panel. Both decode and scale the drawable through imageSpan on every
 * call, with nothing cached.
 */
package com.garterex.oa.im.imutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.garterex.oa.im.improvider.ChatEmoji;
import com.garterex.oa.util.PxUtil;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat faces: their pages for the face panel, and the conversion between a face's text code
 * ("[smile]") in a message and its picture.
 */
public class FaceConversionUtil {

	/** Faces on one page of the panel; the page's last cell is the delete key. */
	private static final int PAGE_SIZE = 20;

	/**
	 * Each row pairs a code with its drawable resource. Every code must match CODE (lowercase
	 * letters in brackets), or getExpressionString never finds it.
	 */
	private static final Object[][] FACES = {
			{"[smile]", R.drawable.face_smile}, {"[laugh]", R.drawable.face_laugh},
			{"[wink]", R.drawable.face_wink}, {"[love]", R.drawable.face_love},
			{"[cool]", R.drawable.face_cool}, {"[surprised]", R.drawable.face_surprised},
			{"[sad]", R.drawable.face_sad}, {"[cry]", R.drawable.face_cry},
			{"[angry]", R.drawable.face_angry}, {"[sleepy]", R.drawable.face_sleepy},
			{"[shy]", R.drawable.face_shy}, {"[tongue]", R.drawable.face_tongue},
			{"[thumbsup]", R.drawable.face_thumbsup}, {"[ok]", R.drawable.face_ok},
			{"[clap]", R.drawable.face_clap}, {"[rose]", R.drawable.face_rose},
			{"[heart]", R.drawable.face_heart}, {"[gift]", R.drawable.face_gift},
			{"[coffee]", R.drawable.face_coffee}, {"[sun]", R.drawable.face_sun}};

	private static final Pattern CODE = Pattern.compile("\\[[a-z]+\\]");

	private static FaceConversionUtil instance;

	/** The faces page by page, each page ending with the delete key. */
	public List<List<ChatEmoji>> emojiLists = new ArrayList<List<ChatEmoji>>();

	private final Map<String, Integer> faceByCode = new HashMap<String, Integer>();

	private FaceConversionUtil() {
		List<ChatEmoji> all = new ArrayList<ChatEmoji>();
		for (Object[] face : FACES) {
			int res = (Integer) face[1];
			faceByCode.put((String) face[0], res);
			// The third value is the code without its brackets: [smile] gives smile.
			all.add(new ChatEmoji(res, (String) face[0], ((String) face[0]).replaceAll("[\\[\\]]", "")));
		}
		// With 20 faces and a page size of 20 there is one page of 21 cells. 25 faces would give a
		// second page of 5 faces, 15 blank cells and the delete key.
		for (int start = 0; start < all.size(); start += PAGE_SIZE) {
			List<ChatEmoji> page = new ArrayList<ChatEmoji>(all.subList(start, Math.min(all.size(), start + PAGE_SIZE)));
			while (page.size() < PAGE_SIZE) {
				// Blank cells carry resource 0 and empty text, so the delete key always sits in
				// the same cell.
				page.add(new ChatEmoji(0, "", ""));
			}
			page.add(new ChatEmoji(R.drawable.face_del_icon, "", "face_del_icon"));
			emojiLists.add(page);
		}
	}

	/**
	 * Built lazily on the first call; synchronized so that two threads cannot build two instances.
	 */
	public static synchronized FaceConversionUtil getInstace(Context context) {
		if (instance == null) {
			instance = new FaceConversionUtil();
		}
		return instance;
	}

	/**
	 * The text with every known face code shown as its picture, size dp high.
	 */
	public SpannableString getExpressionString(Context context, String text, int size) {
		// A null text gives an empty result instead of an exception.
		SpannableString spannable = new SpannableString(text == null ? "" : text);
		Matcher matcher = CODE.matcher(spannable);
		// Setting spans leaves the characters unchanged, so the matcher's positions stay valid
		// while spans are added.
		while (matcher.find()) {
			Integer res = faceByCode.get(matcher.group());
			// A bracketed word that is not a face, such as [foo], stays as text.
			if (res == null) {
				continue;
			}
			ImageSpan span = imageSpan(context, res, size);
			if (span != null) {
				spannable.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannable;
	}

	/**
	 * A face's code shown as its picture, to be put into the input field.
	 */
	public SpannableString addFace(Context context, int imgId, String spannableString, int size) {
		// The span covers the whole string, so the string should hold just the face's code.
		SpannableString spannable = new SpannableString(spannableString);
		ImageSpan span = imageSpan(context, imgId, size);
		if (span != null) {
			spannable.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannable;
	}

	private static ImageSpan imageSpan(Context context, int res, int size) {
		// decodeResource gives null when the resource is not a decodable bitmap; the caller then
		// shows the code as text.
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), res);
		if (bitmap == null) {
			return null;
		}
		int px = PxUtil.dip2px(context, size);
		// Scaled to a square of the size in pixels, so a picture that is not square is stretched.
		bitmap = Bitmap.createScaledBitmap(bitmap, px, px, true);
		return new ImageSpan(context, bitmap);
	}
}
