/*
 * Marker interface that the Hilt base fragment casts its generated component to before reading
 * dependencies.
 */
package com.branotra.sm.ui.lottery.cart.identityverification.agreement;

public interface AgreementTextEntryPoint {
}
