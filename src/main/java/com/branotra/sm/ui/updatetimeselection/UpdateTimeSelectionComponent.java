/*
 * Empty interface that Hilt_UpdateTimeSelectionFragment casts its component to during inject.
 */
package com.branotra.sm.ui.updatetimeselection;

public interface UpdateTimeSelectionComponent {
}
