/*
 * Marker type that the support fragment's component is cast to.
 */
package com.branotra.sm.ui.account.support;

public interface SupportEntryPoint {
}
