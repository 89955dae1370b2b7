/*
 * Main messaging screen: a tab host built on BaseFragmentActivity that supplies a chat tab and a
 * contact tab, wires the top bar, and registers itself on the application object while it is
 * alive. supplyTabs and initTopView are overrides that give the base class its tab list and its
 * top-bar setup. onCreate stores this activity as OaApplication.mainActivity and onDestroy clears
 * it again, so other code can reach the running instance only between those two calls.
 */
package com.garterex.oa.im.imactivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.imwedgit.ExsysPopWindow;
import com.garterex.oa.im.recentchat.RecentFragment;
import com.garterex.rim.sdk.R;

import java.util.Date;
import java.util.List;

public class ImFragmentActivity extends BaseFragmentActivity {
	/**聊天*/
    public static final int TAB_CHAT = 0;
    /**通讯录*/
    public static final int TAB_CONTACT = 1;
    /**功能*/
    public static final int TAB_FUNCTION = 2;
    /**
     * Adds the chat and contact tabs in that order and returns TAB_CHAT; TAB_FUNCTION is declared
     * but never added.
     */
    @Override
    protected int supplyTabs(List<TabInfo> tabList) {
    	tabList.add(new TabInfo(TAB_CHAT, getString(R.string.main_tab_chat), RecentFragment.class));
    	tabList.add(new TabInfo(TAB_CONTACT, getString(R.string.main_tab_cotact), CantactFragment.class));
        return TAB_CHAT;
    }

	public void toAddContactActivity() {
		startActivity(new Intent(this, RalsavanAddContactActivity.class));
	}
    @Override
	protected void initTopView(final BaseFragmentActivity activity) {
		// The left icon is made visible and closes this activity.
		ImageView left_iconImageview =(ImageView)activity.findViewById(R.id.topbar_icon);
		left_iconImageview.setVisibility(View.VISIBLE);
		left_iconImageview.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ImFragmentActivity.this.finish();
			}
		});
		
    	// The login name in the top bar is hidden here.
    	TextView exsys_main_topview_loginName=(TextView)activity.findViewById(R.id.topbar_name);
    	exsys_main_topview_loginName.setVisibility(View.GONE);
    	// The add-contact button opens RalsavanAddContactActivity through toAddContactActivity.
    	activity.findViewById(R.id.title_add_contact).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//触发添加添加人员
				toAddContactActivity();
				
			}
		});
    	final ImageView image = (ImageView)activity.findViewById(R.id.topbar_menu);
    	image.setVisibility(View.VISIBLE);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The three menu entries are built anew on every tap, and the popup is anchored to
                // the menu icon.
                ExsysPopWindow.PopItem[] items = new ExsysPopWindow.PopItem[] {
                        
                        new ExsysPopWindow.PopItem(getResources().getString(R.string.scan_code), new View.OnClickListener() {
                            @Override
                            public void onClick(View v)
                            {
                            }
                        }),
                        new ExsysPopWindow.PopItem(getResources().getString(R.string.gx_service_consulting), new View.OnClickListener() {
                            @Override
                            public void onClick(View v)
                            {
                            }
                        }),
                        new ExsysPopWindow.PopItem(getResources().getString(R.string.setting),new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })};
              
                new ExsysPopWindow(activity, items).show(image);
            }
        });
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	Log.d("RIM_log", "time4@@@:" + DateUtil.dateToString(new Date()));
        Log.d("RIM_log", "ImFragmentActivity onCreate");
        ((OaApplication)getApplication()).mainActivity = this;
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
        Log.d("RIM_log", "ImFragmentActivity onStart");
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
        Log.d("RIM_log", "ImFragmentActivity onStop");
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
        // After the base teardown, the application's mainActivity reference is cleared so it no
        // longer points at a destroyed activity.
        Log.d("RIM_log", "ImFragmentActivity onDestroy");
        ((OaApplication)getApplication()).mainActivity = null;
    }
}
