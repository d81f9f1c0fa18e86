/*
 * Builds and holds the views of the loan payment section. inflate creates the root from its layout
 * resource, always adds it to parent and then calls bind. bind casts the root and looks up seven
 * children through require, which throws on the first absent ID in argument order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of view_checkout_loan_payment, the loan payment section LoanPaymentView inflates into
 * itself: an initial view, a blocked-user block with its message and a payment options block with
 * the secured balance and the option list.
 */
public final class LoanPaymentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnUserNotRegister;
    public final ConstraintLayout initialStateView;
    public final ConstraintLayout layoutBlockedUser;
    public final MaterialTextView blockedUserMessage;
    public final ConstraintLayout layoutPaymentOptions;
    public final MaterialTextView securedBalance;
    public final RecyclerView recyclerPaymentOption;

    public LoanPaymentBinding(ConstraintLayout rootView, MaterialButton btnUserNotRegister,
            ConstraintLayout initialStateView, ConstraintLayout layoutBlockedUser,
            MaterialTextView blockedUserMessage, ConstraintLayout layoutPaymentOptions,
            MaterialTextView securedBalance, RecyclerView recyclerPaymentOption) {
        this.rootView = rootView;
        this.btnUserNotRegister = btnUserNotRegister;
        this.initialStateView = initialStateView;
        this.layoutBlockedUser = layoutBlockedUser;
        this.blockedUserMessage = blockedUserMessage;
        this.layoutPaymentOptions = layoutPaymentOptions;
        this.securedBalance = securedBalance;
        this.recyclerPaymentOption = recyclerPaymentOption;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the section and adds it to parent. */
    public static LoanPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot false lets parent supply layout params, and the explicit addView then
        // attaches the root. For this reason parent must not be null here.
        View root = inflater.inflate(R.layout.view_checkout_loan_payment, parent, false);
        parent.addView(root);
        return bind(root);
    }

    public static LoanPaymentBinding bind(View root) {
        // Java evaluates arguments left to right, so the root cast runs first and the children are
        // checked in the listed order, starting with btnUserNotRegister.
        return new LoanPaymentBinding(
                (ConstraintLayout) root,
                require(root, R.id.btnUserNotRegister),
                require(root, R.id.initialStateView),
                require(root, R.id.layoutBlockedUser),
                require(root, R.id.blockedUserMessage),
                require(root, R.id.layoutPaymentOptions),
                require(root, R.id.securedBalance),
                require(root, R.id.recyclerPaymentOption));
    }

    /**
     * T is inferred from the constructor parameter each result feeds. A view of the wrong class
     * with a matching ID therefore fails with ClassCastException at the call site, not here.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message names the missing ID through getResourceName. For example, a layout
            // without securedBalance reports that view's resource name, after the five earlier IDs
            // were found.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
