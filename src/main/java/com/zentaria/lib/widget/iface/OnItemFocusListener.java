/*
 * Callback for an item gaining or losing focus, given the list, adapter, view, adapter position
 * and holder.
 */
package com.zentaria.lib.widget.iface;

import android.view.View;

import com.zentaria.lib.widget.FxcBaseAdapter;
import com.zentaria.lib.widget.FxcBaseHolder;
import com.zentaria.lib.widget.FxcRecyclerView;

public interface OnItemFocusListener {
    void onFocus(FxcRecyclerView mRecycler, FxcBaseAdapter adapter, View view, int position, boolean hasFocus, FxcBaseHolder holder);
}
