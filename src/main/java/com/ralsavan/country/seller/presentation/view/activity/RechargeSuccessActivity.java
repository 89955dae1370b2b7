/*
 * Shows a static recharge-success screen whose back button and toolbar navigation arrow both just
 * finish the activity; it takes no extras and loads no data.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.seller.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class RechargeSuccessActivity extends RxAppCompatActivity {
    public static Intent newStartIntent(Context context){
        return new Intent(context, RechargeSuccessActivity.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_success);

        findViewById(R.id.btn_back).setOnClickListener(view -> {
            finish();
        });
        Toolbar toolbar = findViewById(R.id.tl_tool_bar);
        toolbar.setTitle(R.string.recharge_success);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white);
        setSupportActionBar(toolbar);
        // Set after setSupportActionBar, which installs its own navigation handling and would
        // otherwise replace this listener.
        toolbar.setNavigationOnClickListener(view -> {
           finish();
        });
    }

}
