/*
 * Holds fifteen views of the cooking-results layout, counting its FrameLayout root: four
 * MaterialButtons, two ConstraintLayout panels, a NestedScrollView, a RecyclerView, five text
 * views and one plain View. The class only stores what its constructor is given in final fields
 * and exposes the root through getRoot. Which panel is shown, and what the buttons do, is left to
 * the code that holds the binding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/fragment_what_to_cook_results.xml as GartaRoResultsFragment.inflateBinding builds it (fields in its constructor order).
 */
public final class FragmentWhatToCookResultsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final MaterialButton buttonGartaRoErrorButton;
    @NonNull
    public final MaterialButton buttonGartaRoLearnHowToDoIt;
    @NonNull
    public final MaterialButton buttonGartaRoSeeOtherAdvice;
    @NonNull
    public final MaterialButton buttonGartaRoTryAgain;
    @NonNull
    public final ConstraintLayout constraintLayoutGartaRoError;
    @NonNull
    public final ConstraintLayout constraintLayoutGartaRoSearchResults;
    @NonNull
    public final NestedScrollView nestedScrollViewGartaRoSuccess;
    @NonNull
    public final RecyclerView recyclerViewGartaRoIngredients;
    @NonNull
    public final AppCompatTextView textViewGartaRoErrorDescription;
    @NonNull
    public final AppCompatTextView textViewGartaRoErrorTitle;
    /**
     * Typed as a plain TextView, unlike the AppCompatTextView fields around it, so only TextView
     * methods are reachable on it without a cast.
     */
    @NonNull
    public final TextView textViewGartaRoRequiredIngredients;
    @NonNull
    public final AppCompatTextView textViewGartaRoRequirementsAndRecipeTitle;
    @NonNull
    public final AppCompatTextView textViewGartaRoStockInformation;
    /**
     * Declared as a bare View, so a view of any class in the layout fits this slot.
     */
    @NonNull
    public final View viewGartaRoRequiredIngredientsBackgroundAlpha;

    public FragmentWhatToCookResultsBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton buttonGartaRoErrorButton, @NonNull MaterialButton buttonGartaRoLearnHowToDoIt, @NonNull MaterialButton buttonGartaRoSeeOtherAdvice, @NonNull MaterialButton buttonGartaRoTryAgain, @NonNull ConstraintLayout constraintLayoutGartaRoError, @NonNull ConstraintLayout constraintLayoutGartaRoSearchResults, @NonNull NestedScrollView nestedScrollViewGartaRoSuccess, @NonNull RecyclerView recyclerViewGartaRoIngredients, @NonNull AppCompatTextView textViewGartaRoErrorDescription, @NonNull AppCompatTextView textViewGartaRoErrorTitle, @NonNull TextView textViewGartaRoRequiredIngredients, @NonNull AppCompatTextView textViewGartaRoRequirementsAndRecipeTitle, @NonNull AppCompatTextView textViewGartaRoStockInformation, @NonNull View viewGartaRoRequiredIngredientsBackgroundAlpha) {
        this.rootView = rootView;
        this.buttonGartaRoErrorButton = buttonGartaRoErrorButton;
        this.buttonGartaRoLearnHowToDoIt = buttonGartaRoLearnHowToDoIt;
        this.buttonGartaRoSeeOtherAdvice = buttonGartaRoSeeOtherAdvice;
        this.buttonGartaRoTryAgain = buttonGartaRoTryAgain;
        this.constraintLayoutGartaRoError = constraintLayoutGartaRoError;
        this.constraintLayoutGartaRoSearchResults = constraintLayoutGartaRoSearchResults;
        this.nestedScrollViewGartaRoSuccess = nestedScrollViewGartaRoSuccess;
        this.recyclerViewGartaRoIngredients = recyclerViewGartaRoIngredients;
        this.textViewGartaRoErrorDescription = textViewGartaRoErrorDescription;
        this.textViewGartaRoErrorTitle = textViewGartaRoErrorTitle;
        this.textViewGartaRoRequiredIngredients = textViewGartaRoRequiredIngredients;
        this.textViewGartaRoRequirementsAndRecipeTitle = textViewGartaRoRequirementsAndRecipeTitle;
        this.textViewGartaRoStockInformation = textViewGartaRoStockInformation;
        this.viewGartaRoRequiredIngredientsBackgroundAlpha = viewGartaRoRequiredIngredientsBackgroundAlpha;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
