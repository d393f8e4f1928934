/*
 * Holder-typed key callback; FxcBaseHolder consults it only when no OnItemKeyListener is set, and
 * returns its result from the item view's key listener.
 */
package com.zentaria.lib.widget.iface;

import android.view.KeyEvent;
import android.view.View;

import com.zentaria.lib.widget.FxcBaseAdapter;
import com.zentaria.lib.widget.FxcBaseHolder;
import com.zentaria.lib.widget.FxcRecyclerView;

public interface OnItemHolderKeyListener<VH extends FxcBaseHolder> {
    boolean onKey(FxcRecyclerView mRecycler, FxcBaseAdapter adapter, View view, int keyCode, KeyEvent event, int position, VH holder);
}
