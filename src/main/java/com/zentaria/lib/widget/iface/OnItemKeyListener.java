/*
 * General key callback for list items; FxcBaseHolder returns its result from the item view's key
 * listener, so true marks the key consumed.
 */
package com.zentaria.lib.widget.iface;

import android.view.KeyEvent;
import android.view.View;

import com.zentaria.lib.widget.FxcBaseAdapter;
import com.zentaria.lib.widget.FxcBaseHolder;
import com.zentaria.lib.widget.FxcRecyclerView;

public interface OnItemKeyListener {
    boolean onKey(FxcRecyclerView mRecycler, FxcBaseAdapter adapter, View view, int keyCode, KeyEvent event, int position, FxcBaseHolder holder);
}
