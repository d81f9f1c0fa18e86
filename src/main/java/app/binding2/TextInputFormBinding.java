/*
 * Binds a form layout with a submit button, an input field, title and message texts and two nested
 * bindings. bind finds eight views by id in a fixed order through nested null checks and turns two
 * of them into nested bindings. If any lookup fails, it throws NullPointerException naming the
 * first id it could not find.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.branotra.sm.R;

import bindings.MoneyGoldBannerBinding;

public final class TextInputFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final ConstraintLayout formContainer;
    @NonNull
    public final ConstraintLayout footerContainer;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final MoneyGoldBannerBinding moneyGoldBannerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    /**
     * Built by PersonalDetailsFormBinding.bind from the view under the userInfoLayout id, so the
     * field name differs from the id it comes from.
     */
    @NonNull
    public final PersonalDetailsFormBinding helperBinding;

    /**
     * Stores the nine arguments as given. moneyGoldBannerLayout and helperBinding arrive as
     * binding objects, so callers of this constructor must bind those included layouts themselves.
     */
    public TextInputFormBinding(@NonNull final ConstraintLayout rootLayout,
                                @NonNull final MaterialButton submitButton,
                                @NonNull final ConstraintLayout formContainer,
                                @NonNull final ConstraintLayout footerContainer,
                                @NonNull final TextInputEditText inputField,
                                @NonNull final MoneyGoldBannerBinding moneyGoldBannerLayout,
                                @NonNull final TextView titleText,
                                @NonNull final TextView messageText,
                                @NonNull final PersonalDetailsFormBinding helperBinding) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.formContainer = formContainer;
        this.footerContainer = footerContainer;
        this.inputField = inputField;
        this.moneyGoldBannerLayout = moneyGoldBannerLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.helperBinding = helperBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Binds account_personal_details; a missing view throws with its id name. */
    @NonNull
    public static TextInputFormBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a check fails it still holds the id just
        // searched. For example, a missing titleText leaves id at R.id.titleText, and the
        // exception names it.
        int id = R.id.submitButton;
        // findViewById checks rootView itself as well as its descendants and casts to the target
        // type, so a view of another class under this id throws ClassCastException instead of
        // being reported as missing.
        MaterialButton submitButton = rootView.findViewById(id);
        if (submitButton != null) {
            id = R.id.formContainer;
            ConstraintLayout formContainer = rootView.findViewById(id);
            if (formContainer != null) {
                id = R.id.footerContainer;
                ConstraintLayout footerContainer = rootView.findViewById(id);
                if (footerContainer != null) {
                    id = R.id.inputField;
                    TextInputEditText inputField = rootView.findViewById(id);
                    if (inputField != null) {
                        id = R.id.moneyGoldBannerLayout;
                        // Looked up as a plain View because it is handed to
                        // MoneyGoldBannerBinding.bind rather than stored.
                        View moneyGoldBannerView = rootView.findViewById(id);
                        if (moneyGoldBannerView != null) {
                            id = R.id.titleText;
                            TextView titleText = rootView.findViewById(id);
                            if (titleText != null) {
                                id = R.id.messageText;
                                TextView messageText = rootView.findViewById(id);
                                if (messageText != null) {
                                    id = R.id.userInfoLayout;
                                    View userInfoLayout = rootView.findViewById(id);
                                    if (userInfoLayout != null) {
                                        // The two nested bind calls run only after all eight
                                        // lookups succeed, and the root cast throws
                                        // ClassCastException if rootView is not a
                                        // ConstraintLayout.
                                        return new TextInputFormBinding((ConstraintLayout) rootView, submitButton,
                                                formContainer, footerContainer, inputField,
                                                MoneyGoldBannerBinding.bind(moneyGoldBannerView), titleText, messageText,
                                                PersonalDetailsFormBinding.bind(userInfoLayout));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches this line by falling out of whichever if failed.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

}
