/*
 * Shows the list of target groups for moving a contact. The intent supplies group names, the
 * current group position and a user id. bindData puts a "Move to new group" row ahead of the names
 * and hands everything to MoveActivityAdapter. When a MixedDialog OK callback delivers a new group
 * name, onClick passes it to the adapter's moveToNewGroup.
 */
package com.garterex.oa.ui.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.ui.adapter.MoveActivityAdapter;
import com.garterex.oa.ui.view.MixedDialog;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;

public class MoveToNewGroupActivity extends AppCompatActivity implements  MixedDialog.MydialogOnOKClick {

    private ListView listView;
    private MoveActivityAdapter moveActivityAdapter;
    private ArrayList<String> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_move);
        ArrayList<String> l= getIntent().getStringArrayListExtra("groupName");
        String ralsavanUserId = getIntent().getStringExtra("RalsavanUserId");
        // The position defaults to -1 when the caller sends no "currentPos" extra.
        int mCurrentGroupPosition = getIntent().getIntExtra("currentPos",-1);
        initView();
        bindData(l,mCurrentGroupPosition,ralsavanUserId);
    }

    public void initView(){
        ((ImageView)findViewById(R.id.back_group)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (ListView)findViewById(R.id.move_activity_listview);
    }

    public void bindData(ArrayList<String> l,int mCurrentGroupPosition,String ralsavanUserId) {
        // The header takes index 0, so every group name moves down one place. A name at extra
        // index 2 appears at row 3.
        list.add("Move to new group");
        // If the "groupName" extra is absent, l is null and addAll throws a NullPointerException.
        list.addAll(l);
        moveActivityAdapter = new MoveActivityAdapter(this, list, mCurrentGroupPosition, ralsavanUserId,listView);
        listView.setAdapter(moveActivityAdapter);
    }

    @Override
    public void onClick(String newGroupName) {
        // The adapter performs the move, so this activity keeps no group state of its own.
        moveActivityAdapter.moveToNewGroup(newGroupName);
    }



}
