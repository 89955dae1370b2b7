/*
 * Reads and writes the company-account preferences file. The domain decides whether the company
 * account is on. The user's company name is looked up under "name_" plus the IM number, which is
 * kept as "uuid" in the "savepass" preferences. Names are stored by the static updateCompanyName,
 * so they can be written without an instance.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The company (enterprise) account of the IM user, kept in the "companyAccount" preferences: the
 * company's domain on the IM server (company groups and files live under it) and the user's name
 * in the company. An account with no domain is a plain account; then groups and files use the
 * bare component names.
 */
public class CompanyAccountMgr {

	private static final String PREFS = "companyAccount";
	private static final String DOMAIN = "domain";
	private static final String NAME_PREFIX = "name_";

	private final Context context;

	public CompanyAccountMgr(Context context) {
		// Only the application context is kept, so an instance made from an activity does not hold
		// that activity.
		this.context = context.getApplicationContext();
	}

	public boolean isEnableCompanyAccount() {
		// Any non-empty domain turns the company account on, and an empty or missing one turns it
		// off.
		return !TextUtils.isEmpty(getCompanyAccountDomain());
	}

	/**
	 * The company domain, "" for a plain account.
	 */
	public String getCompanyAccountDomain() {
		return prefs(context).getString(DOMAIN, "");
	}

	/**
	 * The current user's name in the company, "" when not known.
	 */
	public String getCompanyUserName() {
		// With no IM number stored, the key becomes "name_" alone, which updateCompanyName writes
		// only for an empty IM number. Example: IM number "1001" reads the key "name_1001".
		String imNumber = context.getSharedPreferences("savepass", Context.MODE_PRIVATE).getString("uuid", "");
		return prefs(context).getString(NAME_PREFIX + imNumber, "");
	}

	/**
	 * Keeps the company name of a user (from the colleague roster).
	 */
	public static void updateCompanyName(Context context, String imNumber, String name) {
		// commit() writes to disk synchronously before it returns. A null name is stored as a
		// removal of the key, so later reads give "".
		prefs(context).edit().putString(NAME_PREFIX + imNumber, name).commit();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
