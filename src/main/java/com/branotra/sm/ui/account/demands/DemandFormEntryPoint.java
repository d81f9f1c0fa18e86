/*
 * Empty interface; Hilt_DemandFormFragment.inject() casts the generated component to it.
 */
package com.branotra.sm.ui.account.demands;

public interface DemandFormEntryPoint {

}
