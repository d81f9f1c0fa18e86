/*
 * Base for list entries; each carries a WinnerItemType fixed at construction.
 */
package com.branotra.sm.ui.lottery.winner;

public abstract class ListItem {

    public final WinnerItemType type;

    public ListItem(WinnerItemType type) {
        this.type = type;
    }

}
