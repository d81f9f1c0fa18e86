package com.mirovia;

import android.content.Context;
import android.nfc.NfcAdapter;

/** Card-vault SDK stand-in (see README): whether the device has NFC and whether it is on. */
public final class BasketFlowCollector {
    private BasketFlowCollector() {
    }

    public static boolean isNfcAvailable(Context context) {
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    public static boolean isNfcEnabled(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }
}
