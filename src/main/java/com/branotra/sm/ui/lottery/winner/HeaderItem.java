/*
 * Header list entry; HEADER is a shared instance tagged WinnerItemType.Header.
 */
package com.branotra.sm.ui.lottery.winner;

public final class HeaderItem extends ListItem {

    public static final HeaderItem HEADER = new HeaderItem(WinnerItemType.Header);

    public HeaderItem(WinnerItemType viewType) {
        super(viewType);
    }
}
