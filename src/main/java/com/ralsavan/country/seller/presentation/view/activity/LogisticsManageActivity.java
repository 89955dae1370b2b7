/*
 * Acts as a menu screen for logistics tasks. onCreate sets the layout, binds the three toolbar
 * views with ButterKnife and sets the title text. A single click handler routes by view id: the
 * left toolbar icon closes the screen, the arrange-delivery and delivery-notice entries only show
 * a "Coming soon..." toast, and the delivery-list entry opens DeliveryListActivity. onDestroy
 * releases the binding.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

/**
 * 物流管理主页
 */
public class LogisticsManageActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    private Unbinder unBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_manage);
        // Binding must follow setContentView because the views have to exist first, and it must
        // come before toolbarTitle is used on the next line.
        unBinder = ButterKnife.bind(this);
        toolbarTitle.setText(R.string.manage_logistics);
    }

    @OnClick({R.id.toolbar_left, R.id.ll_arrange_delivery, R.id.ll_delivery_notice, R.id.ll_delivery_list})
    public void click(View view) {
        // Only the four annotated ids reach this method, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.toolbar_left: {
                finish();
                break;
            }
            case R.id.ll_arrange_delivery: {
                //安排发货
                ToastUtils.show("Coming soon...");
                break;
            }
            case R.id.ll_delivery_notice: {
                //发货通知
                ToastUtils.show("Coming soon...");
                break;
            }
            case R.id.ll_delivery_list: {
                //发货列表
                startActivity(DeliveryListActivity.newStartIntent(this));
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unBinder is assigned in onCreate, so this relies on onCreate having finished
        // successfully.
        unBinder.unbind();
    }

}
