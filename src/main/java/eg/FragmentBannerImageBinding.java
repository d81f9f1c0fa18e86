/*
 * Binds a banner made of a card root and a single image view, and adds a static bind helper that
 * asks the base class to bind a view against the banner image layout. The shared state is one
 * dirty-flag word, locked on the instance, that marks whether a rebind is still owed.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/fragment_banner_image.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBannerImageBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id slot, slot 1; rootLayout has none and comes in through the
        // constructor.
        sViewsWithIds.put(R.id.ivBannerImage, 1);
    }

    public final MaterialCardView rootLayout;
    public final ImageView ivBannerImage;
    public long mDirtyFlags = -1L;

    public FragmentBannerImageBinding(DataBindingComponent bindingComponent, View root, MaterialCardView rootLayout, ImageView ivBannerImage) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.ivBannerImage = ivBannerImage;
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

    @NonNull
    public static FragmentBannerImageBinding bind(@NonNull View view) {
        // Passes a null binding component and this layout's resource id. The cast throws
        // ClassCastException if the base returns a binding of another class.
        return (FragmentBannerImageBinding) bind(null, view, R.layout.fragment_banner_image);
    }
}
