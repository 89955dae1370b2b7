/*
 * Takes the pictures and the start position from the intent and shows them in a KannerView through
 * ShowImageKannerAdapter. The toolbar bin removes the picture on show. Removals change only the
 * adapter's data and deletedImages; the images list from the intent stays whole. Toolbar back,
 * system back and removing the last picture all go through onTitleBack. onTitleBack posts the
 * removed pictures on the default EventBus before finishing, even when none were removed.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.base.ShowImageContract;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.message.MessageShowImageOptEvents;
import com.ralsavan.country.seller.di.component.ShowImageComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.view.KannerView;
import com.ralsavan.country.seller.presentation.view.adapter.ShowImageKannerAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen viewer of the pictures picked for a product or a store, starting at the tapped one.
 * The bin removes the picture shown; on leaving, the removed pictures go back to the form in a
 * MessageShowImageOptEvents.
 */
public class ShowImageActivity extends BaseActivity<ShowImageContract.Presenter, ShowImageComponent>
        implements ShowImageContract.View {

    /**
     * Intent extra keys, used only between newStartIntent and initData.
     */
    private static final String TAG_POSITION = "TAG_POSITION";
    private static final String TAG_IMAGES = "TAG_IMAGES";

    private TextView toolbarTitle;
    private KannerView kanner;
    private ShowImageKannerAdapter adapter;
    private ArrayList<ImageSelectModel> images;
    /**
     * Every picture removed during this visit, in removal order; this same list is put into the
     * event.
     */
    private final ArrayList<ImageSelectModel> deletedImages = new ArrayList<>();

    public static Intent newStartIntent(Context context, Integer position, ArrayList<ImageSelectModel> images) {
        Intent intent = new Intent(context, ShowImageActivity.class);
        // A null position is stored as 0, so the extra is always an int.
        intent.putExtra(TAG_POSITION, position == null ? 0 : position);
        intent.putParcelableArrayListExtra(TAG_IMAGES, images);
        return intent;
    }

    @Override
    public ShowImageComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return ShowImageComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, ShowImageComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_show_image;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        ((ImageView) findViewById(R.id.toolbar_left)).setOnClickListener(v -> onTitleBack());
        ((ImageView) findViewById(R.id.toolbar_right)).setOnClickListener(v -> deleteCurrentImage());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        kanner = findViewById(R.id.kanner);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra is treated as an empty picture list.
        images = getIntent().getParcelableArrayListExtra(TAG_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        // The adapter gets a copy, so removals leave images as it came from the intent.
        adapter = new ShowImageKannerAdapter(new ArrayList<>(images));
        kanner.setAdapter(adapter);
        // The start position is applied only when there is at least one picture.
        if (!images.isEmpty()) {
            kanner.setCurrentItem(getIntent().getIntExtra(TAG_POSITION, 0));
        }
        updateTitle();
    }

    private void deleteCurrentImage() {
        // With no picture showing, the bin does nothing.
        if (adapter.getCount() <= 0) {
            return;
        }
        int current = kanner.getCurrentPosition();
        // The picture at the pager's current position is recorded, then removed from a copy by
        // remove(Object), which drops the first equal entry. For example, with A, B, C on show and
        // B current, B goes into deletedImages and the pager gets A, C.
        ImageSelectModel removed = adapter.getData().get(current);
        deletedImages.add(removed);
        ArrayList<ImageSelectModel> left = new ArrayList<>(adapter.getData());
        left.remove(removed);
        // Removing the last picture leaves the screen at once, reporting everything removed.
        if (left.isEmpty()) {
            onTitleBack();
            return;
        }
        // The pager gets the shortened list, and the title is redrawn from the adapter's new
        // count.
        kanner.notificateDataChange(left);
        updateTitle();
    }

    private void updateTitle() {
        int count = adapter.getCount();
        // The title is the one-based position over the count, so the first of three shows "1/3".
        // With zero pictures the title is empty.
        toolbarTitle.setText(count == 0 ? "" : (kanner.getCurrentPosition() + 1) + "/" + count);
    }

    public void onTitleBack() {
        MessageShowImageOptEvents events = new MessageShowImageOptEvents();
        // The list is handed over even when empty, so the receiver always gets an answer.
        events.setDeletedImages(deletedImages);
        EventBus.getDefault().post(events);
        finish();
    }

    @Override
    public void onBackPressed() {
        // No super call: system back takes the same path, so leaving that way also reports the
        // removals.
        onTitleBack();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showDataView() {
    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {
    }
}
