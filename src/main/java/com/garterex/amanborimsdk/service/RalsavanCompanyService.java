/*
 * Copies Company packets from the protocol layer into RalsavanCompany rows, reads them back, and
 * sends the single-user company request to the server. addCompany and initCompanies write through
 * the content resolver and pick insert or update by first looking the user up with
 * getCompanyByUserId. getCompanyByUserIdFromServerCallback only sends the command; decoding and
 * storing the reply are left to the caller's callback. All work uses the one application context
 * held by the shared instance.
 */
package com.garterex.amanborimsdk.service;

import android.content.Context;
import android.database.Cursor;

import com.garterex.amanboim.protocol.packet.Company;
import com.garterex.amanborimsdk.provider.RalsavanCompany;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.platform.invoke.ServiceInvokers;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

import java.util.List;

/**
 * The companies of the user's contacts, kept in the RalsavanCompany table: filled from the roster
 * (command 400) and contact lookups, or asked from the server one user at a time (command 409).
 */
public class RalsavanCompanyService {

	/**
	 * The shared instance; it is created on the first newInstance call, which is synchronized.
	 */
	private static RalsavanCompanyService INSTANCE = null;

	private final Context context;

	private RalsavanCompanyService(Context context) {
		// The application context is kept instead of the caller's, so the long-lived shared
		// instance does not hold an Activity.
		this.context = context.getApplicationContext();
	}

	/**
	 * One shared instance over the application context.
	 */
	public static synchronized RalsavanCompanyService newInstance(Context context) {
		if (INSTANCE == null) {
			INSTANCE = new RalsavanCompanyService(context);
		}
		return INSTANCE;
	}

	/**
	 * Stores the company, replacing the stored one of the same user.
	 */
	public void addCompany(Company company) {
		// A company without a user id is dropped, because the user id is the key used to find its
		// stored row.
		if (company == null || company.getUserId() == null) {
			return;
		}
		RalsavanCompany stored = new RalsavanCompany();
		stored.setId(company.getId());
		stored.setUserId(company.getUserId());
		stored.setCompanyName(company.getCompanyName());
		stored.setCompanyAddress(company.getCompanyAddress());
		stored.setContactorJob(company.getContactorJob());
		stored.setFaxNo(company.getFaxNo());
		stored.setPostCode(company.getPostCode());
		stored.setProfile(company.getProfile());
		stored.setWebSite(company.getWebSite());
		stored.setAuditStatus(company.getAuditStatus());
		// The lookup comes first so that a user never gets a second row: the first call for a user
		// inserts, and later calls overwrite by update.
		if (getCompanyByUserId(String.valueOf(company.getUserId())) == null) {
			stored.save(context);
		} else {
			stored.update(context);
		}
	}

	/**
	 * Stores the companies of a roster reply.
	 */
	public void initCompanies(List<Company> companies) {
		for (Company company : companies) {
			addCompany(company);
		}
	}

	/**
	 * The stored company of the user, or null.
	 */
	public RalsavanCompany getCompanyByUserId(String userId) {
		Cursor cursor = context.getContentResolver().query(RalsavanCompany.CONTENT_URI, null,
				CursorUtil.getWhere(RalsavanCompany.USERID, userId), null, null);
		if (cursor == null) {
			return null;
		}
		try {
			// Only the first matching row is read; a null cursor and an empty result both give
			// null.
			return cursor.moveToNext() ? RalsavanCompany.getRalsavanCompany(cursor) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Asks the server for the user's company (command 409, string attribute 1 the user id); a reply
	 * of type 1 carries the encoded Company in byte attribute 1.
	 */
	public void getCompanyByUserIdFromServerCallback(Long userId, CommandCallback callback, FailureCallback failure)
			throws Exception {
		Command command = new Command();
		command.setCommandType(0);
		command.setFrom(new PeerId(RosterService.newInstance(context).getMyImNumber()));
		command.setTo(new PeerId(""));
		command.setCommandId(409);
		command.setStringAttribute(1, String.valueOf(userId));
		// The R.string.loading text goes to ServiceInvokers together with both callbacks; this
		// method stores nothing from the reply itself.
		new ServiceInvokers().invoke(context, command, context.getResources().getString(R.string.loading), callback,
				failure);
	}
}
