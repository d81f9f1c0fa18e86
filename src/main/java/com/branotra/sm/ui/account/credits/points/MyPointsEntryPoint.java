/*
 * Empty interface; Hilt_MyPointsFragment.inject() casts the generated component to it.
 */
package com.branotra.sm.ui.account.credits.points;

public interface MyPointsEntryPoint {

}
