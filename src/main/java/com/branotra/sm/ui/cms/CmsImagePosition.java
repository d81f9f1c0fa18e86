/*
 * Four placements of an image relative to text: top, bottom, left, right.
 */
package com.branotra.sm.ui.cms;

public enum CmsImagePosition {
    IMAGE_TOP_WITH_TEXT,
    IMAGE_BOTTOM_WITH_TEXT,
    IMAGE_LEFT_WITH_TEXT,
    IMAGE_RIGHT_WITH_TEXT
}
