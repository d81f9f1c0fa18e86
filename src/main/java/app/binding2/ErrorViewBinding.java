/*
 * Binds an error layout whose bind method requires three children by id and keeps the root and the
 * message text view. If a child is absent, it reports that id's resource name through
 * ErrorReporter and returns null, so callers must handle a null binding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import errors.ErrorReporter;
import app.resources.ViewIds;

public final class ErrorViewBinding implements ViewBinding {
    /**
     * bind passes 2, and getRoot returns rootLayout for every value, so the variant does not
     * change the root.
     */
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView errorMessageTextView;

    public ErrorViewBinding(final ConstraintLayout constraintLayout, final MaterialTextView materialTextView, final int variant) {
        this.variant = variant;
        this.rootLayout = constraintLayout;
        this.errorMessageTextView = materialTextView;
    }

    public static ErrorViewBinding bind(final View view) {
        String resourceName;
        // i always holds the id of the lookup in progress, so a failed check names exactly the
        // absent view. For example, a missing message text view leaves i at
        // ViewIds.textViewErrorMessage for the report.
        int i = ViewIds.constraintLayoutErrorContainer;
        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = ViewIds.imageViewError;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ViewIds.textViewErrorMessage;
                final MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                if (materialTextView != null) {
                    // The passed view, cast to ConstraintLayout, becomes the root. The container
                    // and image found above only have to exist and are not stored.
                    return new ErrorViewBinding((ConstraintLayout) view, materialTextView, 2);
                }
            }
        }
        resourceName = view.getResources().getResourceName(i);
        ErrorReporter.report("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
