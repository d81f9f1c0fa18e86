/*
 * Binds the three child views of the completion card, a circular progress indicator and two number
 * texts, to a card root handed in by the caller. bind looks each child up in turn and builds the
 * binding only when all three are found. Otherwise it throws, naming the first id that was
 * missing.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.resources.ViewIds;

/**
 * View binding of the completion card included in fragment_cross_retention_detail
 * (@id/crossRetentionCompletionProgressBar): a circular indicator with "completed / total" numbers.
 */
public final class CrossRetentionCompletionProgressBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final CircularProgressIndicator circularProgressIndicatorCrossRetentionDetail;
    @NonNull
    public final MaterialTextView textViewCrossRetentionProgressFirstNumber;
    @NonNull
    public final MaterialTextView textViewCrossRetentionProgressSecondNumber;

    public CrossRetentionCompletionProgressBinding(@NonNull View rootView,
            @NonNull CircularProgressIndicator circularProgressIndicatorCrossRetentionDetail,
            @NonNull MaterialTextView textViewCrossRetentionProgressFirstNumber,
            @NonNull MaterialTextView textViewCrossRetentionProgressSecondNumber) {
        this.rootView = rootView;
        this.circularProgressIndicatorCrossRetentionDetail = circularProgressIndicatorCrossRetentionDetail;
        this.textViewCrossRetentionProgressFirstNumber = textViewCrossRetentionProgressFirstNumber;
        this.textViewCrossRetentionProgressSecondNumber = textViewCrossRetentionProgressSecondNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CrossRetentionCompletionProgressBinding bind(@NonNull View rootView) {
        // id is reused for every lookup so that, when a later step fails, the exception names that
        // step's id; for example, with the indicator present but the first number missing, id
        // still holds textViewCrossRetentionProgressFirstNumber when the throw runs.
        int id = ViewIds.circularProgressIndicatorCrossRetentionDetail;
        // findChildViewById searches below rootView, not rootView itself, and returns null when
        // rootView is not a ViewGroup.
        CircularProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
        if (indicator != null) {
            id = ViewIds.textViewCrossRetentionProgressFirstNumber;
            MaterialTextView first = ViewBindings.findChildViewById(rootView, id);
            if (first != null) {
                id = ViewIds.textViewCrossRetentionProgressSecondNumber;
                MaterialTextView second = ViewBindings.findChildViewById(rootView, id);
                if (second != null) {
                    return new CrossRetentionCompletionProgressBinding(rootView, indicator, first, second);
                }
            }
        }
        // Reached only when some lookup returned null, so callers get a NullPointerException
        // rather than a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
