/*
 * Builds its layout in code and reads the products from the RalsavanProduct content provider once
 * in onCreate. It shows one text row per product and returns the tapped product's fields to the
 * caller with RESULT_OK before finishing. The products list and the adapter's names are filled in
 * the same order, so a clicked position indexes both.
 */
package com.garterex.oa.ui.view;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.amanborimsdk.provider.RalsavanProduct;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The product picker of a chat: the stored products of the user "longUserId" (RalsavanProduct);
 * choosing one returns its fields (productId, productName, price, minNumber, imageUrl) as a result.
 */
public class ImProductFragmentActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView empty = new TextView(this);
		empty.setId(R.id.im_product_empty);
		empty.setText(R.string.no_products);
		empty.setPadding(24, 24, 24, 24);
		root.addView(empty);
		ListView list = new ListView(this);
		list.setId(R.id.im_product_list);
		// Height 0 with weight 1 lets the list take all the space left below the empty-state text.
		root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);

		final List<RalsavanProduct> products = new ArrayList<RalsavanProduct>();
		String owner = getIntent().getStringExtra("longUserId");
		Cursor cursor = getContentResolver().query(RalsavanProduct.CONTENT_URI, null,
				owner == null ? null : CursorUtil.getWhere(RalsavanProduct.OWNERUSERID, owner), null, null);
		products.addAll(RalsavanProduct.getRalsavanProducts(cursor));
		List<String> names = new ArrayList<String>();
		for (RalsavanProduct p : products) {
			// Name and price are joined by two spaces; a null price leaves just the name and the
			// spaces.
			names.add(p.getProductName() + "  " + (p.getPrice() == null ? "" : p.getPrice()));
		}
		// The empty-state text shows only when the query yields no products.
		empty.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				RalsavanProduct p = products.get(position);
				Intent result = new Intent();
				result.putExtra("productId", p.getProductId());
				result.putExtra("productName", p.getProductName());
				result.putExtra("price", p.getPrice());
				result.putExtra("minNumber", p.getMinNumber());
				result.putExtra("imageUrl", p.getImageUrl());
				// Leaving by back instead sends no result, so the caller sees RESULT_CANCELED.
				setResult(RESULT_OK, result);
				finish();
			}
		});
	}
}
