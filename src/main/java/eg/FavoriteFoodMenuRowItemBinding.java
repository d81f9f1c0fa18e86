/*
 * Holds a background image, four text views and a divider of a favourite-food menu row, with a
 * dirty-flag word that starts fully set. The binding cycle is limited to the flag: invalidateAll
 * sets it and requests a rebind, executeBindings zeroes it, and hasPendingBindings tests it for
 * nonzero. No view property is ever changed by this class.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_favorite_food_menu_row.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FavoriteFoodMenuRowItemBinding extends ViewDataBinding {

    /**
     * Slots used are 2, 3 and 6 to 9; for example rateText is slot 2 but the fifth view parameter
     * of the constructor, so map order and argument order differ.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rateText, 2);
        viewsWithIds.put(R.id.titleText, 3);
        viewsWithIds.put(R.id.reviewerCountText, 6);
        viewsWithIds.put(R.id.subtitleText, 7);
        viewsWithIds.put(R.id.backgroundImage, 8);
        viewsWithIds.put(R.id.divider, 9);
    }

    public final ShapeableImageView backgroundImage;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView reviewerCountText;
    public final MaterialTextView rateText;
    public final View divider;
    public long dirtyFlags = -1L;

    /**
     * The four MaterialTextView parameters share a type, so their order is checked only by the
     * caller, not by the compiler.
     */
    public FavoriteFoodMenuRowItemBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView backgroundImage, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView reviewerCountText, MaterialTextView rateText, View divider) {
        super(bindingComponent, root, 0);
        this.backgroundImage = backgroundImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.reviewerCountText = reviewerCountText;
        this.rateText = rateText;
        this.divider = divider;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // The rebind request is made outside the lock, so the base class is never entered while
        // this instance is locked.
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
            dirtyFlags = 0;
        }
    }
}
