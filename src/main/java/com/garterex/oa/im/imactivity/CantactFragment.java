/*
 * Shows contacts grouped into an expandable list, backed by four parallel lists indexed by group
 * position: the group objects, each group's contacts, the group names and "name#L#Lid" strings. A
 * refresh asks the contact service for server data and parses the reply on a daemon thread while a
 * progress dialog shows. It then broadcasts a success flag to a receiver registered just
 * beforehand, which reloads from the local store and stops the pull-to-refresh indicator. Separate
 * broadcasts trigger a throttled redraw or a reload. Menu actions can rename a group through a
 * dialog or open a sort screen whose returned order is applied to all four lists.
 */
package com.garterex.oa.im.imactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.garterex.amanboim.protocol.packet.ContactGroup;
import com.garterex.amanborimsdk.provider.RalsavanContact;
import com.garterex.amanborimsdk.provider.RalsavanContactGroup;
import com.garterex.amanborimsdk.service.RalsavanContactGroupService;
import com.garterex.amanborimsdk.service.RalsavanContactService;
import com.garterex.im.protocol.packet.Command;
import com.garterex.oa.im.imwedgit.RefreshableView;
import com.garterex.oa.im.imwedgit.ViewPagerCompat;
import com.garterex.oa.interfaces.IOaInterface;
import com.garterex.oa.ui.Activity.GroupSortActivity;
import com.garterex.oa.ui.adapter.PinnedHeaderExpandableAdapter;
import com.garterex.oa.ui.view.ActionSheet;
import com.garterex.oa.ui.view.MixedDialog;
import com.garterex.oa.ui.view.PinnedHeaderExpandableListView;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.oa.widget.ImProgressDialog;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the action-sheet handler, the dialog cancel listener and the group-name dialog's OK
 * handler, so the two onClick overloads and onCancel are entered from those views.
 */
public class CantactFragment extends LazyFragment implements
		IOaInterface, ActionSheet.OnActionSheetSelected,
		DialogInterface.OnCancelListener, MixedDialog.MydialogOnOKClickGroup {

	public interface SwipeLayoutLister {
		public void setSwipeLayoutLister(ViewPagerCompat view, ListView listview);
	}

	/** 联系人分组名称 */
	private ArrayList<String> mGroupNameList;
	/**
	 * Entries look like name + "#L#L" + groupId, e.g. group "Friends" with id 7 gives
	 * "Friends#L#L7"; kept in the same order as mGroupNameList.
	 */
	private ArrayList<String> mGroupNameList_add_groupId;
	private PinnedHeaderExpandableAdapter mRosterAdapter;
	/**
	 * These two lists are the same instances the adapter was built with, so they are cleared and
	 * refilled in place, never replaced, for the adapter to see changes.
	 */
	private ArrayList<RalsavanContactGroup> mGroupRosterItemList;
	private ArrayList<List<RalsavanContact>> mCantactRosterItemList;
	/**
	 * Name order returned by the sort screen; after a reorder mGroupNameList points at this same
	 * list.
	 */
	private ArrayList<String> mGroupNameList_back;

	/** listview控件 */
	private PinnedHeaderExpandableListView mListView;
	private View topView = null;

	private RefreshableView refreshableView;
	public static int requestCodeActivity = 10001;
	/**
	 * One instance reused for every rename; only its id and name are overwritten each time.
	 */
	private ContactGroup contactGroup;

	// 同步通讯录 拉取联系人监听
	private BroadcastReceiver broadcastReceiverss  = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			try {
				// One-shot receiver: it is registered right before onRosterFinishLoadBroadCast
				// sends its intent, and the finally block unregisters it after the first delivery
				// whatever the outcome.
				if (action.equals("onRosterFinishLoadBroadCast")) {
					boolean isSuccess = intent.getBooleanExtra("success",false);
					if (isSuccess) {
						// On success the contact lists are rebuilt from the local store; on
						// failure nothing is reloaded but the finally block still ends the refresh
						// animation.
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {
								loadDataFromDb();// 加载成功后再把联系人加到联系人列表
							}
						});
						ToastUtil.showToast(getActivity(), Toast.LENGTH_SHORT,getResources().getString(R.string.success_load_roster));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs even if reloading threw, so the pull-to-refresh indicator never stays stuck
				// and the receiver is not left registered.
				try {
					refreshableView.finishRefreshing();
					getActivity().unregisterReceiver(broadcastReceiverss);// 要记得注销广播接收器
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * Sends the result as an app-wide broadcast rather than calling loadDataFromDb directly, so it
	 * reaches broadcastReceiverss, which must already be registered.
	 */
	public void onRosterFinishLoadBroadCast(boolean isSuccess) {
		try {
			Intent intent = new Intent("onRosterFinishLoadBroadCast");
			intent.putExtra("success", isSuccess);
			getActivity().sendBroadcast(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* 接收icon图标闪烁刷新联系人的广播 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// Icon broadcasts only redraw the list; roster and new-contact broadcasts rebuild
				// the data from the local store.
				if (intent.getAction()
						.equals("com.garterex.oa.ROSTER_ICON_BROADCAST")) {
					refreshIcon();
				}
				if (intent.getAction().equals("com.garterex.oa.ROSTER_BROADCAST")) {
					loadDataFromDb();
				}
				if (intent.getAction().equals(
						"com.garterex.oa.NEW_CONTACT_BROADCAST")) {
					loadDataFromDb();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Time of the last immediate redraw in milliseconds; 0 lets the first request through at once.
	 */
	private long lastReceiveMsg = 0;
	/**
	 * Set by every refresh request; the delayed handler redraws only if a request arrived after
	 * the last immediate redraw.
	 */
	private boolean newMsg = false;

	private void refreshIcon() throws Exception {
		final long currentReceiveTime = new Date().getTime();
		// Trace: a call at t=0 redraws and schedules a check at t=3000; a call at t=1200 only sets
		// newMsg, so the check at t=3000 redraws once; a call at t=3500 redraws immediately again.
		newMsg = true;
		// 最多每3秒刷新一次，期间收到的刷新请求在延迟后统一处理
		if (currentReceiveTime - lastReceiveMsg >= 3 * 1000) {
			mRosterAdapter.notifyDataSetChanged();
			lastReceiveMsg = new Date().getTime();
			newMsg = false;
			// Created on the calling thread, which must have a Looper; broadcast receivers and the
			// UI callers here run on the main thread.
			Handler handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					try {
						if (newMsg) {
							mRosterAdapter.notifyDataSetChanged();
							newMsg = false;
						}
						return;
					} catch (Exception e) {
						return;
					}
				}
			};
			handler.sendMessageDelayed(handler.obtainMessage(),
					3 * 1000);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 添加监听广播
		Log.d("RIM_log"," RosterFragment onCreate");

		// Registered for the fragment's whole life and removed in onDestroy, unlike the one-shot
		// refresh receiver.
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.garterex.oa.ROSTER_ICON_BROADCAST");
		filter.addAction("com.garterex.oa.ROSTER_BROADCAST");
		filter.addAction("com.garterex.oa.NEW_CONTACT_BROADCAST");
		getActivity().registerReceiver(receiver, filter);
	}

	@Override
	public void onStart() {
		super.onStart();
		// A static flag on the service marks the contacts as changed; it is cleared after starting
		// a refresh so each change triggers one reload.
		if (RalsavanContactService.isChange) {
			refreshAamanboData();
			RalsavanContactService.isChange = false;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("RIM_log", "CantactFragment onDestroy");

		try {
			// Unregistering throws if the receiver was never registered; the exception is logged
			// and ignored.
			getActivity().unregisterReceiver(receiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		new Handler();
		Log.d("RIM_log", "CantactFragment onActivityCreated");
		((ViewPagerCompat) ((BaseFragmentActivity) this
				.getActivity()).mPager).setViewTouchMode(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		Log.d("RIM_log", "CantactFragment onCreateView");

		View view = inflater.inflate(R.layout.activity_cantact, container,
				false);
		refreshableView = (RefreshableView) view
				.findViewById(R.id.refreshable_view);
		mListView = (PinnedHeaderExpandableListView) view
				.findViewById(R.id.exp_cantact_listview);
		// Order matters: both views must be found before initTopView uses them, and initView must
		// create the lists and adapter before any data load touches them.
		initTopView();
		initView();
		refreshAamanboData();
		super.bindData();
		return view;
	}

	@Override
	protected void initData() {
		loadDataFromDb();
	}

	Exception exception = null;

	/**
	 * Results arrive through the service callbacks; every path, success, service failure or a
	 * thrown exception, ends with onRosterFinishLoadBroadCast so the refresh indicator is
	 * finished.
	 */
	public void refreshAamanboData() {
		try {
			RalsavanContactService.newInstance(getActivity())
					.refreshRalsavanContactAndGroup(new CommandCallback() {
						@Override
						public void onResult(final Command result) {
							final ImProgressDialog imProgressDialog = new ImProgressDialog(
									getActivity(),
									getActivity().getResources().getString(
											R.string.loading));
							// Cancelling only dismisses the dialog; the parsing thread keeps
							// running and still reports its result.
							imProgressDialog.setCancelable(true);
							imProgressDialog
									.setOnCancelListener(new DialogInterface.OnCancelListener() {
										@Override
										public void onCancel(
												DialogInterface dialog) {
											try {
												if (null != imProgressDialog
														&& imProgressDialog
																.isShowing()) {
													imProgressDialog.dismiss();
												}
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									});
							imProgressDialog.show();
							// Parsing runs off the main thread; its outcome is passed back through
							// the shared exception field, not a return value.
							Thread thread = new Thread() {
								@Override
								public void run() {
									exception = null;
									try {
										Log.d("RIM_log", "run");
										RalsavanContactService
												.newInstance(getActivity())
										// 解析服务器返回的命令
												.refreshRalsavanContactAndGroupCallback(
														result);
										// Records when the contacts were last refreshed
										// successfully; skipped if parsing threw.
										PreferenceManager
												.getDefaultSharedPreferences(
														getActivity())
												.edit()
												.putLong(
														"updated_at001",
														System.currentTimeMillis())
												.commit();
									} catch (Exception e) {
										// Shared field, cleared at the start of each parse.
										exception = e;
										LogUtil.print(e);
									} finally {
										// Dialog and receiver work must happen on the UI thread;
										// this runs whether parsing succeeded or not.
										getActivity().runOnUiThread(new Runnable() {
											@Override
											public void run() {
												if (null != imProgressDialog
														&& imProgressDialog
																.isShowing()) {
													imProgressDialog.dismiss();
												}
												// 如果联系人确定更新成功，则通知联系人fragment来刷新联系人
												IntentFilter filter = new IntentFilter();
												filter.addAction("onRosterFinishLoadBroadCast");
												// Registered before the broadcast is sent so the
												// receiver cannot miss it.
												getActivity().registerReceiver(broadcastReceiverss,filter);
												if (exception == null) {
													onRosterFinishLoadBroadCast(true);
												} else {
													onRosterFinishLoadBroadCast(false);
												}
											}
										});
									}
								}
							};
							// A daemon thread does not keep the process alive if the app exits
							// during parsing.
							thread.setDaemon(true);
							thread.start();
						}
					}, new FailureCallback() {
						@Override
						public void onFailure(Throwable e) {
							// Service-side failure: reported as unsuccessful so the receiver only
							// stops the refresh animation.
							IntentFilter filter = new IntentFilter();
							filter.addAction("onRosterFinishLoadBroadCast");
							getActivity().registerReceiver(broadcastReceiverss,filter);
							onRosterFinishLoadBroadCast(false);
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			// Same failure reporting as onFailure, for errors thrown before the request was
			// issued.
			IntentFilter filter = new IntentFilter();
			filter.addAction("onRosterFinishLoadBroadCast");
			getActivity().registerReceiver(broadcastReceiverss,filter);
			onRosterFinishLoadBroadCast(false);
		}
	}

	/**
	 * topview初始化
	 */
	private void initTopView() {
		Log.d("RIM_log", "CantactFragment initTopView");
		exception = null;
		// Pulling the list down starts the same server refresh as onStart and renames.
		refreshableView.setOnRefreshListener(
				new RefreshableView.PullToRefreshListener() {
					@Override
					public void onRefresh() {
						refreshAamanboData();
					}
				}, "001");
		topView = LayoutInflater.from(getActivity()).inflate(
				R.layout.activity_roster_topview, null);
		// Header must be added before setAdapter in initView is called.
		mListView.addHeaderView(topView);
	}

	private void initView() {
		Log.d("RIM_log", "CantactFragment initView");
		mGroupRosterItemList = new ArrayList<RalsavanContactGroup>();
		mCantactRosterItemList = new ArrayList<List<RalsavanContact>>();
		mGroupNameList = new ArrayList<String>();
		mGroupNameList_add_groupId = new ArrayList<String>();
		// The adapter keeps references to the lists created just above, plus the pager so it can
		// coordinate touch handling.
		mRosterAdapter = new PinnedHeaderExpandableAdapter(
				CantactFragment.this, mCantactRosterItemList,
				mGroupRosterItemList, getActivity(), mListView,
				(ViewPagerCompat) ((BaseFragmentActivity) this.getActivity()).mPager);
		mListView.setAdapter(mRosterAdapter);
	}

	/**
	 * Returns the combined "name#L#Lid" strings, not the plain names in mGroupNameList.
	 */
	public ArrayList<String> getmGroupNameList() {
		return mGroupNameList_add_groupId;
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.d("RIM_log", "RosterFragment onStop");
	}

	/**
	 * Rebuilds all four parallel lists from scratch; the caller must notify the adapter
	 * afterwards.
	 */
	public void setColleagueList(List<RalsavanContactGroup> groupRosters) {
		if (this.mGroupRosterItemList != null) {
			this.mGroupRosterItemList.clear();
		}

		if (this.mCantactRosterItemList != null) {
			this.mCantactRosterItemList.clear();
		}

		if (this.mGroupNameList != null) {
			this.mGroupNameList.clear();
		}
		if (this.mGroupNameList_add_groupId != null) {
			this.mGroupNameList_add_groupId.clear();
		}

		RalsavanContactService ralsavanContactService = RalsavanContactService
				.newInstance(getActivity().getApplicationContext());
		for (RalsavanContactGroup ralsavanContactGroup : groupRosters) {
			// Null groups are skipped for all four lists together, keeping the indices aligned.
			if (ralsavanContactGroup == null) {
				continue;
			}
			this.mGroupRosterItemList.add(ralsavanContactGroup);
			mGroupNameList.add(ralsavanContactGroup.getGroupName());
			mGroupNameList_add_groupId.add(ralsavanContactGroup.getGroupName()
					+ "#L#L" + ralsavanContactGroup.getGroupId());
			// Contacts are fetched per group from the local store, one query per group.
			List<RalsavanContact> children = ralsavanContactService
					.getContactsByGroupId(ralsavanContactGroup.getGroupId());
			mCantactRosterItemList.add(children);
		}
	}
	/**
	 * 加载联系人列表以及分组名字
	 */
	public void loadDataFromDb() {
		Log.d("RIM_log", "CantactFragment loadDataFromDb");

		try {
			// Reads only the local store; server data reaches it through refreshAamanboData.
			List<RalsavanContactGroup> ralsavanContactGroupList = RalsavanContactGroupService
					.newInstance(getActivity().getApplicationContext())
					.getAllRalsavanContactGroups();
			Log.d("RIM_log","list:"+ralsavanContactGroupList.size());
			setColleagueList(ralsavanContactGroupList);
			// Any exception is logged and the list keeps its previous contents.
			mRosterAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showToast(CharSequence s) {
		Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(int whichButton) {
		switch (whichButton) {
		case 0:
			// Group id 0 and the three invitation groups cannot be renamed; the position comes
			// from the adapter's current group.
			if (mGroupRosterItemList
					.get(mRosterAdapter.getGroupPos()).getGroupId() == 0
					|| mGroupRosterItemList.get(mRosterAdapter.getGroupPos())
							.getGroupName().equals("all_invitation")
					|| mGroupRosterItemList.get(mRosterAdapter.getGroupPos())
							.getGroupName().equals("first_level_invitation")
					|| mGroupRosterItemList.get(mRosterAdapter.getGroupPos())
							.getGroupName().equals("second_level_invitation")) {
				ToastUtil.showToast(getActivity(), Toast.LENGTH_SHORT,
						"Can't edit this group");
			} else {
				showMyDialog();
			}
			break;
		case 1:
			// toSortActivity
			toSortActivity();

			// Case 2 only shows the cancel toast; other codes do nothing.
			break;
		case 2:
			showToast(getString(R.string.cancel));
			break;
		default:
			break;
		}
	}

	/**
	 * 编辑分组名称的dialog
	 */
	public void showMyDialog() {
		// The dialog reports the entered name back through onClick(String).
		MixedDialog mDialog = new MixedDialog(this, getActivity(),
				MixedDialog.MODE_NAME, R.style.MyDialog);
		mDialog.setTitleText(getActivity().getString(R.string.edit_group_name));
		mDialog.show();
	}

	/**
	 * tosortActivity
	 */
	public void toSortActivity() {
		Intent sortIntent = new Intent(getActivity(), GroupSortActivity.class);
		// Both lists are sent so the sort screen can return names in the chosen order.
		sortIntent.putStringArrayListExtra("groupName", this.mGroupNameList);
		// mGroupNameList中add groupId
		sortIntent.putStringArrayListExtra("groupNameAddGroupId",
				this.mGroupNameList_add_groupId);
		this.startActivityForResult(sortIntent, requestCodeActivity);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 如果分组顺序改变了，重新设置联系人列表
		if (requestCode == requestCodeActivity && data != null
				&& data.getStringArrayListExtra("gName") != null) {
			// The new order is applied only when the sort screen sets "flag" to true and returns a
			// "gName" list.
			if (data.getBooleanExtra("flag", false)) {
				mGroupNameList_back = data.getStringArrayListExtra("gName");
				exchangeArrSort(mGroupNameList_back);
			}
		}
	}

	/*
	 * 顺序交换方法 将 mGroupNameList_back 中联系分组顺序按这个顺序设置mGroupNameList中
	 */
	public void exchangeArrSort(ArrayList<String> mGroupNameList_back) {
		// 重新设置列表数据
		ArrayList<RalsavanContactGroup> rosterItem_back = new ArrayList<RalsavanContactGroup>();
		ArrayList<List<RalsavanContact>> cantactItem_back = new ArrayList<List<RalsavanContact>>();
		// Copies are taken before clearing, because the loop reads the old entries by their old
		// positions.
		ArrayList<String> nameIdItem_back = new ArrayList<String>(mGroupNameList_add_groupId);
		this.mGroupNameList_add_groupId.clear();
		rosterItem_back.addAll(mGroupRosterItemList);
		cantactItem_back.addAll(mCantactRosterItemList);
		this.mGroupRosterItemList.clear();
		this.mCantactRosterItemList.clear();

		int position;
		for (String groupName : mGroupNameList_back) {
			// Each returned name must exist in the current mGroupNameList; its old index picks the
			// matching entry from every backup list. Example: old [A,B,C], returned [C,A,B] gives
			// indices 2,0,1.
			position = mGroupNameList.indexOf(groupName);
			mGroupRosterItemList.add(rosterItem_back.get(position));
			mCantactRosterItemList.add(cantactItem_back.get(position));
			mGroupNameList_add_groupId.add(nameIdItem_back.get(position));
		}

		// From here mGroupNameList follows the new order, so the duplicate check and later
		// reorders use it. mGroupNameList_add_groupId follows the new order too.
		mGroupNameList = mGroupNameList_back;

		try {
			// Redraws through the same 3-second throttle as icon updates; errors are ignored.
			refreshIcon();
		} catch (Exception e) {
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		showToast(getString(R.string.cancel));
	}

	@Override
	public void onClick(String groupName) {
		// Duplicate check is exact and case-sensitive against the names in current display order.
		if (!isExist(groupName)) {
			changeGroupName(groupName);
		} else {
			ToastUtil.showToast(getActivity(), Toast.LENGTH_SHORT,
					"Already exist the groupName!");
		}
	}

	/**
	 * 修改联系人分组名
	 * 
	 * @param groupName
	 */
	public void changeGroupName(String groupName) {
		int groupPos = mRosterAdapter.getGroupPos();
		if (contactGroup == null) {
			contactGroup = new ContactGroup();
		}

		// The group id comes from the adapter's current group position, which must still be valid
		// in mGroupRosterItemList.
		contactGroup.setGroupId(mGroupRosterItemList.get(groupPos).getGroupId());
		contactGroup.setGroupName(groupName);

		// A failed local update is only logged; the server refresh below runs either way.
		try {
			RalsavanContactGroupService
					.newInstance(getActivity().getApplicationContext())
					.updateGroup(contactGroup);
		} catch (Exception e) {
			Log.d("Tag", "changeGroupName error");
		}
		// The list is reloaded from the server rather than patched in place, so the new name
		// appears after the refresh completes.
		refreshAamanboData();
	}

	/** 联系人分组名称是否已经存在 */
	private boolean isExist(String groupName) {
		// Compares only plain names, so a group being renamed to its own current name also counts
		// as existing.
		return mGroupNameList.contains(groupName);
	}
}
