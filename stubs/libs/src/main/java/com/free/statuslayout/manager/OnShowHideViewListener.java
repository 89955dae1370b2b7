// Stand-in for the StatusLayout library (com.free.statuslayout): told by a StatusLayoutManager
// whenever one of its pages is shown or hidden. The id is the layout resource id of that page.
package com.free.statuslayout.manager;

import android.view.View;

public interface OnShowHideViewListener {

    void onShowView(View view, int id);

    void onHideView(View view, int id);
}
