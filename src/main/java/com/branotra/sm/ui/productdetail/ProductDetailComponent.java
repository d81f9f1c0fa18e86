/*
 * Marker interface that the attribute sheet's generated component is cast to.
 */
package com.branotra.sm.ui.productdetail;

public interface ProductDetailComponent {
}
