/*
 * Binds a free-option row from item_menu_free_option: a checkbox, its clickable area, a quantity
 * picker, a badge and the option name, on a ConstraintLayout root. inflate builds the row and
 * defers to bind, which walks the five ids as nested checks. The local id always holds the id of
 * the lookup just tried, so a single throw at the end can name whichever view was absent first.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.branotra.sm.ui.food.FoodNumberPicker;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_menu_free_option (FreeOptionAdapter builds it): checkbox, selection area, quantity picker,
 * discount badge and option name.
 */
public final class ItemMenuFreeOptionRowBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final MaterialCheckBox checkBox;
    @NonNull public final ConstraintLayout optionArea;
    @NonNull public final FoodNumberPicker numberPicker;
    @NonNull public final TextView badge;
    @NonNull public final MaterialTextView name;

    public ItemMenuFreeOptionRowBinding(@NonNull ConstraintLayout root, @NonNull MaterialCheckBox checkBox, @NonNull ConstraintLayout optionArea,
                                        @NonNull FoodNumberPicker numberPicker, @NonNull TextView badge, @NonNull MaterialTextView name) {
        this.root = root;
        this.checkBox = checkBox;
        this.optionArea = optionArea;
        this.numberPicker = numberPicker;
        this.badge = badge;
        this.name = name;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemMenuFreeOptionRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_menu_free_option, parent, false);
        // parent may be null only when attachToParent is false.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemMenuFreeOptionRowBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on failure, the throw below reports this id.
        int id = R.id.checkBoxMenuFreeOption;
        MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.llCheckBoxArea;
            // Example: with the checkbox present but no llCheckBoxArea child, id is
            // R.id.llCheckBoxArea when control falls out of the nested ifs, so the message names
            // that id and the later lookups never run.
            ConstraintLayout optionArea = ViewBindings.findChildViewById(rootView, id);
            if (optionArea != null) {
                id = R.id.numberPickerButton;
                FoodNumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
                if (numberPicker != null) {
                    id = R.id.textViewMenuFreeOptionBadge;
                    TextView badge = ViewBindings.findChildViewById(rootView, id);
                    if (badge != null) {
                        id = R.id.textViewMenuFreeOptionName;
                        MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
                        if (name != null) {
                            // The only successful return, reached only when all five views exist;
                            // the root must be a ConstraintLayout or the cast throws.
                            return new ItemMenuFreeOptionRowBinding((ConstraintLayout) rootView, checkBox, optionArea, numberPicker, badge, name);
                        }
                    }
                }
            }
        }
        // Reached from any failed check in the chain; a successful bind has already returned
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
