/*
 * Empty marker type; Hilt_IdentityVerificationFragment casts its generated component to it before
 * reading dependencies.
 */
package com.branotra.sm.ui.lottery.cart.identityverification;

public interface IdentityVerificationEntryPoint {

}
