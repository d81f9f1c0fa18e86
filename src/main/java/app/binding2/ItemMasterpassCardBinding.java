/*
 * Binds one saved-card row (radio button, card view, icon, delete icon and three texts) to the
 * data-binding base class, with no variables. Two constructors fill the same ten fields. The
 * data-binding path asks mapBindings for an 11-slot array keyed by sViewsWithIds and reads slots 1
 * to 10. The public view-binding style constructor takes the views directly. mDirtyFlags, guarded
 * by synchronized blocks, is the only state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_masterpass_card.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class ItemMasterpassCardBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the mapBindings array; the numbers must match the indexes
     * the private constructor reads, e.g. R.id.cardView is slot 3 and ends up in cardView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioButton, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.rootView, 4);
        sViewsWithIds.put(R.id.constraintLayoutCardDetail, 5);
        sViewsWithIds.put(R.id.imageViewCardIcon, 6);
        sViewsWithIds.put(R.id.imageViewDeleteMasterpassCard, 7);
        sViewsWithIds.put(R.id.textViewAnotherCard, 8);
        sViewsWithIds.put(R.id.textViewCardName, 9);
        sViewsWithIds.put(R.id.textViewMaskedCardNumber, 10);
    }

    public final MaterialRadioButton radioButton;
    public final ConstraintLayout container;
    public final MaterialCardView cardView;
    public final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayoutCardDetail;
    public final AppCompatImageView imageViewCardIcon;
    public final AppCompatImageView imageViewDeleteMasterpassCard;
    public final MaterialTextView textViewAnotherCard;
    public final MaterialTextView textViewCardName;
    public final MaterialTextView textViewMaskedCardNumber;
    /**
     * -1L has all 64 bits set, meaning everything is dirty, so a new binding starts with pending
     * work.
     */
    public long mDirtyFlags = -1L;

    public ItemMasterpassCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is the array size: slots 1 to 10 hold views and this class never reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * View-binding style constructor (MasterPassCardAdapter looks the card row's views up by id and
     * passes them in); the row root stands for the container and rootView slots.
     */
    public ItemMasterpassCardBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView cardView,
            @NonNull AppCompatImageView imageViewCardIcon, @NonNull AppCompatImageView imageViewDeleteMasterpassCard,
            @NonNull MaterialRadioButton radioButton, @NonNull MaterialTextView textViewAnotherCard,
            @NonNull MaterialTextView textViewCardName, @NonNull MaterialTextView textViewMaskedCardNumber) {
        // Unlike the private constructor, this path calls neither setRootTag nor invalidateAll;
        // mDirtyFlags keeps its initial -1, so hasPendingBindings reports true until
        // executeBindings runs.
        super(null, root, 0);
        this.radioButton = radioButton;
        // container and rootView both point at the row root here, so code that treats them as
        // separate views gets the same one.
        this.container = root;
        this.cardView = cardView;
        this.rootView = root;
        // findViewById returns null when no constraintLayoutCardDetail exists under the root, so
        // on this path the field can be null.
        this.constraintLayoutCardDetail = root.findViewById(R.id.constraintLayoutCardDetail);
        this.imageViewCardIcon = imageViewCardIcon;
        this.imageViewDeleteMasterpassCard = imageViewDeleteMasterpassCard;
        this.textViewAnotherCard = textViewAnotherCard;
        this.textViewCardName = textViewCardName;
        this.textViewMaskedCardNumber = textViewMaskedCardNumber;
    }

    private ItemMasterpassCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.radioButton = (MaterialRadioButton) bindings[1];
        this.container = (ConstraintLayout) bindings[2];
        this.cardView = (MaterialCardView) bindings[3];
        this.rootView = (ConstraintLayout) bindings[4];
        this.constraintLayoutCardDetail = (ConstraintLayout) bindings[5];
        this.imageViewCardIcon = (AppCompatImageView) bindings[6];
        this.imageViewDeleteMasterpassCard = (AppCompatImageView) bindings[7];
        this.textViewAnotherCard = (MaterialTextView) bindings[8];
        this.textViewCardName = (MaterialTextView) bindings[9];
        this.textViewMaskedCardNumber = (MaterialTextView) bindings[10];
        // Clears the root's existing tag before setRootTag(root) runs, so a tag the inflated
        // layout carried is not left in place.
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the next executeBindings clears the
        // flags.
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
        // The binding declares no variables, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all the work there is: with no variables nothing is copied into the
            // views, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
