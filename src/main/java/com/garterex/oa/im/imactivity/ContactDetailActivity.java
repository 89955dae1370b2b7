/*
 * Shows one contact's profile, looked up by the "imNumber" intent extra, and lets the user call,
 * email, chat with, rename or remove that contact. onCreate calls init, which fetches the contact
 * from RosterService, sets the layout, and then runs initView before bindData2View. initView wires
 * the header and inflates the detail panel through initContactDetailView, so every field view
 * exists before bindData2View writes text into it. Any exception in that chain is caught and
 * printed in init. A successful rename re-runs init to rebuild the screen, and a successful
 * removal closes the activity.
 */
package com.garterex.oa.im.imactivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garterex.im.protocol.packet.Command;
import com.garterex.oa.BaseActivity;
import com.garterex.oa.ShowFullIconActivity;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImUnifyContact;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.util.EmailUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.oa.widget.CallPhoneDialog;
import com.garterex.oa.widget.CustomDialog;
import com.garterex.oa.widget.EditInputDialog;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

public class ContactDetailActivity extends BaseActivity {
	/**
	 * Set in init and read by every listener when it is clicked, so after a rename re-runs init,
	 * later clicks see the reloaded contact.
	 */
	private ImUnifyContact mImUnifyContact;
	/**
	 * Detail panel inflated on its own and appended to viewContainer; the phone, email, number,
	 * birthday, remark and button views are found in it, not in the activity layout.
	 */
	private View contactDetailView;
	private LinearLayout viewContainer;

	private TextView txtTitle;
	private Button btnSendMsg,btnSendTask;
	private ImageView imgIcon;
	private TextView txtName, txtDep, txtPhone, txtEmail, txtBirthday,
			txtRemark, txtImNmuber;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// The "imNumber" extra is the key init uses to look up the contact.
		if (getIntent().getSerializableExtra("imNumber") == null) {
			finish();
		}
		this.init();				
	}
	
	private void init(){
		try {
			mImUnifyContact = RosterService.newInstance(getApplicationContext()).getImUnifyContact(getIntent().getStringExtra("imNumber"));
			if(mImUnifyContact != null){
				Log.v("RIM_log", "mImUnifyContact.toString():" + mImUnifyContact.toString());
			}
			// setContentView has to precede initView, because findViewById searches the current
			// content view; when init re-runs after a rename, this replaces the whole view tree
			// and every field is found and bound again.
			setContentView(R.layout.activity_im_unifycontact_detail);
			initView();
			bindData2View();
		} catch (Exception e) {
			// A failure during lookup, inflation or binding is only printed, which can leave the
			// screen partly filled.
			e.printStackTrace();
		}
	}

	/**
	 * Copies the contact's fields into the views; an empty department, phone, email or remark
	 * leaves whatever text the layout already holds.
	 */
	private void bindData2View() throws Exception {
		StringBuffer nameBuffer = new StringBuffer();
		// Colleagues are shown with the roster's display name and others with their nickname; the
		// same text also becomes the top bar title.
		if (RosterService.newInstance(this).isColleague(mImUnifyContact.getImNumber())) {
			nameBuffer.append(RosterService.newInstance(this).getContactShowName(mImUnifyContact));
		}else {
			nameBuffer.append(mImUnifyContact.getNickName());
		}
		txtName.setText(nameBuffer.toString());
		txtTitle.setText(nameBuffer.toString());
		if (!TextUtils.isEmpty(mImUnifyContact.getDepartment())) {
			txtDep.setText(mImUnifyContact.getDepartment());
		}
		if (!TextUtils.isEmpty(mImUnifyContact.getMobilePhone())) {
			txtPhone.setText(mImUnifyContact.getMobilePhone());
		}
		if (!TextUtils.isEmpty(mImUnifyContact.getEmail())) {
			txtEmail.setText(mImUnifyContact.getEmail());
		}
		
		// insert a space after the first four characters of the IM number
		String imNum = mImUnifyContact.getImNumber();
		// Example: "12345678" becomes "1234 5678", while a number of four characters or fewer,
		// such as "1234", is shown unchanged.
		imNum = imNum.length() > 4 ? new StringBuffer().append(imNum.substring(0, 4)).append(" ").append(imNum.substring(4, imNum.length())).toString() : imNum;
		txtImNmuber.setText(imNum);
		// With no birth date, the whole birthday row is hidden instead of showing empty text; the
		// row is looked up in contactDetailView because it lives in the inflated panel.
		if( mImUnifyContact.getDateOfBirth() != null)
			txtBirthday.setText(DateUtil.dateToString(mImUnifyContact.getDateOfBirth(), "yyyy-MM-dd"));
		else 
			((LinearLayout) contactDetailView.findViewById(R.id.im_contact_detail_dirthdayrow)).setVisibility(View.GONE);
		if (!TextUtils.isEmpty(mImUnifyContact.getRemark())) {
			txtRemark.setText(mImUnifyContact.getRemark());
		}
		// Only friends get a tappable remark that opens the rename dialog.
		if (RosterService.newInstance(this).isFriend(mImUnifyContact.getImNumber())) {
			txtRemark.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					updateName();
				}
			});
		}
	}

	/**
	 * Finds the header views in the activity layout, asks IconLoader to put the contact's icon
	 * into imgIcon, and opens the full-size icon screen with the same "imNumber" extra when the
	 * icon is tapped.
	 */
	private void initView() {
		txtTitle = (TextView) findViewById(R.id.topbar_title);
		txtTitle.setVisibility(View.VISIBLE);
		txtName = (TextView) findViewById(R.id.im_contact_detail_name);
		txtDep = (TextView) findViewById(R.id.im_contact_detail_dept);
		imgIcon = (ImageView) findViewById(R.id.im_contact_detail_icon);
		IconLoader.getInstace(this).requestIcon(this,mImUnifyContact.getImNumber(), imgIcon);
		imgIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ContactDetailActivity.this,ShowFullIconActivity.class);
				i.putExtra("imNumber", mImUnifyContact.getImNumber());
				startActivity(i);
			}
		});
		// The container must be found before initContactDetailView runs, because that method
		// appends the panel to it.
		viewContainer = (LinearLayout) findViewById(R.id.im_unifycontact_detail_container);
		initContactDetailView();
	}	
	/**
	 * Asks for confirmation before removing the contact; Cancel only dismisses the dialog, while
	 * Sure dismisses it and sends the removal request.
	 */
	private void removeFriend() {
		final CustomDialog dialogView = new CustomDialog(this, R.layout.dialog_view, R.style.Transparent);
		dialogView.setCanceledOnTouchOutside(true);
		dialogView.setTitle(getResources().getString(R.string.tips));
		dialogView.getTextTitle().setText(
				getString(R.string.if_delete)+RosterService.newInstance(this).getContactShowName(mImUnifyContact));
		dialogView.setCancelable(false);
		dialogView.showD();
		dialogView.getBtnSure().setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				if (dialogView!=null && dialogView.isShowing()) {
					dialogView.dismiss();
				}
				RosterService.newInstance(ContactDetailActivity.this).removeFriend(mImUnifyContact.getImNumber(), new CommandCallback() {										
					@Override
					public void onResult(Command cmd) {
						// A command type of 1 counts as success, and the screen closes because the
						// contact is gone; any other type, or the failure callback, shows the
						// failure toast and keeps the screen open.
						if (cmd.getCommandType() == 1) {
							ToastUtil.showToast(ContactDetailActivity.this,0, getResources().getString(R.string.success_submit));
							finish();
						}else {
							ToastUtil.showToast(ContactDetailActivity.this,0, getResources().getString(R.string.operate_fail));
						}
					}
				}, new FailureCallback() {
					
					@Override
					public void onFailure(Throwable e) {
						ToastUtil.showToast(ContactDetailActivity.this,0, getResources().getString(R.string.operate_fail));
					}
				});
			}
		});
		dialogView.getBtnCancel().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (dialogView!=null && dialogView.isShowing()) {
					dialogView.dismiss();
				}
			}
		});
	}
	/**
	 * Opens an input dialog filled with the current display name so the user can change the
	 * friend's remark.
	 */
	private void updateName() {
		final EditInputDialog dialogView = new EditInputDialog(this,R.style.Transparent);
		dialogView.setCanceledOnTouchOutside(false);
		dialogView.showD();
		dialogView.setTitle(getResources().getString(R.string.updat_friend_name));
		dialogView.getEditCount().setText(RosterService.newInstance(this).getContactShowName(mImUnifyContact));
		// Puts the cursor after the prefilled name so typing appends to it.
		dialogView.getEditCount().setSelection(dialogView.getEditCount().getText().length());
		dialogView.getBtnSure().setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				if (dialogView!=null && dialogView.isShowing()) {
					dialogView.dismiss();
				}
				final String name = dialogView.getEditCount().getText().toString();
				// Empty input or an unchanged name sends nothing; the dialog has already been
				// dismissed at this point.
				if (TextUtils.isEmpty(name) || name.equals(RosterService.newInstance(ContactDetailActivity.this).getContactShowName(mImUnifyContact))) {
				}else {					
					RosterService.newInstance(ContactDetailActivity.this).updateFriendRemark(ContactDetailActivity.this,mImUnifyContact.getImNumber(), name,
						new CommandCallback() {
							@Override
							public void onResult(Command cmd) {
								if (cmd.getCommandType() == 1) {
									// The new name goes to updateFriendCursorRemark before init
									// reloads the contact, so the rebuilt screen can pick up the
									// change.
									RosterService.newInstance(ContactDetailActivity.this).updateFriendCursorRemark(mImUnifyContact.getImNumber(), name);
									init();
								}else {
									ToastUtil.showToast(ContactDetailActivity.this,
											0, getResources().getString(R.string.operate_fail));
								}
							}
						}, new FailureCallback() {

							@Override
							public void onFailure(Throwable e) {
								ToastUtil.showToast(ContactDetailActivity.this,
										0, getResources().getString(R.string.operate_fail));
							}
						});
				}
			}
		});
	}
	/**
	 * Inflates the detail panel, finds its views and attaches their click handlers, then appends
	 * the panel to viewContainer as the last step.
	 */
	private void initContactDetailView() {

		getLayoutInflater();
		// Inflating with a null parent means the panel's root layout_ attributes are not applied;
		// addView later gives it the container's default layout params.
		contactDetailView = LayoutInflater.from(this).inflate(
				R.layout.im_unifycontact_detail, null);
		txtPhone = (TextView) contactDetailView
				.findViewById(R.id.im_contact_detail_phone);
		// underline
		txtPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		txtPhone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The phone and email handlers read the value at click time and do nothing when it
				// is empty.
				if (!TextUtils.isEmpty(mImUnifyContact.getMobilePhone())) {					
					CallPhoneDialog dialog = new CallPhoneDialog(ContactDetailActivity.this,
							mImUnifyContact.getMobilePhone(),
							RosterService.newInstance(ContactDetailActivity.this).getContactShowName(mImUnifyContact));
					dialog.setCanceledOnTouchOutside(true);
					dialog.showD();
				}
			}
		});

		txtEmail = (TextView) contactDetailView
				.findViewById(R.id.im_contact_detail_email);
		txtEmail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		txtEmail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (!TextUtils.isEmpty(mImUnifyContact.getEmail())) {
					EmailUtil.sendEmail(ContactDetailActivity.this, mImUnifyContact.getEmail());
				}
			}
		});
		txtImNmuber = (TextView) contactDetailView
				.findViewById(R.id.im_contact_detail_qq);
		txtBirthday = (TextView) contactDetailView
				.findViewById(R.id.im_contact_detail_birthday);
		txtRemark = (TextView) contactDetailView
				.findViewById(R.id.im_contact_detail_remark);
		btnSendMsg = (Button) contactDetailView
				.findViewById(R.id.im_contact_detail_sendmsg);
		btnSendTask = (Button) contactDetailView
				.findViewById(R.id.im_contact_detail_sendtask);
		// Without an IM number there is nothing to chat with, so both buttons are hidden.
		if (TextUtils.isEmpty(mImUnifyContact.getImNumber())) {
			btnSendMsg.setVisibility(View.GONE);
			btnSendTask.setVisibility(View.GONE);
		}else {
			btnSendMsg.setVisibility(View.VISIBLE);
			btnSendTask.setVisibility(View.VISIBLE);
		}
		btnSendMsg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(ContactDetailActivity.this,
						ChatActivity.class);
				Bundle bundle = new Bundle();
				// ChatActivity receives the contact's number under the "msgOwn" key.
				bundle.putSerializable("msgOwn", mImUnifyContact.getImNumber());
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		// The second button depends on the relationship: colleagues get the send-task label, and
		// everyone else gets a remove-friend button that opens the confirmation dialog.
		if (RosterService.newInstance(this).isColleague(mImUnifyContact.getImNumber())) {
			btnSendTask.setText(getResources().getString(R.string.send_task));
			btnSendTask.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}else {
			btnSendTask.setText(getResources().getString(R.string.remove_friend));
			btnSendTask.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					removeFriend();
				}
			});
		}
		// A re-run of init calls setContentView first, which gives a fresh container, so panels
		// from earlier runs do not pile up.
		viewContainer.addView(contactDetailView);
	}
}
