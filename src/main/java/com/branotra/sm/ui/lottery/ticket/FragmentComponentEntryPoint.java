/*
 * Marker type that the generated component is cast to during the ticket fragment's injection.
 */
package com.branotra.sm.ui.lottery.ticket;

public interface FragmentComponentEntryPoint {
}
