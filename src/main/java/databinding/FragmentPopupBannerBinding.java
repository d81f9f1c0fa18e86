/*
 * Holds the popup banner's image and close button, which are found by id under a given root rather
 * than through a slot array, so sViewsWithIds stays null. bind(View) checks the banner first and
 * the close button second, and builds the binding only when both exist. Unlike the slot-based
 * bindings, the constructor neither tags the root nor calls invalidateAll, though mDirtyFlags
 * still starts with every bit set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_popup_banner.xml (PopupBannerFragment): the banner image and its close
 * button. Written in the generated style; no build step makes it here.
 */
public class FragmentPopupBannerBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public final ImageView bannerView;
    public final ImageView closeButton;
    public long mDirtyFlags = -1L;

    public FragmentPopupBannerBinding(DataBindingComponent bindingComponent, View root, ImageView bannerView,
            ImageView closeButton) {
        super(bindingComponent, root, 0);
        this.bannerView = bannerView;
        this.closeButton = closeButton;
    }

    /** Looks the two views up under the fragment's root; a missing one fails with its resource name. */
    @NonNull
    public static FragmentPopupBannerBinding bind(@NonNull View rootView) {
        // id always holds the id being searched, so the exception below names whichever lookup
        // failed. For example, with the banner present but the close button absent, id is
        // R.id.closeButton at the throw.
        int id = R.id.bannerView;
        ImageView bannerView = ViewBindings.findChildViewById(rootView, id);
        if (bannerView != null) {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                // No binding component is passed for views found this way.
                return new FragmentPopupBannerBinding(null, rootView, bannerView, closeButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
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
        // Returns false for every variable id, because this binding declares no variables.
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
