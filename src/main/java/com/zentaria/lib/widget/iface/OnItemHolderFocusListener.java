/*
 * Focus callback like OnItemFocusListener, but typed to a specific holder subclass so
 * implementations need no cast.
 */
package com.zentaria.lib.widget.iface;

import android.view.View;

import com.zentaria.lib.widget.FxcBaseAdapter;
import com.zentaria.lib.widget.FxcBaseHolder;
import com.zentaria.lib.widget.FxcRecyclerView;

public interface OnItemHolderFocusListener<VH extends FxcBaseHolder> {
    void onFocus(FxcRecyclerView mRecycler, FxcBaseAdapter adapter, View view, int position, boolean hasFocus, VH holder);
}
