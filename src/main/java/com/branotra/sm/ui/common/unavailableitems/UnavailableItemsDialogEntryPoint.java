/*
 * Marker type that the dialog's injection component is cast to in inject; it declares no members.
 */
package com.branotra.sm.ui.common.unavailableitems;

public interface UnavailableItemsDialogEntryPoint {}
