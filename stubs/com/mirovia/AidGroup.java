package com.mirovia;

/**
 * Card-vault SDK stand-in (see README): the payment applications a contactless card may carry,
 * by their registered application ids (EMV AIDs).
 */
public enum AidGroup {
    MASTER_CARD(new byte[][]{{(byte) 0xA0, 0, 0, 0, 0x04, 0x10, 0x10}}),
    VISA(new byte[][]{{(byte) 0xA0, 0, 0, 0, 0x03, 0x10, 0x10}}),
    AMERICAN_EXPRESS(new byte[][]{{(byte) 0xA0, 0, 0, 0, 0x25, 0x01}});

    public final byte[][] aids;
    public final AidGroup flag = this;

    AidGroup(byte[][] aids) {
        this.aids = aids;
    }
}
