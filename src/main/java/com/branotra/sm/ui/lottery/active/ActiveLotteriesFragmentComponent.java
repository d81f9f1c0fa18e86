/*
 * Empty marker type that Hilt_ActiveLotteriesFragment casts its generated component to.
 */
package com.branotra.sm.ui.lottery.active;

public interface ActiveLotteriesFragmentComponent {
}
