/*
 * Empty interface that the agreement bottom sheet's component is cast to during injection.
 */
package com.branotra.sm.ui.membershipagreement;

public interface AgreementFragmentComponent {
}
