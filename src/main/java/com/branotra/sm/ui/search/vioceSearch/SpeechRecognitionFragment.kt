/*
 * Drives a voice search screen around an Android SpeechRecognizer. onViewCreated creates the
 * recognizer, attaches a listener built with this fragment, and starts one listening session; the
 * close and microphone buttons share one listener class told apart by an index. Both navigateBack
 * and onDestroyView detach the listener and destroy the recognizer. The nullable recognizer and
 * the recognitionStarted flag are the state these methods share.
 */
package com.branotra.sm.ui.search.vioceSearch

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.branotra.sm.analytics.model.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.SearchViewBinding
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.ViewIds
import ui.speech.SpeechButtonListener
import ui.speech.SpeechRecognitionListener

/**
 * Runs a single speech recognition session in a fixed locale and tears the recognizer down on back
 * navigation or when the view is destroyed.
 */
@AndroidEntryPoint
class SpeechRecognitionFragment : Hilt_SpeechRecognitionFragment<SearchViewBinding>(LayoutIds.fragment_speech_recognition) {

    /**
     * Null before onViewCreated and after onDestroyView; startListening relies on it being set.
     */
    var speechRecognizer: SpeechRecognizer? = null
    /**
     * Guards startListening; it is reset only when the view is destroyed, so a second call on the
     * same view does nothing.
     */
    var recognitionStarted = false
    private val recognitionListener = SpeechRecognitionListener(this)

    override fun inflateBinding(view: View): ViewBinding? {
        // Each id is recorded before its lookup, so the report below names the first view not
        // found; recognizerTitleTextView must exist but is not stored.
        var missingId = ViewIds.closeButton
        run {
            val closeButton = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = ViewIds.errorTextView
            val errorTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = ViewIds.microphoneView
            val microphoneView = ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@run
            missingId = ViewIds.recognizerTitleTextView
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = ViewIds.soundWavesView
            val soundWavesView = ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@run
            return SearchViewBinding(view as ConstraintLayout, closeButton, errorTextView, microphoneView, soundWavesView)
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from the background logs another
        // screen view.
        analyticsWorker.trackScreenView(ScreenViewEvent.SpeechRecognition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
        speechRecognizer?.setRecognitionListener(recognitionListener)
        // The listener is attached on the line above, before listening starts, so the session's
        // callbacks reach recognitionListener.
        startListening()
        binding.closeButton.setOnClickListener(SpeechButtonListener(this, 0))
        binding.microphoneView.setOnClickListener(SpeechButtonListener(this, 1))
    }

    override fun onDestroyView() {
        // The recognizer belongs to the view; onViewCreated creates a fresh one and listens again.
        speechRecognizer?.setRecognitionListener(null)
        speechRecognizer?.destroy()
        speechRecognizer = null
        // Without this reset, the guard in startListening would keep the next view's recognizer
        // from ever listening.
        recognitionStarted = false
        super.onDestroyView()
    }

    override fun navigateBack() {
        // The listener is removed first so no results or errors reach the fragment during
        // teardown; cancel and stopListening end any session before destroy. When the fragment is
        // not added these steps are skipped, but the back stack is popped either way.
        if (isAdded) {
            speechRecognizer?.setRecognitionListener(null)
            speechRecognizer?.cancel()
            speechRecognizer?.stopListening()
            speechRecognizer?.destroy()
        }
        fragmentBackStackManager.popBackStack(false)
    }

    fun startListening() {
        // A second call before onDestroyView returns here and leaves the recognizer alone.
        if (recognitionStarted) return
        recognitionStarted = true
        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, SpeechRecognitionFragment::class.java.`package`?.name);
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, "tr-TR")
            // At most five candidate transcriptions are requested; the free-form model and the
            // fixed locale tag shape what the recognizer returns.
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5)
        }
        // The !! needs onViewCreated to have created the recognizer; a call before that, or after
        // onDestroyView has reset the flag, throws.
        speechRecognizer!!.startListening(speechRecognizerIntent)
    }

    fun showListeningState() {
        // Only runs while the fragment is added, so a callback that arrives after detachment does
        // not touch the binding.
        if (isAdded) {
            binding.soundWavesView.visibility = View.INVISIBLE
            binding.errorTextView.visibility = View.VISIBLE
            binding.microphoneView.pauseAnimation()
        }
    }
}
