/*
 * Shows a title in the toolbar and a block of text below it, both passed in through the intent
 * built by newStartIntent. The same two keys store the strings in the saved-instance bundle, so a
 * recreated activity restores them without going back to the intent. The left toolbar icon
 * finishes the activity.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class RalsavanTermsActivity extends RxAppCompatActivity {

   /**
    * These keys are shared by the intent extras and the saved state. Renaming one breaks both
    * reading paths.
    */
   private static final String TAG_1 = "TAG_1";
   private static final String TAG_2 = "TAG_2";

   @BindView(R.id.toolbar)
   Toolbar toolbar;
   @BindView(R.id.toolbar_left)
   ImageView toolbarLeft;
   @BindView(R.id.toolbar_title)
   TextView toolbarTitle;
   @BindView(R.id.toolbar_right)
   ImageView toolbarRight;
   @BindView(R.id.tv_content)
   TextView tvContent;

   private String title;

   private String content;

   public static Intent newStartIntent(Context context, String title, String content) {
      Intent intent = new Intent(context, RalsavanTermsActivity.class);

      intent.putExtra(TAG_1, title);
      intent.putExtra(TAG_2, content);

      return intent;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Saved state takes priority when present. Otherwise the values come from the launching
      // intent, and a missing extra yields null text.
      if (savedInstanceState != null) {
         title = savedInstanceState.getString(TAG_1);
         content = savedInstanceState.getString(TAG_2);
      } else {
         title = getIntent().getStringExtra(TAG_1);
         content = getIntent().getStringExtra(TAG_2);
      }

      // The layout must be set before ButterKnife.bind, or the @BindView lookups find no views.
      setContentView(R.layout.activity_terms);
      ButterKnife.bind(this);

      setSupportActionBar(toolbar);

      toolbarLeft.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            finish();
         }
      });

      // The title goes in the toolbar and the content in tvContent.
      toolbarTitle.setText(title);
      tvContent.setText(content);
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Writes the values under the same keys that onCreate reads back after recreation.
      outState.putString(TAG_1, title);
      outState.putString(TAG_2, content);
   }
}
