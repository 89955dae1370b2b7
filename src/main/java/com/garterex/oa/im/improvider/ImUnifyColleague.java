/*
 * Builds display entries from ImUnifyContact rows: RosterService supplies the shown name, and the
 * index letter comes from the name's first character run through CharacterParser and upper-cased.
 * An unknown or empty number still gets an entry, named by the number itself. compareTo gives the
 * order of the A-Z list.
 */
package com.garterex.oa.im.improvider;

import android.content.Context;
import android.text.TextUtils;

import com.garterex.oa.im.imconnectionservice.RosterService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A person of the roster as the lists show it: IM number, the name to show, department, and the
 * letter the A-Z index files it under. Sorted by that letter, then by name, with "#" last.
 */
public class ImUnifyColleague implements Comparable<ImUnifyColleague> {

	private String imNumber;

	private String name;

	private String department;

	/**
	 * Defaults to "#" so that an entry built without setNameShort sorts last.
	 */
	private String nameShort = "#";

	public String getImNumber() {
		return imNumber;
	}

	public void setImNumber(String imNumber) {
		this.imNumber = imNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	/**
	 * The A-Z index letter of the name ("#" when it starts with no letter).
	 */
	public String getNameShort() {
		return nameShort;
	}

	public void setNameShort(String nameShort) {
		this.nameShort = nameShort;
	}

	/**
	 * The list entry of a roster contact.
	 */
	public static ImUnifyColleague fromContact(Context context, ImUnifyContact contact) {
		ImUnifyColleague colleague = new ImUnifyColleague();
		colleague.setImNumber(contact.getImNumber());
		colleague.setName(RosterService.newInstance(context).getContactShowName(contact));
		colleague.setDepartment(contact.getDepartment());
		colleague.setNameShort(indexLetter(colleague.getName()));
		return colleague;
	}

	/**
	 * The list entries of the roster contacts.
	 */
	public static List<ImUnifyColleague> setImUnifyColleagueList(Context context, List<ImUnifyContact> contacts) {
		List<ImUnifyColleague> list = new ArrayList<ImUnifyColleague>();
		if (contacts != null) {
			for (ImUnifyContact contact : contacts) {
				// Null elements are skipped, and a null list gives an empty one.
				if (contact != null) {
					list.add(fromContact(context, contact));
				}
			}
		}
		return list;
	}

	/**
	 * The entry of the roster contact with the IM number; one with just the number (as its name) when
	 * the roster does not have it.
	 */
	public static ImUnifyColleague getRosterItemFromId(Context context, String imNumber) {
		// An empty number skips the roster lookup.
		ImUnifyContact contact = TextUtils.isEmpty(imNumber) ? null
				: RosterService.newInstance(context).getImUnifyContact(imNumber);
		if (contact != null) {
			return fromContact(context, contact);
		}
		ImUnifyColleague colleague = new ImUnifyColleague();
		colleague.setImNumber(imNumber);
		// With no roster entry the number is used as the name; a null number gives a null name and
		// the index "#".
		colleague.setName(imNumber);
		colleague.setNameShort(indexLetter(imNumber));
		return colleague;
	}

	private static String indexLetter(String name) {
		if (TextUtils.isEmpty(name)) {
			return "#";
		}
		// Only the first character counts: "alice" gives "A", while "7up" gives "7", which fails
		// the match and becomes "#".
		String letter = CharacterParser.getInstance().getSelling(name.substring(0, 1)).toUpperCase(Locale.ENGLISH);
		return letter.matches("[A-Z]") ? letter : "#";
	}

	@Override
	public int compareTo(ImUnifyColleague other) {
		// For example, "B" against "#" returns -1, so "#" sorts after every letter.
		if (!nameShort.equals(other.nameShort)) {
			if ("#".equals(nameShort)) return 1;
			if ("#".equals(other.nameShort)) return -1;
			return nameShort.compareTo(other.nameShort);
		}
		// Entries under the same letter fall back to the name, compared without regard to case,
		// with null treated as empty.
		String a = name == null ? "" : name;
		String b = other.name == null ? "" : other.name;
		return a.compareToIgnoreCase(b);
	}
}
