/*
 * Declares no members, so it serves only as a type.
 */
package com.branotra.sm.ui.productlist;

public interface ProductListMarker {}
