/*
 * Marker type with no members; inject casts the generated component to it.
 */
package com.branotra.sm.ui.infinitescroll;

public interface InfiniteScrollListComponent {
}
