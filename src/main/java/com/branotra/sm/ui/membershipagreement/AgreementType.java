/*
 * Agreements a link can select; AgreementLinkSpan switches on these ordinals, so their order
 * matters.
 */
package com.branotra.sm.ui.membershipagreement;

public enum AgreementType {
    KVKK,
    MEMBERSHIP,
    CONSENT,
    COMMUNICATION
}
