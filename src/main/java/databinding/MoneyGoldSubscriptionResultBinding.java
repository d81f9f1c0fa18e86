/*
 * Holds the views of a subscription result screen as final, non-null fields, so callers reach them
 * without repeated lookups. The screen has a success container and a failure container, a text
 * view and a button for going back. There is no bind or inflate method: the caller finds each view
 * and passes it to the constructor, so nothing here checks that the views come from one layout.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_money_gold_subscription_result.xml as
 * MoneyGoldSubscriptionResultFragment binds it (views only checked for presence are not kept here).
 */
public final class MoneyGoldSubscriptionResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView collectionInformationTextView;
    @NonNull
    public final ConstraintLayout failureConstraint;
    @NonNull
    public final MaterialButton returnHomeButton;
    @NonNull
    public final ConstraintLayout successConstraint;

    /**
     * Stores the arguments by position. successConstraint and failureConstraint share a type, so
     * passing them in swapped order still compiles. rootView should be the layout's top view,
     * because getRoot hands it out.
     */
    public MoneyGoldSubscriptionResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView collectionInformationTextView,
            @NonNull ConstraintLayout failureConstraint,
            @NonNull MaterialButton returnHomeButton,
            @NonNull ConstraintLayout successConstraint) {
        this.rootView = rootView;
        this.collectionInformationTextView = collectionInformationTextView;
        this.failureConstraint = failureConstraint;
        this.returnHomeButton = returnHomeButton;
        this.successConstraint = successConstraint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
