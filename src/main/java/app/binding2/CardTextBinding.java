package app.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A MaterialCardView root with one text view. The card itself is what getRoot returns.
 */
public final class CardTextBinding implements ViewBinding {
    // Layout variant this binding was created for; every variant shares the same root.
    public final int variant;
    public final MaterialCardView root;
    public final MaterialTextView textView;

    public CardTextBinding(MaterialCardView root, MaterialTextView textView, int variant) {
        this.variant = variant;
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same card, whatever the variant holds.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
