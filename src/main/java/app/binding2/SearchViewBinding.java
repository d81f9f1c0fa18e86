/*
 * Holds the speech recognition screen's close button, error text and two Lottie animation views
 * inside a ConstraintLayout root. The views are supplied through the constructor, and getRoot
 * exposes the root as a ConstraintLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of layout/fragment_speech_recognition.xml as SpeechRecognitionFragment.inflateBinding builds it (the title view is only checked for presence).
 */
public final class SearchViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView errorTextView;
    /**
     * microphoneView and soundWavesView are separate LottieAnimationViews, so each one is started,
     * stopped and given its animation on its own.
     */
    @NonNull
    public final LottieAnimationView microphoneView;
    @NonNull
    public final LottieAnimationView soundWavesView;

    /**
     * Stores the references without checks. The two Lottie parameters share a type, so their order
     * matters.
     */
    public SearchViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton,
            @NonNull TextView errorTextView,
            @NonNull LottieAnimationView microphoneView,
            @NonNull LottieAnimationView soundWavesView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.errorTextView = errorTextView;
        this.microphoneView = microphoneView;
        this.soundWavesView = soundWavesView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
