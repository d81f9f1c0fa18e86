package com.mirovia;

import java.io.IOException;

/**
 * Card-vault SDK stand-in (see README) for the SDK's contactless (EMV) reader engine: it selects the
 * card's payment application by ISO 7816 SELECT commands over the reader's IsoDep link and records
 * which one answered. Reading the card's records (number, expiry) is not part of this stand-in, so
 * cardRecord stays null and the read is reported as failed.
 */
public class NfcCardSession {
    private static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes();
    public final NfcForegroundReader reader;
    public CardTokenRecord cardRecord;
    public AidGroup selected;

    public NfcCardSession(NfcForegroundReader reader, boolean contactless) {
        this.reader = reader;
    }

    public boolean selectDefaultApplication() throws IOException {
        return select(PPSE);
    }

    public boolean selectApplication(byte[] aid, AidGroup group) throws IOException {
        if (select(aid)) {
            selected = group;
            return true;
        }
        return false;
    }

    private boolean select(byte[] name) throws IOException {
        byte[] command = new byte[name.length + 6];
        command[1] = (byte) 0xA4;
        command[2] = 0x04;
        command[4] = (byte) name.length;
        System.arraycopy(name, 0, command, 5, name.length);
        byte[] answer = reader.isoDep.transceive(command);
        return answer.length >= 2 && answer[answer.length - 2] == (byte) 0x90 && answer[answer.length - 1] == 0;
    }
}
