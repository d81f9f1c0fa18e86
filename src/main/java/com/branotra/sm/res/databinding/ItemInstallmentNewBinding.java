/*
 * Data-binding class for the installment-option layout. It has no variables and no observed
 * fields, so it only collects four views. The public constructor asks the runtime to map the
 * root's tree into a five-slot array, using the id table below. The fields are then filled from
 * slots 1 to 4 and the binding is stored on the root. The dirty-flag methods follow the runtime's
 * bind cycle: invalidate sets the flags, pending is reported while they are non-zero, and
 * executing clears them.
 */
package com.branotra.sm.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_installment_new.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class ItemInstallmentNewBinding extends ViewDataBinding {

    /**
     * Keys are view ids and values are slot indexes into the array that mapBindings returns. The
     * indexes run from 1 to 4, which must stay below the slot count of 5 passed in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holder, 1);
        sViewsWithIds.put(R.id.radioButton, 2);
        sViewsWithIds.put(R.id.textViewMonthlyPayment, 3);
        sViewsWithIds.put(R.id.textViewTotalPayment, 4);
    }

    public final ConstraintLayout holder;
    public final MaterialRadioButton radioButton;
    public final MaterialTextView textViewMonthlyPayment;
    public final MaterialTextView textViewTotalPayment;
    /**
     * -1L sets every bit, meaning all bindings are pending. executeBindings clears it to 0, and
     * hasPendingBindings reports the difference.
     */
    public long mDirtyFlags = -1L;

    /**
     * The public entry point used by a mapper. The slot count 5 must exceed the highest index in
     * sViewsWithIds, which is 4, or the field reads would go out of bounds.
     */
    public ItemInstallmentNewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemInstallmentNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is tracked. This is also why onFieldChange
        // always answers false.
        super(bindingComponent, root, 0);
        // Each cast must match the view class at that id in the layout, or construction throws
        // ClassCastException.
        this.holder = (ConstraintLayout) bindings[1];
        this.radioButton = (MaterialRadioButton) bindings[2];
        this.textViewMonthlyPayment = (MaterialTextView) bindings[3];
        this.textViewTotalPayment = (MaterialTextView) bindings[4];
        // The layout tag on the root is cleared. setRootTag then stores this binding on the root
        // view, so the runtime can look the binding up from the view later.
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind. With no variables, the rebind only resets
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under this object's lock so that hasPendingBindings and
        // executeBindings see consistent values. requestRebind runs outside the lock.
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
     * No variable is accepted. Returning false tells the runtime that any variable id passed in is
     * unknown here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so executing only marks the binding clean.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflation goes through the runtime with no binding component. The runtime then builds the
     * binding through the registered mapper chain, which ends up in the public constructor above.
     */
    @NonNull
    public static ItemInstallmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_installment_new, root, attachToRoot, null);
    }
}
