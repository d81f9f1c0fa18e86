/*
 * Binds the installment options section: a constraint root with a recycler view of options and a
 * title text view. bind checks nine children in a fixed order but keeps only the recycler view and
 * the title; the other seven must exist but are not stored. When a child is absent, bind reports
 * the missing resource name through the error reporter and returns null, so every caller must
 * null-check its result.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.google.android.material.textview.MaterialTextView;

import errors.ErrorReporter;

public final class InstallmentBinding implements ViewBinding {
    // Layout variant this binding was created for; every variant shares the same root.
    public final int variant;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    /** The section title (installmentTitle); null when built through the three-argument constructor. */
    public final MaterialTextView installmentTitle;

    public InstallmentBinding(ConstraintLayout root, RecyclerView recyclerView, int variant) {
        // Delegates to the four-argument constructor so that field assignment happens in one
        // place.
        this(root, recyclerView, variant, null);
    }

    public InstallmentBinding(ConstraintLayout root, RecyclerView recyclerView, int variant, MaterialTextView installmentTitle) {
        this.variant = variant;
        this.root = root;
        this.recyclerView = recyclerView;
        this.installmentTitle = installmentTitle;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    public static InstallmentBinding bind(View view) {
        // Before each lookup id moves on to the next view, so on failure it names the first
        // missing one. For example, if both guidelines and the option text exist but the recycler
        // view does not, the report names installmentRecyclerView and no later view is looked up.
        int id = ViewIds.guidelin2;
        // The casts fix each child's expected type. A child with the right ID but a different type
        // fails with ClassCastException instead of being reported.
        if ((Guideline) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.guideline1;
            if ((Guideline) ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.installmentOptionTextView;
                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.installmentRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = ViewIds.installmentSubTitle;
                        if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                            id = ViewIds.installmentTitle;
                            MaterialTextView installmentTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                            if (installmentTitle != null) {
                                id = ViewIds.layoutInstallment;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = ViewIds.monthlyPaymentTextView;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = ViewIds.totalTextView;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                            // Built as variant 1 and always with the title, so a
                                            // binding returned by bind never has a null
                                            // installmentTitle.
                                            return new InstallmentBinding((ConstraintLayout) view, recyclerView, 1, installmentTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any of the nine checks fails. Only the first missing ID is reported.
        ErrorReporter.report("Missing required view with ID: " + view.getResources().getResourceName(id));
        return null;
    }
}
