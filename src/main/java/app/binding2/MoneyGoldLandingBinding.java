/*
 * Wraps the gold landing screen so its web view and register button are reached through fields.
 * The static bind method is the usual entry point: it looks both children up under the inflated
 * root, then passes them with the root to the constructor; getRoot returns that same root.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.ViewIds;

/**
 * View binding of layout/fragment_money_gold_landing.xml: the landing page web view and the
 * register button.
 */
public final class MoneyGoldLandingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final WebView webview;
    @NonNull
    public final MaterialButton registerButton;

    public MoneyGoldLandingBinding(@NonNull final ConstraintLayout rootView,
                                   @NonNull final WebView webview,
                                   @NonNull final MaterialButton registerButton) {
        this.rootView = rootView;
        this.webview = webview;
        this.registerButton = registerButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the inflated layout, failing with the name of the first missing view. */
    @NonNull
    public static MoneyGoldLandingBinding bind(@NonNull View rootView) {
        // id always holds the id last looked up, so when a lookup fails the exception below names
        // that view; for example, a missing register button leaves id at ViewIds.registerButton.
        int id = ViewIds.webview;
        WebView webview = ViewBindings.findChildViewById(rootView, id);
        if (webview != null) {
            id = ViewIds.registerButton;
            MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton != null) {
                // The cast assumes the layout root is a ConstraintLayout; any other root type
                // fails here with a ClassCastException.
                return new MoneyGoldLandingBinding((ConstraintLayout) rootView, webview, registerButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
