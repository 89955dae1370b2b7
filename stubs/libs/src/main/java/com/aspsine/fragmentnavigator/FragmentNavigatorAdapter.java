// Stand-in for the FragmentNavigator library (com.aspsine.fragmentnavigator): supplies the
// fragment, its tag and the number of positions that a FragmentNavigator switches between.
package com.aspsine.fragmentnavigator;

import androidx.fragment.app.Fragment;

public interface FragmentNavigatorAdapter {

    Fragment onCreateFragment(int position);

    String getTag(int position);

    int getCount();
}
