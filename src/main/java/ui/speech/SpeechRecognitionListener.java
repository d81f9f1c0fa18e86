/*
 * Receives the speech recognizer's callbacks and drives the speech fragment with them. When the
 * recognizer is ready, it hides the error text and starts the wave and microphone animations. On
 * results it posts the first recognized string on the app event bus and navigates back, or returns
 * to the listening state if nothing was heard. Errors also return to the listening state, and both
 * errors and results clear the fragment's started flag.
 */
package ui.speech;

import android.os.Bundle;
import android.speech.RecognitionListener;

import android.view.View;
import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.SpeechRecognitionCompletedEvent;
import com.branotra.sm.ui.search.vioceSearch.SpeechRecognitionFragment;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.collections.CollectionsKt;


public final class SpeechRecognitionListener implements RecognitionListener {
    public final SpeechRecognitionFragment fragment;

    public SpeechRecognitionListener(SpeechRecognitionFragment speechRecognitionFragment) {
        this.fragment = speechRecognitionFragment;
    }

    @Override // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] bArr) {
        // getClass() serves only as a null check and throws NullPointerException for a null
        // argument; the other callbacks use it the same way.
        bArr.getClass();
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int i) {
        SpeechRecognitionFragment speechRecognitionFragment = this.fragment;
        speechRecognitionFragment.showListeningState();
        // This is the same reset as in onResults, so either way of ending leaves the fragment
        // marked as not started.
        speechRecognitionFragment.setRecognitionStarted(false);
    }

    @Override // android.speech.RecognitionListener
    public final void onEvent(int i, Bundle bundle) {
        bundle.getClass();
    }

    @Override // android.speech.RecognitionListener
    public final void onPartialResults(Bundle bundle) {
        bundle.getClass();
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle bundle) {
        bundle.getClass();
        SpeechRecognitionFragment speechRecognitionFragment = this.fragment;
        // Callbacks can arrive after the fragment is detached, so the binding is only touched
        // while it is added.
        if (speechRecognitionFragment.isAdded()) {
            speechRecognitionFragment.getBinding().errorTextView.setVisibility(View.GONE);
            speechRecognitionFragment.getBinding().soundWavesView.setVisibility(View.VISIBLE);
            speechRecognitionFragment.getBinding().soundWavesView.playAnimation();
            speechRecognitionFragment.getBinding().microphoneView.playAnimation();
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle bundle) {
        bundle.getClass();
        // The key is the value of SpeechRecognizer.RESULTS_RECOGNITION; a bundle without it yields
        // null.
        ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
        SpeechRecognitionFragment speechRecognitionFragment = this.fragment;
        // A null or empty list counts as no result: nothing is posted and the fragment does not
        // navigate back.
        if (stringArrayList != null && !stringArrayList.isEmpty()) {
            // Only the first candidate is posted, and requireNonNull throws if that entry is null.
            AppEventBus.post(new SpeechRecognitionCompletedEvent(Objects.requireNonNull(CollectionsKt.first(stringArrayList))));
            speechRecognitionFragment.navigateBack();
        } else {
            speechRecognitionFragment.showListeningState();
        }
        speechRecognitionFragment.setRecognitionStarted(false);
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float f) {
    }
}
