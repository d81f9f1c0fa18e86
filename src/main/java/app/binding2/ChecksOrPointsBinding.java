/*
 * Exposes the card's digital code row and money points row twice: once under layout-style names
 * and once under shorter aliases. The constructor assigns every argument to its field, then points
 * each alias at the same object, so both names share one view and a change made through either
 * shows in both. getRoot returns the card.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The checkout's cheques-or-points card (include checksOrPoints): the digital code row and the money
 * points row. The card is both the root and cardView.
 */
public final class ChecksOrPointsBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; callers reach the card through getRoot or cardView.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout constraintLayoutDigitalCode;
    @NonNull
    public final ConstraintLayout constraintLayoutPoints;
    /**
     * A ConstraintLayout Group, which sets the visibility of its referenced views together; no
     * alias is kept for it.
     */
    @NonNull
    public final Group groupDigitalCode;
    @NonNull
    public final ImageView iconArrowDigitalCode;
    @NonNull
    public final ImageView iconArrowMoney;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView textViewDigitalCode;
    @NonNull
    public final TextView tvMoneyAmount;
    @NonNull
    public final TextView tvMoneyTitle;
    /** The same views under the names the payment screen's actions use: code row and points row. */
    @NonNull
    public final ImageView codeIcon;
    @NonNull
    public final ConstraintLayout codeLayout;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final ImageView pointsIcon;
    @NonNull
    public final ConstraintLayout pointsLayout;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView totalText;

    /**
     * cardView is a separate parameter from rootView, and the constructor keeps both as passed, so
     * they are the same card only if the caller passes it twice.
     */
    public ChecksOrPointsBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
                                 @NonNull ConstraintLayout constraintLayoutDigitalCode,
                                 @NonNull ConstraintLayout constraintLayoutPoints, @NonNull Group groupDigitalCode,
                                 @NonNull ImageView iconArrowDigitalCode, @NonNull ImageView iconArrowMoney,
                                 @NonNull View separator, @NonNull TextView textViewDigitalCode,
                                 @NonNull TextView tvMoneyAmount, @NonNull TextView tvMoneyTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.constraintLayoutDigitalCode = constraintLayoutDigitalCode;
        this.constraintLayoutPoints = constraintLayoutPoints;
        this.groupDigitalCode = groupDigitalCode;
        this.iconArrowDigitalCode = iconArrowDigitalCode;
        this.iconArrowMoney = iconArrowMoney;
        this.separator = separator;
        this.textViewDigitalCode = textViewDigitalCode;
        this.tvMoneyAmount = tvMoneyAmount;
        this.tvMoneyTitle = tvMoneyTitle;
        // Each alias copies a reference, not a view: codeIcon is the same object as
        // iconArrowDigitalCode, so hiding one hides the other.
        this.codeIcon = iconArrowDigitalCode;
        this.codeLayout = constraintLayoutDigitalCode;
        this.codeText = textViewDigitalCode;
        this.pointsIcon = iconArrowMoney;
        this.pointsLayout = constraintLayoutPoints;
        // pointsText takes tvMoneyTitle while totalText takes tvMoneyAmount, so the title text is
        // pointsText and the amount is totalText.
        this.pointsText = tvMoneyTitle;
        this.totalText = tvMoneyAmount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
