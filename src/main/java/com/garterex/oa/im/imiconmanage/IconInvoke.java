/*
 * Uploads the user's own avatar and downloads a contact's avatar over the IM connection. Each one
 * sends a Command addressed to the "accounts" peer and blocks until a reply with the same packet
 * id arrives, and a reply of command type 2 counts as refusal. The upload runs on a daemon thread
 * behind a progress dialog the user cannot dismiss, then reports the result with a toast on the UI
 * thread. The download runs on the caller's thread, writes the received image through
 * saveIconBitmap, records it as an ImIcon row and broadcasts cache-clearing intents.
 */
package com.garterex.oa.im.imiconmanage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.im.client.PacketFilter;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.Packet;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.improvider.ImIcon;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.util.BitmapUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.oa.widget.ImProgressDialog;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

public class IconInvoke {

	/**
	 * The dialog is created and shown on the calling thread, while the network round trip runs on
	 * a worker thread, so the caller returns at once. Exceptions thrown while building the dialog
	 * or starting the thread are printed and not rethrown.
	 */
	public static void uploadIcon(final AppCompatActivity activity,
			final String iconUrl) throws Exception {
		try {
			final ImProgressDialog progressDialog = new ImProgressDialog(
					activity, activity.getResources().getString(
							R.string.loading));
			progressDialog.setCancelable(false);
			// Consuming the back key keeps the dialog on screen for the whole wait, so the user
			// cannot go back while the reply is still outstanding.
			progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						return true;
					}
					return false;
				}
			});
			progressDialog.show();
			Thread thread = new Thread() {
				@Override
				public void run() {
					boolean isSuccess = true;
					try {
						OaApplication application = (OaApplication) activity
								.getApplication();
						final Command cmd = new Command();
						cmd.setCommandType(0);
						cmd.setCommandId(102);
						cmd.setFrom(new PeerId(RosterService.newInstance(
								activity).getMyImNumber()));
						cmd.setTo(new PeerId("", "accounts"));
						cmd.setStringAttribute(1,
								RosterService.newInstance(activity)
										.getMyImNumber());
						// Attribute 2 carries the file at iconUrl compressed by BitmapUtil with
						// argument 30, and attribute 1 names the sender's own IM number.
						cmd.setByteArrayAttribute(2,
								BitmapUtil.compressFileToByte(iconUrl, 30));
						// Blocks for up to 60000 ms. The filter accepts only a Command whose id
						// equals this request's id, so other packets arriving meanwhile are not
						// taken as the reply.
						Command replyCmd = (Command) ServiceUtils
								.getServiceHandler(activity).getConnection()
								.sendPacketAndWait(cmd, new PacketFilter() {
									@Override
									public boolean accept(Packet packet) {
										if (packet instanceof Command) {
											return ((Command) packet).getId()
													.equals(cmd.getId());
										}
										return false;
									}
								}, 60000);
						// Any reply type other than 2 counts as success.
						if (replyCmd.getCommandType() != 2) {
							isSuccess = true;
						} else {
							isSuccess = false;
						}
					} catch (Exception e) {
						isSuccess = false;
						e.printStackTrace();
					} finally {
						// Dismissal runs in finally, so the dialog closes on success, on refusal
						// and on exception alike.
						if (progressDialog != null
								&& progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						// Copied into a final local so the UI-thread Runnable can read the
						// outcome.
						final boolean finalIsSuccess = isSuccess;
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (finalIsSuccess) {
									ToastUtil.showToast(activity,
											Toast.LENGTH_SHORT, activity
													.getResources()
													.getString(
															R.string.icon_upload_succ));
								} else {
									ToastUtil.showToast(activity,
											Toast.LENGTH_SHORT, activity
													.getResources()
													.getString(
															R.string.icon_upload_fail));
								}
							}
						});
					}
				};
			};
			// A daemon thread does not hold the VM open at shutdown.
			thread.setDaemon(true);
			thread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 下载头像
	 */
	public static void startDownLoadIcon(final Context context,
			final String imNumber, final boolean refRosterView) {
		// Blocks the calling thread for up to 50000 ms while waiting for the reply.
		Command replyCmd = null;
		// set when the request failed or was refused, so the icon is left untouched
		boolean aborted = false;
		try {
			final Command cmd = new Command();
			cmd.setCommandType(0);
			cmd.setCommandId(103);
			cmd.setFrom(new PeerId(RosterService.newInstance(context)
					.getMyImNumber()));
			cmd.setTo(new PeerId("", "accounts"));
			cmd.setStringAttribute(1, imNumber);
			replyCmd = (Command) ServiceUtils.getServiceHandler(context)
					.getConnection().sendPacketAndWait(cmd, new PacketFilter() {
						@Override
						public boolean accept(Packet packet) {
							if (packet instanceof Command) {
								return ((Command) packet).getId().equals(
										cmd.getId());
							}
							return false;
						}
					}, 50000);
			// On a type 2 reply the return still runs the finally block, where aborted skips every
			// write.
			if (replyCmd.getCommandType() == 2) {
				aborted = true;
				return;
			}
		} catch (Exception e) {
			aborted = true;
			e.printStackTrace();
		} finally {
			if (!aborted) {
				ImIcon contactIcon = new ImIcon();
				contactIcon.setImNumber(imNumber);
				// An empty CRC in attribute 2 means the contact has no icon: the row is stored as
				// NOT_SET with no photo path. Otherwise the image bytes are read from attribute 1.
				String iconCrc = replyCmd.getStringAttribute(2);
				if (TextUtils.isEmpty(iconCrc)) {
					contactIcon.setState(ImIcon.ContactIconState.NOT_SET);
					contactIcon.save(context);
				} else {
					contactIcon.setState(ImIcon.ContactIconState.SET);
					byte[] icon = replyCmd.getByteArrayAttribute(1);
					try {
						// A random UUID file name gives each download its own file instead of
						// overwriting an earlier one.
						String photoUrl = saveIconBitmap(UUID.randomUUID().toString(),
								icon);
						contactIcon.setPhotoUrl(photoUrl);
						contactIcon.setIconCrc(iconCrc);
						contactIcon.save(context);
						// The broadcast carries the IM number so receivers can drop the cached
						// bitmap for that contact. The roster refresh goes out only when
						// refRosterView is true.
						Intent intent = new Intent("clear_icon_cache");
						intent.putExtra("att_clear_icon_cache", imNumber);
						context.sendBroadcast(intent);
						if (refRosterView) {
							context.sendBroadcast(new Intent("com.garterex.oa.ROSTER_ICON_BROADCAST"));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Decodes the bytes into a Bitmap and writes it as a quality 100 JPEG into the file from
	 * FileUtils. Returns the file's absolute path, or null when creating or writing the file
	 * throws.
	 */
	public static String saveIconBitmap(String fileName, byte[] icon) {
		final Bitmap bpData = BitmapFactory.decodeByteArray(icon, 0,
				icon.length);
		String filePath = null;
		FileOutputStream fos = null;
		try {
			File photoFile = FileUtils.creatImPhotoIcon(fileName);
			fos = new FileOutputStream(photoFile);
			bpData.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			filePath = photoFile.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Flush and close run outside the first try, so they are attempted even after a write
		// failure, and their own errors are only printed.
		try {
			fos.flush();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return filePath;
	}
}
