/*
 * Callback taking an NpsAnswerRequest plus a flag for sending text.
 */
package com.branotra.sm.ui.nps;

import com.branotra.sm.data.model.request.nps.NpsAnswerRequest;

public interface NpsAnswerListener {
    void submitAnswer(boolean submitTextMessage, NpsAnswerRequest request);
}
