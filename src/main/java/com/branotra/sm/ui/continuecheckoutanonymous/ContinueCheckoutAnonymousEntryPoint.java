/*
 * Marker type that the fragment's injection component is cast to in inject; it declares no
 * members.
 */
package com.branotra.sm.ui.continuecheckoutanonymous;

public interface ContinueCheckoutAnonymousEntryPoint {}
