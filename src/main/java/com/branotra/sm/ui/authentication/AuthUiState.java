/*
 * Immutable UI state for the authentication screen: the web page to show, the current status, an
 * optional referral code and three entry-source flags. Changes go through copy$default, which
 * always builds a new instance. Value-based equals and hashCode let consumers compare one state
 * with the next.
 */
package com.branotra.sm.ui.authentication;

import java.util.Objects;

public final class AuthUiState {
    public final boolean isFromReferralDeeplink;
    /**
     * hashCode calls hashCode on screen and on authStatus, so neither may be null.
     */
    public final AuthWebPage screen;
    public final boolean isFromSelectDeliveryAddress;
    public final AuthStatus authStatus;
    /**
     * May be null; equals compares it with Objects.equals.
     */
    public final String referralCode;
    public final boolean isFromMoneyPayQr;

    public AuthUiState(boolean isFromReferralDeeplink,
                       AuthWebPage screen,
                       boolean isFromSelectDeliveryAddress,
                       AuthStatus authStatus, String referralCode, boolean isFromMoneyPayQr) {
        this.isFromReferralDeeplink = isFromReferralDeeplink;
        this.screen = screen;
        this.isFromSelectDeliveryAddress = isFromSelectDeliveryAddress;
        this.authStatus = authStatus;
        this.referralCode = referralCode;
        this.isFromMoneyPayQr = isFromMoneyPayQr;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static AuthUiState copy$default(
            AuthUiState authUiState, boolean newIsFromReferralDeeplink, AuthWebPage newScreen,
            boolean newIsFromSelectDeliveryAddress, AuthStatus newAuthStatus, String newReferralCode, boolean newIsFromMoneyPayQr, int mask) {
        // Example: mask 55 (1+2+4+16+32) keeps every current field except authStatus, so only
        // newAuthStatus is applied; mask 0 takes all six new values.
        boolean isFromReferralDeeplink = (mask & 1) != 0 ? authUiState.isFromReferralDeeplink : newIsFromReferralDeeplink;
        AuthWebPage screen = (mask & 2) != 0 ? authUiState.screen : newScreen;
        boolean isFromSelectDeliveryAddress = (mask & 4) != 0 ? authUiState.isFromSelectDeliveryAddress : newIsFromSelectDeliveryAddress;
        AuthStatus authStatus2 = (mask & 8) != 0 ? authUiState.authStatus : newAuthStatus;
        String referralCode = (mask & 16) != 0 ? authUiState.referralCode : newReferralCode;
        boolean isFromMoneyPayQr = (mask & 32) != 0 ? authUiState.isFromMoneyPayQr : newIsFromMoneyPayQr;
        return new AuthUiState(isFromReferralDeeplink, screen, isFromSelectDeliveryAddress, authStatus2, referralCode, isFromMoneyPayQr);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthUiState)) {
            return false;
        }
        AuthUiState that = (AuthUiState) other;
        // A null referralCode on either object is compared without being dereferenced.
        return this.isFromReferralDeeplink == that.isFromReferralDeeplink &&
                this.screen == that.screen &&
                this.isFromSelectDeliveryAddress == that.isFromSelectDeliveryAddress &&
                this.authStatus == that.authStatus &&
                Objects.equals(this.referralCode, that.referralCode) &&
                this.isFromMoneyPayQr == that.isFromMoneyPayQr;
    }

    @Override
    public final int hashCode() {
        // Built from the same six fields that equals compares, so states that are equal under
        // equals produce the same hash.
        return (Boolean.hashCode(this.isFromMoneyPayQr) + androidx.compose.foundation.text.modifiers.Outlines.hashObject((this.authStatus.hashCode() + androidx.compose.animation.Outlines.hashBoolean((this.screen.hashCode() + (Boolean.hashCode(this.isFromReferralDeeplink) * 31)) * 31, 31, this.isFromSelectDeliveryAddress)) * 31, 31, this.referralCode));
    }

    @Override
    public final String toString() {
        // The label reads UiState, not the class name.
        return "UiState(isFromReferralDeeplink=" + isFromReferralDeeplink + ", screen=" + screen + ", isFromSelectDeliveryAddress=" + isFromSelectDeliveryAddress + ", authStatus=" + authStatus + ", referralCode=" + referralCode + ", isFromMoneyPayQr=" + isFromMoneyPayQr + ")";
    }
}
