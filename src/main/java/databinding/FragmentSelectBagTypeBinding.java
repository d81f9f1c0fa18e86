/*
 * Holds the bag-selection layout's nineteen views: a card, image, radio button, title and
 * description for each of the plastic, cloth and paper bags, plus title and description pairs
 * about bag count and bag price. Rebind state is one flag word that invalidateAll fills,
 * executeBindings clears and hasPendingBindings tests. No variables are accepted, so checked
 * states and texts are set only by callers on the fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_select_bag_type.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentSelectBagTypeBinding extends ViewDataBinding {

    /**
     * Null; views here are not looked up by id through this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final MaterialCardView cardViewPlasticBag;
    public final MaterialCardView cardViewClothBag;
    public final MaterialCardView cardViewPaperBag;
    public final AppCompatImageView imageViewPlasticBag;
    public final AppCompatImageView imageViewClothBag;
    public final AppCompatImageView imageViewPaperBag;
    /**
     * The three radio buttons are exposed one by one and no RadioGroup is among the fields, so
     * code needing the chosen bag through this binding has to read each button.
     */
    public final MaterialRadioButton radioButtonPlasticBag;
    public final MaterialRadioButton radioButtonClothBag;
    public final MaterialRadioButton radioButtonPaperBag;
    /**
     * Fields are not grouped per bag: the titles run plastic, paper, cloth while the descriptions
     * run plastic, cloth, paper, so match them by name, not by position.
     */
    public final MaterialTextView textViewPlasticBagTitle;
    public final MaterialTextView textViewPaperBagTitle;
    public final MaterialTextView textViewClothBagTitle;
    public final MaterialTextView textViewAboutBagCountTitle;
    public final MaterialTextView textViewAboutBagCountDescription;
    public final MaterialTextView textViewAboutBagPriceTitle;
    public final MaterialTextView textViewPlasticBagDescription;
    public final MaterialTextView textViewClothBagDescription;
    public final MaterialTextView textViewPaperBagDescription;
    public final MaterialTextView textViewAboutBagPriceDescription;
    /**
     * All bits are set at creation, so hasPendingBindings is true until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Parameters follow the field order, including the plastic, paper, cloth title order; ten
     * MaterialTextView parameters in a row mean a swap among them still compiles.
     */
    public FragmentSelectBagTypeBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardViewPlasticBag, MaterialCardView cardViewClothBag, MaterialCardView cardViewPaperBag, AppCompatImageView imageViewPlasticBag, AppCompatImageView imageViewClothBag, AppCompatImageView imageViewPaperBag, MaterialRadioButton radioButtonPlasticBag, MaterialRadioButton radioButtonClothBag, MaterialRadioButton radioButtonPaperBag, MaterialTextView textViewPlasticBagTitle, MaterialTextView textViewPaperBagTitle, MaterialTextView textViewClothBagTitle, MaterialTextView textViewAboutBagCountTitle, MaterialTextView textViewAboutBagCountDescription, MaterialTextView textViewAboutBagPriceTitle, MaterialTextView textViewPlasticBagDescription, MaterialTextView textViewClothBagDescription, MaterialTextView textViewPaperBagDescription, MaterialTextView textViewAboutBagPriceDescription) {
        super(bindingComponent, root, 0);
        this.cardViewPlasticBag = cardViewPlasticBag;
        this.cardViewClothBag = cardViewClothBag;
        this.cardViewPaperBag = cardViewPaperBag;
        this.imageViewPlasticBag = imageViewPlasticBag;
        this.imageViewClothBag = imageViewClothBag;
        this.imageViewPaperBag = imageViewPaperBag;
        this.radioButtonPlasticBag = radioButtonPlasticBag;
        this.radioButtonClothBag = radioButtonClothBag;
        this.radioButtonPaperBag = radioButtonPaperBag;
        this.textViewPlasticBagTitle = textViewPlasticBagTitle;
        this.textViewPaperBagTitle = textViewPaperBagTitle;
        this.textViewClothBagTitle = textViewClothBagTitle;
        this.textViewAboutBagCountTitle = textViewAboutBagCountTitle;
        this.textViewAboutBagCountDescription = textViewAboutBagCountDescription;
        this.textViewAboutBagPriceTitle = textViewAboutBagPriceTitle;
        this.textViewPlasticBagDescription = textViewPlasticBagDescription;
        this.textViewClothBagDescription = textViewClothBagDescription;
        this.textViewPaperBagDescription = textViewPaperBagDescription;
        this.textViewAboutBagPriceDescription = textViewAboutBagPriceDescription;
    }

    /**
     * Sets every dirty bit and asks for a rebind; the request is made after the lock is released.
     */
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
     * Returns false for any id: no variable is declared for this layout.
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
