/*
 * Empty type the dialog's generated component is cast to in inject.
 */
package com.branotra.sm.ui.location;

public interface LocationNotVerifiedEntryPoint {}
