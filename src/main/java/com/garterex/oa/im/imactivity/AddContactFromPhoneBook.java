/*
 * Lets the user search phone-book contacts that are split into two lists, those that can be added
 * and those that can be invited. Each list is shown in its own ListView with a count label.
 * loadData fetches both lists once through ImNewContact and wraps each in an AddCantactAdapter. A
 * TextWatcher on the search box filters both full lists on every edit and hands the matches to the
 * adapters through updateListView. When the box is empty, the watcher restores the full lists
 * instead. The callBack hook redraws only the add list.
 */
package com.garterex.oa.im.imactivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.im.improvider.ImNewContact;
import com.garterex.oa.ui.adapter.AddCantactAdapter;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddContactFromPhoneBook extends AppCompatActivity implements AddCantactAdapter.callBackSuccess {
    private ImageView img_title_back_activity;
    private EditText editText;
    private TextView tx_cancel;
    private TextView addFriend;
    private TextView inviteFriend;
    /**
     * These are the full, unfiltered lists loaded in loadData; the searches read them and build
     * new lists of matches.
     */
    private ArrayList<ImNewContact> mDataAdd;
    private ArrayList<ImNewContact> mDataInvite;
    private AddCantactAdapter mAdapterAdd;
    private AddCantactAdapter mAdapterInvite;
    private ListView mListViewAdd;
    private ListView mListViewInvite;
    private TextWatcher watcher;
    private int lastSelectionAdd = 0;
    private int lastSelectionInvite = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_ralsavan_contact_activity);
        // The watcher is built before the views are looked up. Its callback reads tx_cancel, the
        // adapters and the labels only when the text changes, and by then onCreate has set all of
        // them.
        initWatch();
        tx_cancel = (TextView)findViewById(R.id.tx_cancel);
        tx_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which hides this button and restores the
                // full lists.
                editText.setText("");
            }
        });

        editText = (EditText)findViewById(R.id.edit_tx);
        editText.addTextChangedListener(watcher);
        mListViewAdd = (ListView) findViewById(R.id.listViewAdd);
        mListViewInvite = (ListView) findViewById(R.id.listViewInvite);
        addFriend = (TextView) findViewById(R.id.tx_add_friend);
        inviteFriend =(TextView) findViewById(R.id.tx_invite_friend);

        img_title_back_activity = (ImageView) findViewById(R.id.img_title_back_activity);
        img_title_back_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadData();
    }

    @Override
    public void callBack(int pos) {
        mAdapterAdd.notifyDataSetChanged();
    }

    private void initWatch() {
        watcher = new TextWatcher(){
            @Override
            public void afterTextChanged(Editable arg0) {
                // Leading and trailing spaces are trimmed, so a box holding only spaces counts as
                // empty.
                String str = arg0.toString().trim();

                if(TextUtils.isEmpty(str)){
                    tx_cancel.setVisibility(View.GONE);
                }else{
                    tx_cancel.setVisibility(View.VISIBLE);
                }
                List<ImNewContact> listAdd = new ArrayList<ImNewContact>();
                List<ImNewContact> listInvite = new ArrayList<ImNewContact>();
                if (str.length() > 0) {
                	  listAdd = searchAdd(str);
                      listInvite = searchInvite(str);
                      //调用AddCantactAdapter的更新方法 动太加载显示符合条件的联系人
                      mAdapterAdd.updateListView((ArrayList<ImNewContact>) listAdd);
                      mAdapterInvite.updateListView((ArrayList<ImNewContact>) listInvite);
                      // The labels show the match counts, so three matches give "3 friends can be
                      // added".
                      addFriend.setText(listAdd.size()+" friends can be added");
                      inviteFriend.setText(listInvite.size()+" friends can be invited");
                }else{
                      // An empty query hands back the original lists, so each list shows every
                      // loaded contact again.
                      mAdapterAdd.updateListView(mDataAdd);
                      mAdapterInvite.updateListView(mDataInvite);
                      addFriend.setText(mDataAdd.size()+" friends can be added");
                      inviteFriend.setText(mDataInvite.size()+" friends can be invited");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

        };
    }

    //时实更新 联系人
    private List<ImNewContact> searchAdd(String str){
        List<ImNewContact> list = new ArrayList<ImNewContact>();
        String scontancs;
        // Queries that start with a digit, '/' or '+' are treated as phone numbers.
        if (str.matches("^([0-9]|[/+]).*")){
            // Hyphens and whitespace are removed before the mobile is matched, so "138-0013 8000"
            // becomes "13800138000". The nickname is still compared against the raw query. In this
            // branch, contacts with no mobile never match.
            scontancs = str.replaceAll("\\-|\\s" ,"");
            for (ImNewContact contact:mDataAdd){
                if (contact.getMobile()!= null&&(contact.getMobile().contains(scontancs)||contact.getNickName()!=null&&contact.getNickName().contains(str))){
                    // Keeps a contact that is equal to one already added from being listed twice.
                    if(!list.contains(contact)){
                        list.add(contact);
                    }
                }
            }
        }else{
            for (ImNewContact contact:mDataAdd){
                // Text queries skip any contact that is missing a mobile or a nickname.
                if (contact.getMobile() !=null&&contact.getNickName()!= null) {
                    Log.v("pz","contact.name.toLowerCase(Locale.CHINESE):"+contact.getNickName().toLowerCase(Locale.CHINESE));
                    Log.v("pz","str.toLowerCase(Locale.CHINESE):"+str.toLowerCase(Locale.CHINESE));
                    // This is a case-insensitive substring match against the nickname, the sort
                    // key with its spaces removed, and the two spelling fields. A hit on any one
                    // of them is enough.
                    if((contact.getNickName().toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE)))
                            || (contact.getSortKey().toLowerCase(Locale.CHINESE).replace(" ", "").contains(str.toLowerCase(Locale.CHINESE)))
                            || (contact.getSimpleSpell().toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE)))
                            || (contact.getWholeSpell().toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE)))) {
                        if (!list.contains(contact)) {
                            list.add(contact);
                        }
                    }
                }
            }
        }
        return list;
    }

    //时实更新 联系人
    private List<ImNewContact> searchInvite(String str){
        // Uses the same matching rules as searchAdd, applied to the invite list instead.
        List<ImNewContact> list = new ArrayList<ImNewContact>();
        String scontancs;
        if (str.matches("^([0-9]|[/+]).*")){
            scontancs = str.replaceAll("\\-|\\s" ,"");
            for (ImNewContact contact:mDataInvite){
                if (contact.getMobile()!= null&&(contact.getMobile().contains(scontancs)||contact.getNickName()!=null&&contact.getNickName().contains(str))){
                    if(!list.contains(contact)){
                        list.add(contact);
                    }
                }
            }
        }else{
            for (ImNewContact contact:mDataInvite){
                if (contact.getMobile() !=null&&contact.getNickName()!= null) {
                    Log.v("pz","contact.name.toLowerCase(Locale.CHINESE):"+contact.getNickName().toLowerCase(Locale.CHINESE));
                    Log.v("pz","str.toLowerCase(Locale.CHINESE):"+str.toLowerCase(Locale.CHINESE));
                    if((contact.getNickName().toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE)))
                            || (contact.getSortKey().toLowerCase(Locale.CHINESE).replace(" ", "").contains(str.toLowerCase(Locale.CHINESE)))
                            || (contact.getSimpleSpell().toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE)))
                            || (contact.getWholeSpell().toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE)))) {
                        if (!list.contains(contact)) {
                            list.add(contact);
                        }
                    }
                }
            }
        }
        return list;
    }

    private void loadData() {

        ImNewContact imNewContact = new ImNewContact();
        // Both lists come from ImNewContact helpers and stay the unfiltered source for every later
        // search.
        mDataAdd = imNewContact.getAllImNewContactAdd(this);
        mDataInvite = imNewContact.getAllImNewContactInvite(this);
        addFriend.setText(mDataAdd.size()+" friends can be added");
        inviteFriend.setText(mDataInvite.size()+" friends can be invited");
        // Each adapter starts out on the full list held in the matching field.
        mAdapterAdd = new AddCantactAdapter(this, mDataAdd);
        mListViewAdd.setAdapter(mAdapterAdd);
        mAdapterInvite = new AddCantactAdapter(this, mDataInvite);
        mListViewInvite.setAdapter(mAdapterInvite);
    }
}
