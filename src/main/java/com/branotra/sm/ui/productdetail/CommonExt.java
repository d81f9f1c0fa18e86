/*
 * Declares CommonExt as an interface with no members.
 */
package com.branotra.sm.ui.productdetail;

public interface CommonExt {
}
