/*
 * Empty type. Hilt_SearchByTicketNumberFragment.inject casts its component through it on the way
 * to ScreenHost.
 */
package com.branotra.sm.ui.lottery.search;

public interface SearchByTicketComponent {
}
