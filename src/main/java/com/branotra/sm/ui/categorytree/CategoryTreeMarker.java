package com.branotra.sm.ui.categorytree;

/**
 * Marker interface.
 */
public interface CategoryTreeMarker {
}
