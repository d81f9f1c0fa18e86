/*
 * Holds the five child views of a single progress step plus its ConstraintLayout root, supplied
 * through the constructor by the code that looks them up; nothing here finds, checks or changes
 * them.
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
 * Views of one step of StatusProgressView (layout/item_status_progress.xml), in the order
 * FoodOrderTrackView looks them up: imageViewStatusIcon (tickIcon), imageViewStatusIconBackground
 * (stepCircle), lottieCircleSuccess (progressAnimation), lottieHorizontalStatus (stepIcon) and
 * textViewStatus (labelView).
 */
public final class StepViewHolder implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView tickIcon;
    @NonNull
    public final ImageView stepCircle;
    @NonNull
    public final LottieAnimationView progressAnimation;
    @NonNull
    public final LottieAnimationView stepIcon;
    @NonNull
    public final TextView labelView;

    /**
     * tickIcon and stepCircle are both ImageView, and progressAnimation and stepIcon are both
     * LottieAnimationView, so swapping either pair still compiles but wires the wrong view.
     */
    public StepViewHolder(@NonNull ConstraintLayout rootView, @NonNull ImageView tickIcon, @NonNull ImageView stepCircle,
            @NonNull LottieAnimationView progressAnimation, @NonNull LottieAnimationView stepIcon,
            @NonNull TextView labelView) {
        this.rootView = rootView;
        this.tickIcon = tickIcon;
        this.stepCircle = stepCircle;
        this.progressAnimation = progressAnimation;
        this.stepIcon = stepIcon;
        this.labelView = labelView;
    }

    /**
     * Declared to return View, so a caller that needs the ConstraintLayout reads rootView instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
