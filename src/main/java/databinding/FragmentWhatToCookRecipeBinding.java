/*
 * Wraps the recipe screen's ScrollView root and the two text views for ingredients and steps; the
 * constructor fills three final fields and getRoot hands back the ScrollView.
 */
package databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/fragment_what_to_cook_recipe.xml as GartaRoRecipeFragment.inflateBinding builds it (only the ingredients and steps texts are kept).
 */
public final class FragmentWhatToCookRecipeBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final AppCompatTextView textViewGartaRoIngredientsItems;
    @NonNull
    public final AppCompatTextView textViewGartaRoRecipeSteps;

    public FragmentWhatToCookRecipeBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView textViewGartaRoIngredientsItems, @NonNull AppCompatTextView textViewGartaRoRecipeSteps) {
        this.rootView = rootView;
        this.textViewGartaRoIngredientsItems = textViewGartaRoIngredientsItems;
        this.textViewGartaRoRecipeSteps = textViewGartaRoRecipeSteps;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
