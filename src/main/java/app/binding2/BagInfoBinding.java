/*
 * Acts as a plain holder: the constructor stores the given objects without checks, and getRoot
 * returns the outer layout as a View. The two content areas are themselves binding objects, so
 * their inner views are reached through howLayout and whyLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_bag_info as BagPriceInfoFragment uses it: the two tab buttons with their
 * title/question texts, and the "how" and "why" text containers. The fragment looks the views up
 * itself and passes them in, in this order.
 */
public final class BagInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clBagPriceHowButton;
    @NonNull
    public final ConstraintLayout clBagPriceReasonButton;
    /**
     * A nested TextContainerBinding rather than a view, so the container's views are reached
     * through that object.
     */
    @NonNull
    public final TextContainerBinding howLayout;
    @NonNull
    public final TextView tvHowQuestion;
    @NonNull
    public final TextView tvHowTitle;
    @NonNull
    public final TextView tvReasonQuestion;
    @NonNull
    public final TextView tvReasonTitle;
    @NonNull
    public final TextContainerBinding whyLayout;

    /**
     * Nine arguments, several of the same type. The four TextViews in a row can be swapped
     * unnoticed, so keep the order how-question, how-title, reason-question, reason-title.
     */
    public BagInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBagPriceHowButton,
                          @NonNull ConstraintLayout clBagPriceReasonButton, @NonNull TextContainerBinding howLayout,
                          @NonNull TextView tvHowQuestion, @NonNull TextView tvHowTitle,
                          @NonNull TextView tvReasonQuestion, @NonNull TextView tvReasonTitle,
                          @NonNull TextContainerBinding whyLayout) {
        this.rootView = rootView;
        this.clBagPriceHowButton = clBagPriceHowButton;
        this.clBagPriceReasonButton = clBagPriceReasonButton;
        this.howLayout = howLayout;
        this.tvHowQuestion = tvHowQuestion;
        this.tvHowTitle = tvHowTitle;
        this.tvReasonQuestion = tvReasonQuestion;
        this.tvReasonTitle = tvReasonTitle;
        this.whyLayout = whyLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
