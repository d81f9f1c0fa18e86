/*
 * Inflates a category tile layout and keeps direct references to its ConstraintLayout root, icon
 * image and title text. inflate checks the required children in a fixed order and builds the
 * binding only when all are found; otherwise it reports the first missing id and, if reporting
 * returns, yields null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import errors.ErrorReporter;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CategoryHomeEkstraBinding
implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView iconImage;
    public final MaterialTextView titleText;

    public CategoryHomeEkstraBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, MaterialTextView materialTextView) {
        root = constraintLayout;
        iconImage = appCompatImageView;
        titleText = materialTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static CategoryHomeEkstraBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must
        // attach the returned root.
        View view = inflater.inflate(LayoutIds.item_category_home_ekstra, parent, false);
        // i always holds the id being checked, so after a failed lookup it names that view; a
        // missing icon, for example, leaves i at imageViewCategoryHomeEkstraIcon.
        int i = ViewIds.cardViewCategoryHomeEkstra;
        MaterialCardView materialCardView = ViewBindings.findChildViewById(view, i);
        if (materialCardView != null) {
            i = ViewIds.imageViewCategoryHomeEkstraIcon;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = ViewIds.textViewCategoryHomeEkstraTitle;
                MaterialTextView materialTextView = ViewBindings.findChildViewById(view, i);
                if (materialTextView != null) {
                    // The cast requires the layout's root element to be a ConstraintLayout.
                    return new CategoryHomeEkstraBinding((ConstraintLayout)view, appCompatImageView, materialTextView);
                }
            }
        }
        // Reports the id of the first required view that is missing.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
