/*
 * Marker type the bottom sheet fragment casts its generated component to.
 */
package com.branotra.sm.ui.infinitescroll.list.productadvice;

public interface SuccessSuggestionComponent {
}
