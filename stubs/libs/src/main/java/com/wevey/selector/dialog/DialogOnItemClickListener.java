// Stand-in for the selector dialog library (com.wevey.selector.dialog): told which item button of a
// NormalSelectionDialog was clicked, with its position in the data list.
package com.wevey.selector.dialog;

import android.widget.Button;

public interface DialogOnItemClickListener {

    void onItemClick(Button button, int position);
}
