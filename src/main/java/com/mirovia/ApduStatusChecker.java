package com.mirovia;

import java.util.Arrays;

/**
 * A utility class to check the status of a given APDU response.
 */
public final class ApduStatusChecker {


    /**
     * Returns true only when the trailing status bytes match status. A response shorter than two
     * bytes, or a null status, never matches.
     */
    public static boolean matchesStatusWord(byte[] apduResponse, ListUtils status) {
        ListUtils apduStatus = null;

        if (apduResponse != null && apduResponse.length >= 2) {
            // compare the trailing status word (SW1, optionally SW2) with each known status
            for (ListUtils responseStatus : ListUtils.values()) {
                // Each entry needs at least one byte, or sw[0] throws. The first entry in
                // declaration order that matches wins.
                byte[] sw = responseStatus.bytes;

                if (sw.length == 1 && apduResponse[apduResponse.length - 2] == sw[0]) {
                    apduStatus = responseStatus;
                    break;
                } else if (apduResponse[apduResponse.length - 2] == sw[0] && apduResponse[apduResponse.length - 1] == sw[1]) {
                    apduStatus = responseStatus;
                    break;
                }
            }
        }
        if (apduResponse != null && apduResponse.length >= 2) {
            byte[] statusWord = Arrays.copyOfRange(apduResponse, apduResponse.length - 2, apduResponse.length);
            ByteCodec.encode(statusWord);
        }

        return apduStatus != null && apduStatus == status;
    }

}
