/*
 * Holds five views of an email verification widget: two MaterialButtons, a close image and two
 * text views. Only btnWidgetEmailVerify and imageViewWidgetEmailVerifyClose have id keys, at slots
 * 5 and 6. The constructor stores all five as given. Nothing is bound, so the dirty-flag word only
 * tracks whether invalidateAll or executeBindings ran last.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_widget_verify_email.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutWidgetVerifyEmailBinding extends ViewDataBinding {

    /**
     * With keys only at 5 and 6, slots 0 to 4 have no id key. buttonWidgetVerifyEmail and both
     * textViewWidgetVerifyEmail fields have no entry in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnWidgetEmailVerify, 5);
        sViewsWithIds.put(R.id.imageViewWidgetEmailVerifyClose, 6);
    }

    public final MaterialButton btnWidgetEmailVerify;
    public final MaterialButton buttonWidgetVerifyEmail;
    public final AppCompatImageView imageViewWidgetEmailVerifyClose;
    public final MaterialTextView textViewWidgetVerifyEmail;
    public final MaterialTextView textViewWidgetVerifyEmail2;
    public long mDirtyFlags = -1L;

    /**
     * The two MaterialButton parameters come first. Because they share a type, the compiler cannot
     * catch them being passed in swapped order.
     */
    public LayoutWidgetVerifyEmailBinding(DataBindingComponent bindingComponent, View root, MaterialButton btnWidgetEmailVerify, MaterialButton buttonWidgetVerifyEmail, AppCompatImageView imageViewWidgetEmailVerifyClose, MaterialTextView textViewWidgetVerifyEmail, MaterialTextView textViewWidgetVerifyEmail2) {
        super(bindingComponent, root, 0);
        this.btnWidgetEmailVerify = btnWidgetEmailVerify;
        this.buttonWidgetVerifyEmail = buttonWidgetVerifyEmail;
        this.imageViewWidgetEmailVerifyClose = imageViewWidgetEmailVerifyClose;
        this.textViewWidgetVerifyEmail = textViewWidgetVerifyEmail;
        this.textViewWidgetVerifyEmail2 = textViewWidgetVerifyEmail2;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for each variable id, and no value is kept.
     */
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
