/*
 * Binds fourteen view fields of the activity: the toolbar, three levels of category containers
 * with their lists, and a search list. It also attaches a click listener to the two background
 * views of levels 2 and 3. Those two views are kept in this binding's own fields as well, because
 * unbind() first nulls the activity's fields and still has to detach the listeners afterwards. A
 * binding may be unbound only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views and click handlers of CategorySelectionActivity; generated-style code.
 */
public class CategorySelectionActivity_ViewBinding implements Unbinder {
  private CategorySelectionActivity target;

  /**
   * This is a private copy of the level-2 background view, kept only so unbind() can remove its
   * listener after target.vBackgroundLevel2 has been nulled.
   */
  private View viewVBackgroundLevel2;

  private View viewVBackgroundLevel3;

  @UiThread
  public CategorySelectionActivity_ViewBinding(CategorySelectionActivity target) {
    // Using the decor view as the root means every id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategorySelectionActivity_ViewBinding(final CategorySelectionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has another class, and the quoted text
    // names the field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.llCategoryContainerLevel1 = Utils.findRequiredViewAsType(source, R.id.ll_category_container_level_1, "field 'llCategoryContainerLevel1'", LinearLayout.class);
    target.rvCategoriesLevel1 = Utils.findRequiredViewAsType(source, R.id.rv_categories_level_1, "field 'rvCategoriesLevel1'", RecyclerView.class);
    target.llCategoryContainerLevel2 = Utils.findRequiredViewAsType(source, R.id.ll_category_container_level_2, "field 'llCategoryContainerLevel2'", LinearLayout.class);
    target.rvCategoriesLevel2 = Utils.findRequiredViewAsType(source, R.id.rv_categories_level_2, "field 'rvCategoriesLevel2'", RecyclerView.class);
    // This lookup's description names both the field and the click method, so an error for a
    // missing id covers both uses of the view.
    view = Utils.findRequiredView(source, R.id.v_background_level_2, "field 'vBackgroundLevel2' and method 'onViewClicked'");
    // The cast is to View.class, so it cannot fail once the lookup above has found the view.
    target.vBackgroundLevel2 = Utils.castView(view, R.id.v_background_level_2, "field 'vBackgroundLevel2'", View.class);
    viewVBackgroundLevel2 = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the previous
    // one has been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both background views call the same onViewClicked, so the activity has to tell them
        // apart by the view it is passed.
        target.onViewClicked(p0);
      }
    });
    target.rvCategoriesLevel3 = Utils.findRequiredViewAsType(source, R.id.rv_categories_level_3, "field 'rvCategoriesLevel3'", RecyclerView.class);
    target.llCategoryContainerLevel3 = Utils.findRequiredViewAsType(source, R.id.ll_category_container_level_3, "field 'llCategoryContainerLevel3'", LinearLayout.class);
    // Level 3 is wired in the same way as level 2, with its own saved reference for unbind().
    view = Utils.findRequiredView(source, R.id.v_background_level_3, "field 'vBackgroundLevel3' and method 'onViewClicked'");
    target.vBackgroundLevel3 = Utils.castView(view, R.id.v_background_level_3, "field 'vBackgroundLevel3'", View.class);
    viewVBackgroundLevel3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCategoriesSearch = Utils.findRequiredViewAsType(source, R.id.rv_categories_search, "field 'rvCategoriesSearch'", RecyclerView.class);
    target.llCategoryContainerSearch = Utils.findRequiredViewAsType(source, R.id.ll_category_container_search, "field 'llCategoryContainerSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategorySelectionActivity target = this.target;
    // A null target means unbind() has already run; throwing here stops the listeners below from
    // being detached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.llCategoryContainerLevel1 = null;
    target.rvCategoriesLevel1 = null;
    target.llCategoryContainerLevel2 = null;
    target.rvCategoriesLevel2 = null;
    target.vBackgroundLevel2 = null;
    target.rvCategoriesLevel3 = null;
    target.llCategoryContainerLevel3 = null;
    target.vBackgroundLevel3 = null;
    target.rvCategoriesSearch = null;
    target.llCategoryContainerSearch = null;

    // The listeners are removed through the saved references, because target.vBackgroundLevel2 and
    // vBackgroundLevel3 are already null at this point.
    viewVBackgroundLevel2.setOnClickListener(null);
    viewVBackgroundLevel2 = null;

    viewVBackgroundLevel3.setOnClickListener(null);
    viewVBackgroundLevel3 = null;
  }
}
