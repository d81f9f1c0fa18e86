// Stand-in for the card-vault (MasterPass) SDK (not served here): what a card scanner reports.
package com.mirovia;

/** A scanned card: its number and expiry month and year as read. */
public interface CardScanCallback {
    void onCardScanned(String cardNo, String cardExpireMonth, String cardExpireYear);
}
