/*
 * Adapter contract for setting and reading the general item focus, click and key listeners that
 * holders call on events.
 */
package com.zentaria.lib.widget.iface;

public interface BaseAdapterInterface {

    void setOnItemFocusListener(OnItemFocusListener listener);

    void setOnItemClickedListener(OnItemClickedListener listener);

    void setOnItemKeyListener(OnItemKeyListener listener);

    OnItemKeyListener getOnItemKeyListener();

    OnItemFocusListener getOnItemFocusListener();

    OnItemClickedListener getOnItemClickedListener();

}
