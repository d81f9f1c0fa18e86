package com.branotra.sm.ui.cms;

/**
 * Marker interface for CMS items.
 */
public interface CmsItem {

}
