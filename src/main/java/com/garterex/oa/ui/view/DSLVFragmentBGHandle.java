/*
 * Shows the group names of the hosting GroupSortActivity as a drag-sortable list. Each row has a
 * drag handle, an icon that fades an edit/delete panel in or out, and buttons that open a
 * MixedDialog to rename or delete that group. setListAdapter copies the activity's names into a
 * MyAdapter, MyDSController only starts drags from the move_rr handle, and getData reads the
 * current order back out of the list view's adapter. animAppear is one flag shared by every row,
 * so each icon tap does the opposite of whatever the last tap in any row did.
 */
package com.garterex.oa.ui.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.garterex.oa.ui.Activity.GroupSortActivity;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class DSLVFragmentBGHandle extends DSLVFragment {

	@Override
	public int getItemLayout() {
		return R.layout.list_item_bg_handle;
	}

	@Override
	public void setListAdapter() {
		ArrayList<String> artists = new ArrayList<String>();
		// The adapter gets its own ArrayList; if mGroupNameList is null the list starts empty.
		if (((GroupSortActivity)getActivity()).mGroupNameList!=null) {
			artists.addAll(((GroupSortActivity)getActivity()).mGroupNameList);
		}
		// Stored in the inherited adapter field, which MyDSController also uses to draw the
		// floating drag image.
		adapter=new MyAdapter(artists);
		setListAdapter(adapter);
	}

	/**
	 * Walks mDslv's adapter by index, so the returned names are in whatever order the list holds
	 * after dragging.
	 */
	public ArrayList<String> getData() {
		ArrayList<String> arrayList=new ArrayList<String>();
		for (int i = 0; i < mDslv.getAdapter().getCount(); i++) {
			arrayList.add((String)mDslv.getAdapter().getItem(i));
		}
		return arrayList;
	}

	@Override
	public DragSortController buildController(DragSortListView dslv) {
		MyDSController controller = new MyDSController(dslv);
		return controller;
	}

	class MyAdapter extends ArrayAdapter<String> {

		public MyAdapter(List<String> artists) {
			// R.id.text names the TextView that ArrayAdapter fills with each group name.
			super(getActivity(), getItemLayout(), R.id.text, artists);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Row views can be recycled, so listeners are set again on every call to bind them to
			// the current position.
			View view = super.getView(position, convertView, parent);
			ImageView iv = (ImageView)view.findViewById(R.id.img_edit_group);
			final LinearLayout ll_ani = (LinearLayout)view.findViewById(R.id.animal_view);
			Button btn_edit = (Button)view.findViewById(R.id.edit_btn);
			Button btn_delete = (Button)view.findViewById(R.id.delete_btn);
			btn_edit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showMyDialog(getItem(position));
				}
			});

			btn_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showDelDialog(getItem(position));
				}
			});

			iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// If the shared flag says a panel was last shown, this tap fades out;
					// otherwise it fades in.
					if (animAppear) {
						anivisToINVis(ll_ani);
					} else {
						aniInvisToVis(ll_ani);
					}
				}
			});

			// The "ungroup" entry hides its edit icon, so its edit/delete panel cannot be opened.
			if (getItem(position).equals("ungroup")) {
				view.findViewById(R.id.img_edit_group).setVisibility(View.GONE);
			} else {
				view.findViewById(R.id.img_edit_group).setVisibility(View.VISIBLE);
			}
			return view;
		}
	}

	/**
	 * 实现拖动排序功能
	 */
	private class MyDSController extends DragSortController {

		/**
		 * Kept here so the overrides below can read the list's width and pass the list as the
		 * parent view.
		 */
		DragSortListView mDslv;

		public MyDSController(DragSortListView dslv) {
			super(dslv);
			// A drag can only begin from touches that land on the move_rr view.
			setDragHandleId(R.id.move_rr);
			mDslv = dslv;
		}

		@Override
		public View onCreateFloatView(int position) {// 当一个item开始抓取的时候，开始绘制这个item的影像
			// The floating image is a new row view from the same adapter, so it matches the row
			// being dragged.
			return adapter.getView(position, null, mDslv);
		}

		/**
		 * Left empty because the float view built above is not kept anywhere.
		 */
		@Override
		public void onDestroyFloatView(View floatView) {
		}

		@Override
		public int startDragPosition(MotionEvent ev) {
			// Returns the handle hit result only when the touch x is less than the list width;
			// otherwise it returns MISS and no drag starts.
			int res = super.dragHandleHitPosition(ev);
			int width = mDslv.getWidth();
			if ((int)ev.getX()<width) {
				return res;
			}
			return DragSortController.MISS;
		}

	}

	public void showDelDialog(String oldGroupName) {
		final MixedDialog mCustomDialog = new MixedDialog(getActivity(),MixedDialog.MODE_DELETE,R.style.MyDialog,oldGroupName);
		mCustomDialog.setTitleText("");
		// The title is left blank, and the confirmation question built from the group name goes in
		// the name text.
		mCustomDialog.setNameText("Are you Sure to delete "+oldGroupName+" ?");
		mCustomDialog.show();
	}

	public void showMyDialog(String oldGroupName) {
		final MixedDialog mCustomDialog = new MixedDialog(getActivity(),MixedDialog.MODE_NAME,R.style.MyDialog,oldGroupName);

		mCustomDialog.setTitleText("Edit Group Name For "+oldGroupName);
		mCustomDialog.show();
	}

	private boolean animAppear = false;

	/**
	 * Alpha is set to 0 before the panel becomes visible, so it fades in over 300 ms instead of
	 * first flashing fully opaque.
	 */
	public void aniInvisToVis(final LinearLayout ll) {
		animAppear = true;
		ViewHelper.setAlpha(ll,0.0f);
		ll.setVisibility(View.VISIBLE);
		ViewPropertyAnimator.animate(ll).alpha(1.0f).setDuration(300).start();
	}

	public void anivisToINVis(final LinearLayout ll) {
		animAppear = false;
		// Fades out over 300 ms, and the panel is only set to GONE once the animation ends.
		ViewPropertyAnimator.animate(ll).alpha(0f).setDuration(300).setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// If a fade-in started while this fade-out was running, the flag is true again and
				// the panel stays visible.
				if (!animAppear) {
					ll.setVisibility(View.GONE);
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		}).start();
	}



}
