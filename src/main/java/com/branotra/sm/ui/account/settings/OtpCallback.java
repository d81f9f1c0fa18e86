/*
 * Callback that receives an OTP response together with the phone number it belongs to.
 */
package com.branotra.sm.ui.account.settings;

import com.branotra.sm.data.model.response.OtpResponse;

public interface OtpCallback {
    void onOtpReceived(OtpResponse response, String phone);
}
