/*
 * Shows a static screen from activity_agreement with a toolbar titled "Login" whose left icon
 * closes the activity. It loads no data, sets up no extra views, has no status layout and builds
 * no dependency component. Views are bound only in inject. initToolbar reads those bound fields,
 * so it needs inject to have run first.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.constract.LoginMainContract;
import com.ralsavan.country.seller.di.component.LoginMainComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.free.statuslayout.manager.StatusLayoutManager;

public class AgreementActivity extends BaseActivity<LoginMainContract.Presenter, LoginMainComponent> implements View.OnClickListener {
   @BindView(R.id.toolbar)
   Toolbar toolbar;
   @BindView(R.id.toolbar_left)
   ImageView toolbarLeft;
   @BindView(R.id.toolbar_title)
   TextView toolbarTitle;


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   protected int getContentLayoutId() {
      return R.layout.activity_agreement;
   }

   @Override
   protected void inject(Bundle savedInstanceState, LoginMainComponent loginMainComponent) {
      // Fills the toolbar fields that initToolbar uses. The component argument is not used here.
      ButterKnife.bind(this);
   }

   @Override
   protected void initToolbar(Bundle savedInstanceState) {
      setSupportActionBar(toolbar);
      // The title is a fixed string, not a string resource, so it is not localised.
      toolbarTitle.setText("Login");
      toolbarLeft.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Pressing the back icon simply finishes the activity, with no result set.
            onTitleBack();
         }
      });
   }

   @Override
   protected void initData(Bundle savedInstanceState) {

   }

   @Override
   protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
      // Returning null means this screen supplies no status layout manager.
      return null;
   }

   @Override
   protected void initView(Bundle savedInstanceState) {

   }

    public void onTitleBack() {
        finish();
    }

   @Override
   public LoginMainComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
      // No component is created, so nothing is injected from it.
      return null;
   }

   @Override
   public void onClick(View view) {

   }
}
