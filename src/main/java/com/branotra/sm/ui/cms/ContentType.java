/*
 * Lists the kinds of content; IMAGE is the only constant.
 */
package com.branotra.sm.ui.cms;

public enum ContentType {
    IMAGE
}
