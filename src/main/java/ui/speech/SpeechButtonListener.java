/*
 * Click handler whose action is fixed when it is built: actionId 0 makes the speech fragment
 * navigate back, and any other value starts listening.
 */
package ui.speech;

import android.view.View;

import com.branotra.sm.ui.search.vioceSearch.SpeechRecognitionFragment;

public final class SpeechButtonListener implements View.OnClickListener {
    public final int actionId;
    public final SpeechRecognitionFragment fragment;

    public SpeechButtonListener(SpeechRecognitionFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any id other than 0, not just 1, falls to the default branch and starts listening.
        switch (this.actionId) {
            case 0:
                this.fragment.navigateBack();
                return;
            default:
                this.fragment.startListening();
                return;
        }
    }
}
