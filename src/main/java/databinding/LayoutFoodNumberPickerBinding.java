/*
 * Holds the number picker's views: a LinearLayout root, minus and plus image buttons, a value text
 * and a progress bar. inflate always attaches the new layout to the given parent, while the public
 * constructor instead stores views supplied to it. No variables exist, so the binding cycle only
 * sets mDirtyFlags to -1L or 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for layout/layout_food_number_picker.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutFoodNumberPickerBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Minus is slot 1, the value is 2, the progress bar is 3 and plus is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonMinus, 1);
        sViewsWithIds.put(R.id.textviewValue, 2);
        sViewsWithIds.put(R.id.progressBarFoodNumberPicker, 3);
        sViewsWithIds.put(R.id.buttonPlus, 4);
    }

    public final ShapeableImageView buttonPlus;
    public final ShapeableImageView buttonMinus;
    public final LinearLayout rootView;
    public final ProgressBar progressBarFoodNumberPicker;
    public final TextView textviewValue;
    public long mDirtyFlags = -1L;

    /**
     * buttonPlus comes before buttonMinus and both are ShapeableImageView, so swapping them still
     * compiles while wiring the buttons backwards.
     */
    public LayoutFoodNumberPickerBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView buttonPlus, ShapeableImageView buttonMinus, LinearLayout rootView, ProgressBar progressBarFoodNumberPicker, TextView textviewValue) {
        super(bindingComponent, root, 0);
        this.buttonPlus = buttonPlus;
        this.buttonMinus = buttonMinus;
        this.rootView = rootView;
        this.progressBarFoodNumberPicker = progressBarFoodNumberPicker;
        this.textviewValue = textviewValue;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With every bit set, hasPendingBindings stays true until executeBindings runs.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole execution.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutFoodNumberPickerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is fixed to true here, unlike the three-argument inflate of other bindings,
        // so a parent is required.
        return inflateInternal(inflater, R.layout.layout_food_number_picker, parent, true, null);
    }
}
