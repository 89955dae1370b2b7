/*
 * Shows the confirmation screen after an order is created. The toolbar's left icon and the back
 * button both just close it. Continue opens a fresh spot-order creation screen with the same order
 * type and then closes this one.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;

public class CreateOrderSuccessActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.btn_continue)
    TextView btnContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_success);
        // Must follow setContentView, because the annotated views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);

        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateOrderSuccessActivity.this.finish();
            }
        });
        toolbarTitle.setText(getString(R.string.create_spot_orders));

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateOrderSuccessActivity.this.finish();
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                // Reads the order type from the intent that started this screen. If the extra is
                // absent, 1 is used.
                int orderType = intent.getIntExtra("orderType", 1);
                startActivity(CreateSpotOrderActivity.newInstance(CreateOrderSuccessActivity.this,orderType));
                // Finishing after starting the new screen takes this confirmation off the back
                // stack, so going back from the new order screen skips it.
                CreateOrderSuccessActivity.this.finish();
            }
        });
    }
}
