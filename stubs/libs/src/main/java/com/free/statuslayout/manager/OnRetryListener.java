// Stand-in for the StatusLayout library (com.free.statuslayout): the listener a StatusLayoutManager
// calls when a retry view on the empty, error or network-error page is clicked.
package com.free.statuslayout.manager;

public interface OnRetryListener {

    void onRetry();
}
