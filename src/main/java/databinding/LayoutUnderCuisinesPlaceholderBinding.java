/*
 * Holds references to the 38 views of an under-cuisines placeholder layout. These are six
 * repeating blocks, each a LinearLayout with two image views, two text views and a RecyclerView,
 * plus one plain View and one DynamicPagePartSlider. The static table gives each of those ids a
 * slot between 1 and 44. The constructor receives the views already resolved, in parameters
 * grouped by type rather than by slot, and stores them. Binding state is one dirty-flag word
 * guarded by the instance monitor: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_under_cuisines_placeholder.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutUnderCuisinesPlaceholderBinding extends ViewDataBinding {

    /**
     * SparseIntArray keeps its keys sorted by id, so the put order below does not affect lookups.
     * A second put with the same id would replace the earlier slot rather than add one.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run in blocks of seven: a LinearLayout first, then one slot with no key, then
        // image, text, text, image and RecyclerView. For example, layoutUnderCuisinesPlaceholder4
        // takes 8, slot 9 has no key, and imageViewUnderCuisinesPlaceholder7 through
        // recyclerViewUnderCuisinesPlaceholder4 take 10 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutUnderCuisinesPlaceholder2, 1);
        sViewsWithIds.put(R.id.imageViewUnderCuisinesPlaceholder3, 3);
        sViewsWithIds.put(R.id.textViewUnderCuisinesPlaceholder4, 4);
        sViewsWithIds.put(R.id.textViewUnderCuisinesPlaceholder3, 5);
        sViewsWithIds.put(R.id.imageViewUnderCuisinesPlaceholder4, 6);
        sViewsWithIds.put(R.id.recyclerViewUnderCuisinesPlaceholder2, 7);
        sViewsWithIds.put(R.id.layoutUnderCuisinesPlaceholder4, 8);
        sViewsWithIds.put(R.id.imageViewUnderCuisinesPlaceholder7, 10);
        sViewsWithIds.put(R.id.textViewUnderCuisinesPlaceholder8, 11);
        sViewsWithIds.put(R.id.textViewUnderCuisinesPlaceholder7, 12);
        sViewsWithIds.put(R.id.imageViewUnderCuisinesPlaceholder8, 13);
        sViewsWithIds.put(R.id.recyclerViewUnderCuisinesPlaceholder4, 14);
        // Slots 15 and 16 sit between the second and third blocks and break the seven-slot rhythm.
        // The next block restarts at 17, with 18 left unkeyed.
        sViewsWithIds.put(R.id.viewUnderCuisinesPlaceholder, 15);
        sViewsWithIds.put(R.id.dynamicPagePartSliderUnderCuisinesPlaceholder, 16);
        sViewsWithIds.put(R.id.layoutUnderCuisinesPlaceholder6, 17);
        sViewsWithIds.put(R.id.imageViewUnderCuisinesPlaceholder11, 19);
        sViewsWithIds.put(R.id.textViewUnderCuisinesPlaceholder12, 20);
        sViewsWithIds.put(R.id.textViewUnderCuisinesPlaceholder11, 21);
        sViewsWithIds.put(R.id.imageViewUnderCuisinesPlaceholder12, 22);
        sViewsWithIds.put(R.id.recyclerViewUnderCuisinesPlaceholder6, 23);
        sViewsWithIds.put(R.id.layoutUnderCuisinesPlaceholder3, 24);
        sViewsWithIds.put(R.id.imageViewUnderCuisinesPlaceholder5, 26);
        sViewsWithIds.put(R.id.textViewUnderCuisinesPlaceholder6, 27);
        sViewsWithIds.put(R.id.textViewUnderCuisinesPlaceholder5, 28);
        sViewsWithIds.put(R.id.imageViewUnderCuisinesPlaceholder6, 29);
        sViewsWithIds.put(R.id.recyclerViewUnderCuisinesPlaceholder3, 30);
        // Field suffixes do not follow slot order. The block at 31 holds the views without a
        // suffix, while the block at 1 holds layoutUnderCuisinesPlaceholder2 with the 3- and
        // 4-suffixed image and text views.
        sViewsWithIds.put(R.id.layoutUnderCuisinesPlaceholder, 31);
        sViewsWithIds.put(R.id.imageViewUnderCuisinesPlaceholder, 33);
        sViewsWithIds.put(R.id.textViewUnderCuisinesPlaceholder2, 34);
        sViewsWithIds.put(R.id.textViewUnderCuisinesPlaceholder, 35);
        sViewsWithIds.put(R.id.imageViewUnderCuisinesPlaceholder2, 36);
        sViewsWithIds.put(R.id.recyclerViewUnderCuisinesPlaceholder, 37);
        sViewsWithIds.put(R.id.layoutUnderCuisinesPlaceholder5, 38);
        sViewsWithIds.put(R.id.imageViewUnderCuisinesPlaceholder9, 40);
        sViewsWithIds.put(R.id.textViewUnderCuisinesPlaceholder10, 41);
        sViewsWithIds.put(R.id.textViewUnderCuisinesPlaceholder9, 42);
        sViewsWithIds.put(R.id.imageViewUnderCuisinesPlaceholder10, 43);
        // Slot 44 is the highest keyed slot. Of slots 0 to 44, the slots 0, 2, 9, 18, 25, 32 and
        // 39 have no id key.
        sViewsWithIds.put(R.id.recyclerViewUnderCuisinesPlaceholder5, 44);
    }

    /**
     * Fields are grouped by view type and suffix, not by slot. Each is assigned once in the
     * constructor.
     */
    public final ImageView imageViewUnderCuisinesPlaceholder;
    public final ImageView imageViewUnderCuisinesPlaceholder2;
    public final ImageView imageViewUnderCuisinesPlaceholder3;
    public final ImageView imageViewUnderCuisinesPlaceholder4;
    public final ImageView imageViewUnderCuisinesPlaceholder5;
    public final ImageView imageViewUnderCuisinesPlaceholder6;
    public final ImageView imageViewUnderCuisinesPlaceholder7;
    public final ImageView imageViewUnderCuisinesPlaceholder8;
    public final ImageView imageViewUnderCuisinesPlaceholder9;
    public final ImageView imageViewUnderCuisinesPlaceholder10;
    public final ImageView imageViewUnderCuisinesPlaceholder11;
    public final ImageView imageViewUnderCuisinesPlaceholder12;
    public final LinearLayout layoutUnderCuisinesPlaceholder;
    public final LinearLayout layoutUnderCuisinesPlaceholder2;
    public final LinearLayout layoutUnderCuisinesPlaceholder3;
    public final LinearLayout layoutUnderCuisinesPlaceholder4;
    public final LinearLayout layoutUnderCuisinesPlaceholder5;
    public final LinearLayout layoutUnderCuisinesPlaceholder6;
    public final MaterialTextView textViewUnderCuisinesPlaceholder;
    public final MaterialTextView textViewUnderCuisinesPlaceholder2;
    public final MaterialTextView textViewUnderCuisinesPlaceholder3;
    public final MaterialTextView textViewUnderCuisinesPlaceholder4;
    public final MaterialTextView textViewUnderCuisinesPlaceholder5;
    public final MaterialTextView textViewUnderCuisinesPlaceholder6;
    public final MaterialTextView textViewUnderCuisinesPlaceholder7;
    public final MaterialTextView textViewUnderCuisinesPlaceholder8;
    public final MaterialTextView textViewUnderCuisinesPlaceholder9;
    public final MaterialTextView textViewUnderCuisinesPlaceholder10;
    public final MaterialTextView textViewUnderCuisinesPlaceholder11;
    public final MaterialTextView textViewUnderCuisinesPlaceholder12;
    public final RecyclerView recyclerViewUnderCuisinesPlaceholder;
    public final RecyclerView recyclerViewUnderCuisinesPlaceholder2;
    public final RecyclerView recyclerViewUnderCuisinesPlaceholder3;
    public final RecyclerView recyclerViewUnderCuisinesPlaceholder4;
    public final RecyclerView recyclerViewUnderCuisinesPlaceholder5;
    public final RecyclerView recyclerViewUnderCuisinesPlaceholder6;
    /**
     * Keyed at slot 16. viewUnderCuisinesPlaceholder, the only field typed as a plain View, is
     * keyed at 15.
     */
    public final DynamicPagePartSlider dynamicPagePartSliderUnderCuisinesPlaceholder;
    public final View viewUnderCuisinesPlaceholder;
    /**
     * Only ever -1L (every bit) or 0 in this class. No single bit is set on its own, so any
     * dirtiness means all of it.
     */
    public long mDirtyFlags = -1L;

    /**
     * Stores each argument as given, without null checks. The order is image views 1 to 12,
     * layouts 1 to 6, text views 1 to 12, RecyclerViews 1 to 6, the slider, then the view. Passing
     * two views of the same type in swapped order compiles and silently binds the wrong view to a
     * field.
     */
    public LayoutUnderCuisinesPlaceholderBinding(DataBindingComponent bindingComponent, View root, ImageView imageViewUnderCuisinesPlaceholder, ImageView imageViewUnderCuisinesPlaceholder2, ImageView imageViewUnderCuisinesPlaceholder3, ImageView imageViewUnderCuisinesPlaceholder4, ImageView imageViewUnderCuisinesPlaceholder5, ImageView imageViewUnderCuisinesPlaceholder6, ImageView imageViewUnderCuisinesPlaceholder7, ImageView imageViewUnderCuisinesPlaceholder8, ImageView imageViewUnderCuisinesPlaceholder9, ImageView imageViewUnderCuisinesPlaceholder10, ImageView imageViewUnderCuisinesPlaceholder11, ImageView imageViewUnderCuisinesPlaceholder12, LinearLayout layoutUnderCuisinesPlaceholder, LinearLayout layoutUnderCuisinesPlaceholder2, LinearLayout layoutUnderCuisinesPlaceholder3, LinearLayout layoutUnderCuisinesPlaceholder4, LinearLayout layoutUnderCuisinesPlaceholder5, LinearLayout layoutUnderCuisinesPlaceholder6, MaterialTextView textViewUnderCuisinesPlaceholder, MaterialTextView textViewUnderCuisinesPlaceholder2, MaterialTextView textViewUnderCuisinesPlaceholder3, MaterialTextView textViewUnderCuisinesPlaceholder4, MaterialTextView textViewUnderCuisinesPlaceholder5, MaterialTextView textViewUnderCuisinesPlaceholder6, MaterialTextView textViewUnderCuisinesPlaceholder7, MaterialTextView textViewUnderCuisinesPlaceholder8, MaterialTextView textViewUnderCuisinesPlaceholder9, MaterialTextView textViewUnderCuisinesPlaceholder10, MaterialTextView textViewUnderCuisinesPlaceholder11, MaterialTextView textViewUnderCuisinesPlaceholder12, RecyclerView recyclerViewUnderCuisinesPlaceholder, RecyclerView recyclerViewUnderCuisinesPlaceholder2, RecyclerView recyclerViewUnderCuisinesPlaceholder3, RecyclerView recyclerViewUnderCuisinesPlaceholder4, RecyclerView recyclerViewUnderCuisinesPlaceholder5, RecyclerView recyclerViewUnderCuisinesPlaceholder6, DynamicPagePartSlider dynamicPagePartSliderUnderCuisinesPlaceholder, View viewUnderCuisinesPlaceholder) {
        super(bindingComponent, root, 0);
        this.imageViewUnderCuisinesPlaceholder = imageViewUnderCuisinesPlaceholder;
        this.imageViewUnderCuisinesPlaceholder2 = imageViewUnderCuisinesPlaceholder2;
        this.imageViewUnderCuisinesPlaceholder3 = imageViewUnderCuisinesPlaceholder3;
        this.imageViewUnderCuisinesPlaceholder4 = imageViewUnderCuisinesPlaceholder4;
        this.imageViewUnderCuisinesPlaceholder5 = imageViewUnderCuisinesPlaceholder5;
        this.imageViewUnderCuisinesPlaceholder6 = imageViewUnderCuisinesPlaceholder6;
        this.imageViewUnderCuisinesPlaceholder7 = imageViewUnderCuisinesPlaceholder7;
        this.imageViewUnderCuisinesPlaceholder8 = imageViewUnderCuisinesPlaceholder8;
        this.imageViewUnderCuisinesPlaceholder9 = imageViewUnderCuisinesPlaceholder9;
        this.imageViewUnderCuisinesPlaceholder10 = imageViewUnderCuisinesPlaceholder10;
        this.imageViewUnderCuisinesPlaceholder11 = imageViewUnderCuisinesPlaceholder11;
        this.imageViewUnderCuisinesPlaceholder12 = imageViewUnderCuisinesPlaceholder12;
        this.layoutUnderCuisinesPlaceholder = layoutUnderCuisinesPlaceholder;
        this.layoutUnderCuisinesPlaceholder2 = layoutUnderCuisinesPlaceholder2;
        this.layoutUnderCuisinesPlaceholder3 = layoutUnderCuisinesPlaceholder3;
        this.layoutUnderCuisinesPlaceholder4 = layoutUnderCuisinesPlaceholder4;
        this.layoutUnderCuisinesPlaceholder5 = layoutUnderCuisinesPlaceholder5;
        this.layoutUnderCuisinesPlaceholder6 = layoutUnderCuisinesPlaceholder6;
        this.textViewUnderCuisinesPlaceholder = textViewUnderCuisinesPlaceholder;
        this.textViewUnderCuisinesPlaceholder2 = textViewUnderCuisinesPlaceholder2;
        this.textViewUnderCuisinesPlaceholder3 = textViewUnderCuisinesPlaceholder3;
        this.textViewUnderCuisinesPlaceholder4 = textViewUnderCuisinesPlaceholder4;
        this.textViewUnderCuisinesPlaceholder5 = textViewUnderCuisinesPlaceholder5;
        this.textViewUnderCuisinesPlaceholder6 = textViewUnderCuisinesPlaceholder6;
        this.textViewUnderCuisinesPlaceholder7 = textViewUnderCuisinesPlaceholder7;
        this.textViewUnderCuisinesPlaceholder8 = textViewUnderCuisinesPlaceholder8;
        this.textViewUnderCuisinesPlaceholder9 = textViewUnderCuisinesPlaceholder9;
        this.textViewUnderCuisinesPlaceholder10 = textViewUnderCuisinesPlaceholder10;
        this.textViewUnderCuisinesPlaceholder11 = textViewUnderCuisinesPlaceholder11;
        this.textViewUnderCuisinesPlaceholder12 = textViewUnderCuisinesPlaceholder12;
        this.recyclerViewUnderCuisinesPlaceholder = recyclerViewUnderCuisinesPlaceholder;
        this.recyclerViewUnderCuisinesPlaceholder2 = recyclerViewUnderCuisinesPlaceholder2;
        this.recyclerViewUnderCuisinesPlaceholder3 = recyclerViewUnderCuisinesPlaceholder3;
        this.recyclerViewUnderCuisinesPlaceholder4 = recyclerViewUnderCuisinesPlaceholder4;
        this.recyclerViewUnderCuisinesPlaceholder5 = recyclerViewUnderCuisinesPlaceholder5;
        this.recyclerViewUnderCuisinesPlaceholder6 = recyclerViewUnderCuisinesPlaceholder6;
        this.dynamicPagePartSliderUnderCuisinesPlaceholder = dynamicPagePartSliderUnderCuisinesPlaceholder;
        this.viewUnderCuisinesPlaceholder = viewUnderCuisinesPlaceholder;
    }

    /**
     * Marks everything dirty under the instance lock. requestRebind is called after the
     * synchronized block ends, so the monitor is not held across that call.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * Reads the word under the same monitor that invalidateAll and executeBindings write it under,
     * so it sees their latest value. It returns true for any nonzero word, such as -1L right after
     * construction.
     */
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
     * Declines every variable id, including for a null value, and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false for every field id, so no observed change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, since no variable values exist to copy into views. After this,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
