package com.mirovia;

/** Card-vault SDK stand-in (see README): receives the card record a contactless read gives. */
public interface NfcReadCallback {
    void onRecordRead(CardTokenRecord record);
}
