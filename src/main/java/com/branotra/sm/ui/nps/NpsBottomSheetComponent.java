/*
 * Empty interface; the NPS sheet casts its component to it.
 */
package com.branotra.sm.ui.nps;

public interface NpsBottomSheetComponent {
}
