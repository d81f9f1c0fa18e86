package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.R;

/**
 * Binding of the food home's <ConstraintLayout id="underCuisinesLayout"> (layout fragment_food): the six under-cuisines sections' action text and show-all arrow.
 * FragmentFoodBinding binds it from that view.
 */
public final class FoodHomeUnderCuisinesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFirstAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFirstShowAll;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSecondAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSecondShowAll;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesThirdAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesThirdShowAll;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFourthAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFourthShowAll;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFifthAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFifthShowAll;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSixthAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSixthShowAll;

    private FoodHomeUnderCuisinesBinding(@NonNull ConstraintLayout root, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFirstAction, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFirstShowAll, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSecondAction, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSecondShowAll, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesThirdAction, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesThirdShowAll, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFourthAction, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFourthShowAll, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFifthAction, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFifthShowAll, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSixthAction, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSixthShowAll) {
        this.root = root;
        this.materialTextViewFoodHomeUnderCuisinesFirstAction = materialTextViewFoodHomeUnderCuisinesFirstAction;
        this.imageViewFoodHomeUnderCuisinesFirstShowAll = imageViewFoodHomeUnderCuisinesFirstShowAll;
        this.materialTextViewFoodHomeUnderCuisinesSecondAction = materialTextViewFoodHomeUnderCuisinesSecondAction;
        this.imageViewFoodHomeUnderCuisinesSecondShowAll = imageViewFoodHomeUnderCuisinesSecondShowAll;
        this.materialTextViewFoodHomeUnderCuisinesThirdAction = materialTextViewFoodHomeUnderCuisinesThirdAction;
        this.imageViewFoodHomeUnderCuisinesThirdShowAll = imageViewFoodHomeUnderCuisinesThirdShowAll;
        this.materialTextViewFoodHomeUnderCuisinesFourthAction = materialTextViewFoodHomeUnderCuisinesFourthAction;
        this.imageViewFoodHomeUnderCuisinesFourthShowAll = imageViewFoodHomeUnderCuisinesFourthShowAll;
        this.materialTextViewFoodHomeUnderCuisinesFifthAction = materialTextViewFoodHomeUnderCuisinesFifthAction;
        this.imageViewFoodHomeUnderCuisinesFifthShowAll = imageViewFoodHomeUnderCuisinesFifthShowAll;
        this.materialTextViewFoodHomeUnderCuisinesSixthAction = materialTextViewFoodHomeUnderCuisinesSixthAction;
        this.imageViewFoodHomeUnderCuisinesSixthShowAll = imageViewFoodHomeUnderCuisinesSixthShowAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FoodHomeUnderCuisinesBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.materialTextViewFoodHomeUnderCuisinesFirstAction;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFirstAction = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesFirstAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesFirstShowAll;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFirstShowAll = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesFirstShowAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.materialTextViewFoodHomeUnderCuisinesSecondAction;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSecondAction = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesSecondAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesSecondShowAll;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSecondShowAll = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesSecondShowAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.materialTextViewFoodHomeUnderCuisinesThirdAction;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesThirdAction = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesThirdAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesThirdShowAll;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesThirdShowAll = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesThirdShowAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.materialTextViewFoodHomeUnderCuisinesFourthAction;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFourthAction = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesFourthAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesFourthShowAll;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFourthShowAll = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesFourthShowAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.materialTextViewFoodHomeUnderCuisinesFifthAction;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFifthAction = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesFifthAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesFifthShowAll;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFifthShowAll = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesFifthShowAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.materialTextViewFoodHomeUnderCuisinesSixthAction;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSixthAction = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesSixthAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesSixthShowAll;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSixthShowAll = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesSixthShowAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FoodHomeUnderCuisinesBinding((ConstraintLayout) rootView, materialTextViewFoodHomeUnderCuisinesFirstAction, imageViewFoodHomeUnderCuisinesFirstShowAll, materialTextViewFoodHomeUnderCuisinesSecondAction, imageViewFoodHomeUnderCuisinesSecondShowAll, materialTextViewFoodHomeUnderCuisinesThirdAction, imageViewFoodHomeUnderCuisinesThirdShowAll, materialTextViewFoodHomeUnderCuisinesFourthAction, imageViewFoodHomeUnderCuisinesFourthShowAll, materialTextViewFoodHomeUnderCuisinesFifthAction, imageViewFoodHomeUnderCuisinesFifthShowAll, materialTextViewFoodHomeUnderCuisinesSixthAction, imageViewFoodHomeUnderCuisinesSixthShowAll);
    }
}
