/*
 * Marker type that the no money points sheet's component is cast to during injection.
 */
package com.branotra.sm.ui.checkout.payment.pointcheques;

public interface NoMoneyPointsInjector {
}
