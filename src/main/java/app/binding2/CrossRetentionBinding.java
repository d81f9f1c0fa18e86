/*
 * Binds the views of a cross-retention panel rooted at a LinearLayout into final fields: its
 * action button, sponsored logo card, progress indicator, navigation icons and text views. The
 * static bind method looks up each required child of an inflated root by its ViewIds id in a fixed
 * order. If all are found, it casts the root to LinearLayout and passes the views to the
 * constructor. At the first missing id it reports that id's resource name through ErrorReporter
 * and returns null, so callers must handle a null result. getRoot gives back the LinearLayout for
 * display.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.crossretention.CrossRetentionProgressIndicator;

import errors.ErrorReporter;

/**
 * Fields are final and set only in the constructor, so a binding holds the same view objects for
 * its whole life.
 */
public final class CrossRetentionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonCrossRetentionCallToAction;

    @NonNull
    public final MaterialCardView cardViewCrossRetentionSponsoredLogo;

    @NonNull
    public final ConstraintLayout constraintLayoutCrossRetentionRoot;

    /**
     * The lookup in bind is typed to CrossRetentionProgressIndicator, so a view of another class
     * carrying this id throws ClassCastException instead of being reported as missing.
     */
    @NonNull
    public final CrossRetentionProgressIndicator crossRetentionProgressIndicator;

    @NonNull
    public final AppCompatImageView imageViewCrossRetentionNavigateAllCampaigns;

    @NonNull
    public final AppCompatImageView imageViewCrossRetentionNavigateCompany;

    @NonNull
    public final AppCompatImageView imageViewCrossRetentionNavigateDetails;

    @NonNull
    public final AppCompatImageView imageViewCrossRetentionSponsoredLogo;

    @NonNull
    public final LinearLayout linearLayoutCrossRetentionVerticalDirectionContainer;

    @NonNull
    public final AppCompatTextView textViewCrossRetentionAll;

    @NonNull
    public final AppCompatTextView textViewCrossRetentionDescription;

    @NonNull
    public final AppCompatTextView textViewCrossRetentionProgressSummary;

    @NonNull
    public final MaterialTextView textViewCrossRetentionSponsoredTitle;

    @NonNull
    public final AppCompatTextView textViewCrossRetentionTotalEarningText;

    @NonNull
    public final AppCompatTextView textViewCrossRetentionVerticalDirection;

    /**
     * Declared as a plain TextView, unlike the other text fields. It is filled from the
     * textViewCrossRetentionTitle argument, so the field name differs from both its id and its
     * parameter name.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Parameters must follow this order, which bind uses. It includes four AppCompatImageView
     * parameters in a row and five AppCompatTextView ones, so swapping two of the same type
     * compiles and wires the wrong view. The title TextView sits between the sponsored title and
     * the total earning text.
     */
    public CrossRetentionBinding(@NonNull LinearLayout root,
                                 @NonNull MaterialButton buttonCrossRetentionCallToAction,
                                 @NonNull MaterialCardView cardViewCrossRetentionSponsoredLogo,
                                 @NonNull ConstraintLayout constraintLayoutCrossRetentionRoot,
                                 @NonNull CrossRetentionProgressIndicator crossRetentionProgressIndicator,
                                 @NonNull AppCompatImageView imageViewCrossRetentionNavigateAllCampaigns,
                                 @NonNull AppCompatImageView imageViewCrossRetentionNavigateCompany,
                                 @NonNull AppCompatImageView imageViewCrossRetentionNavigateDetails,
                                 @NonNull AppCompatImageView imageViewCrossRetentionSponsoredLogo,
                                 @NonNull LinearLayout linearLayoutCrossRetentionVerticalDirectionContainer,
                                 @NonNull AppCompatTextView textViewCrossRetentionAll,
                                 @NonNull AppCompatTextView textViewCrossRetentionDescription,
                                 @NonNull AppCompatTextView textViewCrossRetentionProgressSummary,
                                 @NonNull MaterialTextView textViewCrossRetentionSponsoredTitle,
                                 @NonNull TextView textViewCrossRetentionTitle,
                                 @NonNull AppCompatTextView textViewCrossRetentionTotalEarningText,
                                 @NonNull AppCompatTextView textViewCrossRetentionVerticalDirection) {
        this.rootView = root;
        this.buttonCrossRetentionCallToAction = buttonCrossRetentionCallToAction;
        this.cardViewCrossRetentionSponsoredLogo = cardViewCrossRetentionSponsoredLogo;
        this.constraintLayoutCrossRetentionRoot = constraintLayoutCrossRetentionRoot;
        this.crossRetentionProgressIndicator = crossRetentionProgressIndicator;
        this.imageViewCrossRetentionNavigateAllCampaigns = imageViewCrossRetentionNavigateAllCampaigns;
        this.imageViewCrossRetentionNavigateCompany = imageViewCrossRetentionNavigateCompany;
        this.imageViewCrossRetentionNavigateDetails = imageViewCrossRetentionNavigateDetails;
        this.imageViewCrossRetentionSponsoredLogo = imageViewCrossRetentionSponsoredLogo;
        this.linearLayoutCrossRetentionVerticalDirectionContainer = linearLayoutCrossRetentionVerticalDirectionContainer;
        this.textViewCrossRetentionAll = textViewCrossRetentionAll;
        this.textViewCrossRetentionDescription = textViewCrossRetentionDescription;
        this.textViewCrossRetentionProgressSummary = textViewCrossRetentionProgressSummary;
        this.textViewCrossRetentionSponsoredTitle = textViewCrossRetentionSponsoredTitle;
        this.textViewCrossRetentionTotalEarningText = textViewCrossRetentionTotalEarningText;
        this.textViewCrossRetentionVerticalDirection = textViewCrossRetentionVerticalDirection;
        this.titleText = textViewCrossRetentionTitle;
    }

    /**
     * Returns the LinearLayout root so a caller can attach the whole panel, as the ViewBinding
     * contract expects.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a binding only when every required id resolves, and otherwise returns null after
     * reporting. rootView must be the inflated panel and itself a LinearLayout, since the success
     * path casts it and any other root type throws ClassCastException there.
     */
    public static CrossRetentionBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so when a check breaks out, id still holds the lookup
        // that failed and the reporting code can name it.
        int id;
        // Any break missingId jumps past the return at the end of this block, so the reporting
        // code after it runs only when a lookup came back null.
        missingId:
        {
            id = ViewIds.buttonCrossRetentionCallToAction;
            // findChildViewById returns null when no view with this id is found under rootView,
            // which is what each following check tests.
            MaterialButton buttonCrossRetentionCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonCrossRetentionCallToAction == null) break missingId;

            id = ViewIds.cardViewCrossRetentionSponsoredLogo;
            MaterialCardView cardViewCrossRetentionSponsoredLogo = ViewBindings.findChildViewById(rootView, id);
            if (cardViewCrossRetentionSponsoredLogo == null) break missingId;

            id = ViewIds.constraintLayoutCrossRetentionRoot;
            ConstraintLayout constraintLayoutCrossRetentionRoot = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutCrossRetentionRoot == null) break missingId;

            id = ViewIds.crossRetentionProgressIndicator;
            CrossRetentionProgressIndicator crossRetentionProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (crossRetentionProgressIndicator == null) break missingId;

            id = ViewIds.imageViewCrossRetentionNavigateAllCampaigns;
            AppCompatImageView imageViewCrossRetentionNavigateAllCampaigns = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCrossRetentionNavigateAllCampaigns == null) break missingId;

            id = ViewIds.imageViewCrossRetentionNavigateCompany;
            AppCompatImageView imageViewCrossRetentionNavigateCompany = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCrossRetentionNavigateCompany == null) break missingId;

            id = ViewIds.imageViewCrossRetentionNavigateDetails;
            AppCompatImageView imageViewCrossRetentionNavigateDetails = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCrossRetentionNavigateDetails == null) break missingId;

            id = ViewIds.imageViewCrossRetentionSponsoredLogo;
            AppCompatImageView imageViewCrossRetentionSponsoredLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCrossRetentionSponsoredLogo == null) break missingId;

            id = ViewIds.linearLayoutCrossRetentionTitle;
            LinearLayout linearLayoutCrossRetentionTitle = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCrossRetentionTitle == null) break missingId;

            id = ViewIds.linearLayoutCrossRetentionVerticalDirectionContainer;
            LinearLayout linearLayoutCrossRetentionVerticalDirectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCrossRetentionVerticalDirectionContainer == null) break missingId;

            id = ViewIds.textViewCrossRetentionAll;
            AppCompatTextView textViewCrossRetentionAll = ViewBindings.findChildViewById(rootView, id);
            if (textViewCrossRetentionAll == null) break missingId;

            id = ViewIds.textViewCrossRetentionCampaigns;
            AppCompatTextView textViewCrossRetentionCampaigns = ViewBindings.findChildViewById(rootView, id);
            if (textViewCrossRetentionCampaigns == null) break missingId;

            id = ViewIds.textViewCrossRetentionDescription;
            AppCompatTextView textViewCrossRetentionDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewCrossRetentionDescription == null) break missingId;

            id = ViewIds.textViewCrossRetentionProgressSummary;
            AppCompatTextView textViewCrossRetentionProgressSummary = ViewBindings.findChildViewById(rootView, id);
            if (textViewCrossRetentionProgressSummary == null) break missingId;

            id = ViewIds.textViewCrossRetentionSponsoredTitle;
            MaterialTextView textViewCrossRetentionSponsoredTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewCrossRetentionSponsoredTitle == null) break missingId;

            // Lookups stop at the first miss. Example: if every earlier id resolves but no view
            // carries ViewIds.textViewCrossRetentionTitle, id still holds that value when this
            // check breaks, the last two lookups are skipped, and the report names the title's
            // resource.
            id = ViewIds.textViewCrossRetentionTitle;
            TextView textViewCrossRetentionTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewCrossRetentionTitle == null) break missingId;

            id = ViewIds.textViewCrossRetentionTotalEarningText;
            AppCompatTextView textViewCrossRetentionTotalEarningText = ViewBindings.findChildViewById(rootView, id);
            if (textViewCrossRetentionTotalEarningText == null) break missingId;

            id = ViewIds.textViewCrossRetentionVerticalDirection;
            AppCompatTextView textViewCrossRetentionVerticalDirection = ViewBindings.findChildViewById(rootView, id);
            if (textViewCrossRetentionVerticalDirection == null) break missingId;

            // Reached only when every lookup succeeded. Arguments go in the constructor's
            // parameter order, with the title view passed between the sponsored title and the
            // total earning text.
            return new CrossRetentionBinding((LinearLayout) rootView, buttonCrossRetentionCallToAction,
                    cardViewCrossRetentionSponsoredLogo, constraintLayoutCrossRetentionRoot,
                    crossRetentionProgressIndicator, imageViewCrossRetentionNavigateAllCampaigns,
                    imageViewCrossRetentionNavigateCompany, imageViewCrossRetentionNavigateDetails,
                    imageViewCrossRetentionSponsoredLogo, linearLayoutCrossRetentionVerticalDirectionContainer,
                    textViewCrossRetentionAll, textViewCrossRetentionDescription,
                    textViewCrossRetentionProgressSummary, textViewCrossRetentionSponsoredTitle,
                    textViewCrossRetentionTitle, textViewCrossRetentionTotalEarningText,
                    textViewCrossRetentionVerticalDirection);
        }
        // getResourceName maps the failing integer id to its package:type/entry name, so the
        // message shows which layout id is absent instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // A null return is the only failure signal seen by callers of bind, so they must check for
        // it.
        return null;
    }

}
