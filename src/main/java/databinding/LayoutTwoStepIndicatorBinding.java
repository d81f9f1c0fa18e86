/*
 * Holds the five views of a two-step indicator layout: a ConstraintLayout named rootView, plus a
 * title and a badge text view for each step. The static table gives four of those views' ids the
 * slots 1, 2, 4 and 5. The constructor receives the views already resolved and only stores them.
 * Nothing is bound: no variable is accepted, no field change is observed, and executeBindings only
 * clears the flags, so pending state lasts from invalidateAll until the next executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/layout_two_step_indicator.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutTwoStepIndicatorBinding extends ViewDataBinding {

    /**
     * Maps a view's R.id value to its slot number. Slots 0 and 3 have no id key, and rootView's id
     * is not keyed either.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTwoStepIndicatorStepTwoTitle, 1);
        sViewsWithIds.put(R.id.textViewTwoStepIndicatorStepTwoBadge, 2);
        sViewsWithIds.put(R.id.textViewTwoStepIndicatorStepOneTitle, 4);
        sViewsWithIds.put(R.id.textViewTwoStepIndicatorStepOneBadge, 5);
    }

    public final ConstraintLayout rootView;
    public final AppCompatTextView textViewTwoStepIndicatorStepTwoTitle;
    public final AppCompatTextView textViewTwoStepIndicatorStepTwoBadge;
    public final AppCompatTextView textViewTwoStepIndicatorStepOneTitle;
    public final AppCompatTextView textViewTwoStepIndicatorStepOneBadge;
    /**
     * -1L sets all 64 bits, so a new instance reports pending bindings until executeBindings sets
     * the word to zero. Any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public LayoutTwoStepIndicatorBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootView, AppCompatTextView textViewTwoStepIndicatorStepTwoTitle, AppCompatTextView textViewTwoStepIndicatorStepTwoBadge, AppCompatTextView textViewTwoStepIndicatorStepOneTitle, AppCompatTextView textViewTwoStepIndicatorStepOneBadge) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.textViewTwoStepIndicatorStepTwoTitle = textViewTwoStepIndicatorStepTwoTitle;
        this.textViewTwoStepIndicatorStepTwoBadge = textViewTwoStepIndicatorStepTwoBadge;
        this.textViewTwoStepIndicatorStepOneTitle = textViewTwoStepIndicatorStepOneTitle;
        this.textViewTwoStepIndicatorStepOneBadge = textViewTwoStepIndicatorStepOneBadge;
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
