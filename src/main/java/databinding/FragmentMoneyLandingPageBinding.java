/*
 * Holds the benefit texts, the advantages list, the register button and the back image of the
 * money landing layout, with a dirty-bit word for binding state. Two constructors fill the same
 * fields: the full one takes a binding component and any root view, and the short one takes a
 * ConstraintLayout root and reorders its arguments before delegating. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear that word.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_money_landing_page.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentMoneyLandingPageBinding extends ViewDataBinding {

    /**
     * Slots 4 to 8 run detail text, main text, list, button, back image. That order matches
     * neither constructor's parameter order.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.moneyBenefitDetailTextView, 4);
        VIEW_IDS.put(R.id.moneyBenefitMainTextView, 5);
        VIEW_IDS.put(R.id.advantageOfMoneyRecyclerView, 6);
        VIEW_IDS.put(R.id.registerMoneyButton, 7);
        VIEW_IDS.put(R.id.backButtonImageView, 8);
    }

    public final RecyclerView advantageOfMoneyRecyclerView;
    public final AppCompatImageView backButtonImageView;
    public final MaterialTextView moneyBenefitMainTextView;
    public final MaterialTextView moneyBenefitDetailTextView;
    public final MaterialButton registerMoneyButton;
    /**
     * Starts at -1L, every bit set, so hasPendingBindings is true from construction until
     * executeBindings has run.
     */
    public long dirtyFlags = -1L;

    public FragmentMoneyLandingPageBinding(DataBindingComponent bindingComponent, View root, RecyclerView advantageOfMoneyRecyclerView, AppCompatImageView backButtonImageView, MaterialTextView moneyBenefitMainTextView, MaterialTextView moneyBenefitDetailTextView, MaterialButton registerMoneyButton) {
        super(bindingComponent, root, 0);
        this.advantageOfMoneyRecyclerView = advantageOfMoneyRecyclerView;
        this.backButtonImageView = backButtonImageView;
        this.moneyBenefitMainTextView = moneyBenefitMainTextView;
        this.moneyBenefitDetailTextView = moneyBenefitDetailTextView;
        this.registerMoneyButton = registerMoneyButton;
    }

    /**
     * The plain view-binding order the landing screen passes: the root layout, then its views
     * alphabetically.
     */
    public FragmentMoneyLandingPageBinding(androidx.constraintlayout.widget.ConstraintLayout root, RecyclerView advantageOfMoneyRecyclerView, AppCompatImageView backButtonImageView, MaterialTextView moneyBenefitDetailTextView, MaterialTextView moneyBenefitMainTextView, MaterialButton registerMoneyButton) {
        // Passes null as the binding component and swaps the two text views, because this
        // constructor takes detail before main while the full one takes main before detail. Both
        // are MaterialTextView, so getting this swap wrong would still compile and silently cross
        // the two fields.
        this(null, root, advantageOfMoneyRecyclerView, backButtonImageView, moneyBenefitMainTextView, moneyBenefitDetailTextView, registerMoneyButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            // Only clears the flags. No view is written, because no variable or observable is
            // bound.
            dirtyFlags = 0;
        }
    }
}
