/*
 * Reads a contactless card over ISO-DEP and passes the result to a callback. enableNfcReading
 * switches the device adapter to reader mode with this object as the ReaderCallback, and also
 * turns on foreground dispatch for tech-discovered intents limited to IsoDep tags. When a tag
 * arrives, onTagDiscovered connects through IsoDep and lets NfcCardSession select an application,
 * first the default one and then each AidGroup's AIDs. It hands the session's cardRecord to the
 * callback's onCardRead. Tags without IsoDep and any exception are reported through callback's
 * this$0.listener, so callback must be set to an NfcReadCallbackImpl before a tag arrives.
 */
package com.mirovia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;

import java.io.IOException;

import androidx.annotation.RequiresApi;

import pelriren.masterpass.management.NfcReadCallbackImpl;
import pelriren.masterpass.util.InternalErrorCodes;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class NfcForegroundReader implements NfcAdapter.ReaderCallback, CardReadListener {

    /**
     * Set for each IsoDep tag and kept in a field so the finally block can close it.
     */
    public IsoDep isoDep;

    /**
     * Foreground dispatch matches only tech-discovered intents, and techLists narrows them to tags
     * that offer IsoDep.
     */
    public static final IntentFilter[] intentFilters = new IntentFilter[] {
            new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED) };

    public static final String[][] techLists = new String[][] {
            new String[] {
                    IsoDep.class.getName() } };

    public NfcReadCallback callback;

    /**
     * Enable NFC reading at the given Activity.
     * @param activity activity that will control the reading.
     */
    public void enableNfcReading(Activity activity) {
        // A null activity skips both steps; each adapter call is also skipped when the device has
        // no NFC adapter or the activity is already destroyed.
        if (activity != null) {
            final NfcAdapter nfcAdapter0 = NfcAdapter.getDefaultAdapter(activity);
            if (nfcAdapter0 != null && !activity.isDestroyed()) {
                // Reader mode polls NFC-A and NFC-B only, without platform sounds or an NDEF
                // check, and sends tags to onTagDiscovered; the null argument passes no extra
                // options.
                nfcAdapter0.enableReaderMode(activity, this,
                        NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS
                                | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
                                | NfcAdapter.FLAG_READER_NFC_A
                                | NfcAdapter.FLAG_READER_NFC_B,
                        null);
            }

            try {
                // The intent relaunches the same activity class with SINGLE_TOP, so an instance
                // already on top receives it instead of a new one being created. Failures here are
                // only printed, and reader mode set above stays on.
                final PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0,
                        new Intent(activity, activity.getClass()).addFlags(
                                Intent.FLAG_ACTIVITY_SINGLE_TOP),
                        0);
                final NfcAdapter nfcAdapter1 = NfcAdapter.getDefaultAdapter(activity);
                if (nfcAdapter1 != null && !activity.isDestroyed()) {
                    nfcAdapter1.enableForegroundDispatch(activity, pendingIntent, intentFilters, techLists);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onTagDiscovered(Tag tag) {
        try {

            // Only the first IsoDep entry is handled, because the loop returns right after it.
            String[] techList = tag.getTechList();
            for(String tech : techList) {
                if(tech.equalsIgnoreCase(IsoDep.class.getName()))
                {
                    isoDep = IsoDep.get(tag);
                    if (isoDep != null) {
                        isoDep.connect();
                        // Allows up to 15000 ms for each exchange with the card.
                        isoDep.setTimeout(15000);
                        final NfcCardSession session = new NfcCardSession(this, true);

                        // Fall back to the known AID groups one by one.
                        if (!session.selectDefaultApplication()) {
                            // The labeled break leaves both loops at the first AID that
                            // selectApplication accepts; if none is accepted, cardRecord is still
                            // passed on as the session left it.
                            loop:
                            for (AidGroup e : AidGroup.values()) {
                                for (final byte[] aidBytes : e.aids) {
                                    if (session.selectApplication(aidBytes, e.flag)) {
                                        break loop;
                                    }
                                }
                            }
                        }

                        CardTokenRecord cardTokenRecord = session.cardRecord;
                        ((NfcReadCallbackImpl) callback).onCardRead(cardTokenRecord);
                    }
                    // Returning here skips the E017 report below, even when IsoDep.get gave null
                    // and nothing was read.
                    return;
                }
            }

            // The tag does not support IsoDep.
            final NfcReadCallbackImpl readCallback = (NfcReadCallbackImpl) callback;
            // A tag without IsoDep is reported as internal error E017, whose name becomes the
            // error code and whose value becomes the description.
            final pelriren.masterpass.response.InternalError error = new pelriren.masterpass.response.InternalError();
            final InternalErrorCodes code = InternalErrorCodes.E017;
            error.setErrorCode(code.getName());
            error.setErrorDesc(code.getValue());
            readCallback.this$0.listener.onInternalError(error);
        } catch (Exception e) {
            // Any exception, such as an IOException from connect or a failed cast, is printed and
            // reported as onCardReadFail instead.
            e.printStackTrace();
            ((NfcReadCallbackImpl) this.callback).this$0.listener.onCardReadFail();
        } finally {
            // Runs on every path, including after the return above, so the connection is closed
            // once the read ends; errors while closing are only printed.
            if (isoDep != null) {
                try {
                    isoDep.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
