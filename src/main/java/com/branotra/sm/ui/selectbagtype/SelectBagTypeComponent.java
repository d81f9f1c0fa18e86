/*
 * Marker interface with no methods; the bag type dialog casts its component to it.
 */
package com.branotra.sm.ui.selectbagtype;

public interface SelectBagTypeComponent {
}
