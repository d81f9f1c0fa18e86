/*
 * Holds the referral screen's LinearLayout root and five child views. inflate creates the layout
 * and hands it to bind; bind resolves each id through the required helper and passes the results
 * straight into the constructor, which only stores them.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/fragment_food_referral (FoodReferralFragment.inflateBinding builds it).
 */
public final class FoodReferralBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton buttonInvitationStatusReferral;
    public final MaterialButton buttonInviteYourFriendsReferral;
    public final TextView textViewReferralHeader;
    public final TextView textViewReferralInfo;
    public final AppCompatTextView textViewTermsAndConditions;

    /**
     * Stores arguments without checks; a null passed directly is kept as is.
     */
    public FoodReferralBinding(LinearLayout rootView, MaterialButton buttonInvitationStatusReferral, MaterialButton buttonInviteYourFriendsReferral, TextView textViewReferralHeader, TextView textViewReferralInfo, AppCompatTextView textViewTermsAndConditions) {
        this.rootView = rootView;
        this.buttonInvitationStatusReferral = buttonInvitationStatusReferral;
        this.buttonInviteYourFriendsReferral = buttonInviteYourFriendsReferral;
        this.textViewReferralHeader = textViewReferralHeader;
        this.textViewReferralInfo = textViewReferralInfo;
        this.textViewTermsAndConditions = textViewTermsAndConditions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FoodReferralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand when asked, so bind gets the screen's root rather
        // than parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_food_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FoodReferralBinding bind(View rootView) {
        // Java evaluates arguments left to right, so the LinearLayout cast runs first: a wrong
        // root type throws ClassCastException before any id is checked, and among missing ids the
        // earliest listed is the one reported.
        return new FoodReferralBinding(
                (LinearLayout) rootView,
                (MaterialButton) required(rootView, R.id.buttonInvitationStatusReferral),
                (MaterialButton) required(rootView, R.id.buttonInviteYourFriendsReferral),
                (TextView) required(rootView, R.id.textViewReferralHeader),
                (TextView) required(rootView, R.id.textViewReferralInfo),
                (AppCompatTextView) required(rootView, R.id.textViewTermsAndConditions));
    }

    /**
     * Returns the view with this id below rootView or throws NullPointerException naming its
     * resource; a found view of another class fails at the caller's cast instead.
     */
    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
