/*
 * Holds the selected-language text, a language-settings icon and the language row of a settings
 * screen. The public constructor requests a four-slot array, and the private constructor casts
 * slots 1 to 3 into final fields. Afterwards the binding keeps only a dirty-flag word, which
 * invalidateAll sets and executeBindings resets.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_language_and_app_settings.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentLanguageAndAppSettingsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot order here must match the casts below: the text is slot 1, the icon slot 2 and the
        // row slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewSelectedLanguageText, 1);
        sViewsWithIds.put(R.id.imageViewLanguageSettingsIcon, 2);
        sViewsWithIds.put(R.id.layoutLanguage, 3);
    }

    public final MaterialTextView textViewSelectedLanguageText;
    public final ImageView imageViewLanguageSettingsIcon;
    public final ConstraintLayout layoutLanguage;
    public long mDirtyFlags = -1L;

    public FragmentLanguageAndAppSettingsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentLanguageAndAppSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textViewSelectedLanguageText = (MaterialTextView) bindings[1];
        this.imageViewLanguageSettingsIcon = (ImageView) bindings[2];
        // Slot 3 must hold a ConstraintLayout, or this cast throws.
        this.layoutLanguage = (ConstraintLayout) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending, so this stays true from invalidateAll until
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
