/*
 * Resolves seven views of the payment choice screen from a root view, among them an expandable
 * list of payment types, a points list and two buttons, and tracks rebinds with a long of dirty
 * bits. The public constructor builds an Object array of length 8 through mapBindings and
 * sViewsWithIds. The private constructor casts slots 1 to 7 into fields, nulls and then sets the
 * root tag, and calls invalidateAll. The static bind method passes this layout's id and a null
 * component to the inherited bind and casts what comes back.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.common.expandablerecyclerview.ExpandableRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_payment_choice.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentPaymentChoiceBinding extends ViewDataBinding {

    /**
     * Slot numbers 1 to 7 match the order of the fields and of the casts below. For example,
     * R.id.recyclerViewPaymentTypes maps to slot 4, is read as bindings[4], and ends up in
     * recyclerViewPaymentTypes.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutInstallment, 1);
        sViewsWithIds.put(R.id.buttonPaymentContinue, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
        sViewsWithIds.put(R.id.recyclerViewPaymentTypes, 4);
        sViewsWithIds.put(R.id.installmentView, 5);
        sViewsWithIds.put(R.id.rvUserPoints, 6);
        sViewsWithIds.put(R.id.tvAgreementHeader, 7);
    }

    /**
     * layoutInstallment and installmentView are typed only as View, so their casts accept any view
     * at slots 1 and 5.
     */
    public final View layoutInstallment;
    public final MaterialButton buttonPaymentContinue;
    public final MaterialButton confirmButton;
    public final ExpandableRecyclerView recyclerViewPaymentTypes;
    public final View installmentView;
    public final RecyclerView rvUserPoints;
    public final MaterialTextView tvAgreementHeader;
    public long mDirtyFlags = -1L;

    public FragmentPaymentChoiceBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 is slot 0 plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentPaymentChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutInstallment = (View) bindings[1];
        this.buttonPaymentContinue = (MaterialButton) bindings[2];
        this.confirmButton = (MaterialButton) bindings[3];
        // Expects an ExpandableRecyclerView at slot 4. Any other view type there throws
        // ClassCastException.
        this.recyclerViewPaymentTypes = (ExpandableRecyclerView) bindings[4];
        this.installmentView = (View) bindings[5];
        this.rvUserPoints = (RecyclerView) bindings[6];
        this.tvAgreementHeader = (MaterialTextView) bindings[7];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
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

    @NonNull
    public static FragmentPaymentChoiceBinding bind(@NonNull View view) {
        // Passes a null component. If the inherited bind returns a binding of another class for
        // this layout, the cast throws ClassCastException.
        return (FragmentPaymentChoiceBinding) bind(null, view, R.layout.fragment_payment_choice);
    }
}
