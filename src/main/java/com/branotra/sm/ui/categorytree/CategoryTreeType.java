/*
 * Distinguishes two contexts for the category tree: CATEGORY_TREE and HOME_PAGE.
 */
package com.branotra.sm.ui.categorytree;

public enum CategoryTreeType {
    CATEGORY_TREE,
    HOME_PAGE
}
