/*
 * Enumerates content kinds; IMAGE is its only constant.
 */
package com.branotra.sm.ui.cms;

public enum CmsContentType {
    IMAGE
}
