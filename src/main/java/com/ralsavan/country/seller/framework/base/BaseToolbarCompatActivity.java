/*
 * Base activity that supplies a toolbar layout, installs its toolbar as the support action bar and
 * exposes its left icon, title and right text views. It overrides the layout and toolbar hooks of
 * BaseCompatActivity. The chosen layout decides which ids findViewById can resolve, and the
 * subclass's initToolbar runs before setSupportActionBar while initToolbarEvent runs after it.
 */
package com.ralsavan.country.seller.framework.base;

import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;

public abstract class BaseToolbarCompatActivity<P extends IBasePresenter<?>> extends BaseCompatActivity<P> implements Toolbar.OnMenuItemClickListener{

    protected Toolbar mToolbar;
    protected ImageView mToolbarLeft;
    protected TextView mToolbarRight;
    protected TextView mToolbarTitle;

    @Override
    protected int __getBaseLayoutId__() {
        // Uses the shared toolbar layout unless isCustomToolbar is true. A custom layout must
        // contain tl_tool_bar, toolbar_left, toolbar_title and toolbar_right, or the matching
        // fields stay null.
        if(!isCustomToolbar()){
            return R.layout.base_activity_toolbar_layout;
        }else {
            return getCustomLayoutWithToolbar();
        }
     }

    @Override
    protected void __initToolbar__() {
        super.__initToolbar__();
        this.mToolbar = findViewById(R.id.tl_tool_bar);
        this.mToolbarLeft = findViewById(R.id.toolbar_left);
        this.mToolbarTitle = findViewById(R.id.toolbar_title);
        this.mToolbarRight = findViewById(R.id.toolbar_right);
        // init toolbar
        initToolbar(mToolbar);
        setSupportActionBar(mToolbar);
        initToolbarEvent(mToolbar);
    }

    @Override
    protected boolean isBaseCustomLayoutCompatActivity() {
        return false;
    }

    public interface OnFragmentToolbarOptionListener{
        boolean onMenuItemClicked(MenuItem menuItem);
        void onNavigationClicked(View view);
    }

    protected boolean isCustomToolbar() {
        return false;
    }

    /**
     * The default of 0 is not a layout, so a subclass that turns on isCustomToolbar must override
     * this as well.
     */
    protected int getCustomLayoutWithToolbar(){
        return 0;
    };

    /**
     * Resolves actionBarSize from the current theme and converts it to pixels for this display;
     * the result is 0 when the theme does not define the attribute.
     */
    public int getActionBarSize(){
        TypedValue typedValue = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
        {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }
        return 0;
    }

    protected abstract void initToolbar(Toolbar toolbar);

    protected void initToolbarEvent(Toolbar toolbar){};

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public ImageView getToolbarLeft() {
        return mToolbarLeft;
    }

    public TextView getToolbarTitle() {
        return mToolbarTitle;
    }

    public TextView getToolbarRight() {
        return mToolbarRight;
    }

}
