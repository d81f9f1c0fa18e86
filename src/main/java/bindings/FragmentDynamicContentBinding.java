/*
 * Holds the web view, image view and title text of the dynamic content layout in fixed slots 1 to
 * 3. The id-based constructor fills those slots through mapBindings with a four-slot array. The
 * view-taking constructor builds the same array by hand, reordering its alphabetically ordered
 * arguments into slot order and leaving slot 0 null. Both end in the private constructor, which
 * casts the slots, tags the root and invalidates; no variables are accepted, and executing only
 * clears the dirty flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_dynamic_content.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentDynamicContentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the indices the private constructor reads: the web view is 1,
        // the image view 2 and the title 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentWebView, 1);
        sViewsWithIds.put(R.id.contentImageView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
    }

    public final WebView contentWebView;
    public final ImageView contentImageView;
    public final TextView titleTextView;
    public long mDirtyFlags = -1L;

    public FragmentDynamicContentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The plain view-binding order the dynamic content screen passes: the root, then its views
     * alphabetically.
     */
    public FragmentDynamicContentBinding(@NonNull View root, @NonNull ImageView contentImageView, @NonNull WebView contentWebView, @NonNull TextView titleTextView) {
        // The arguments come as image, web, title, but the array puts the web view at 1 and the
        // image at 2 to match sViewsWithIds; swapping them would throw ClassCastException in the
        // casts below.
        this(null, root, new Object[]{null, contentWebView, contentImageView, titleTextView});
    }

    private FragmentDynamicContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast expects the exact view type for its slot, so a mismatched slot fails here at
        // construction.
        this.contentWebView = (WebView) bindings[1];
        this.contentImageView = (ImageView) bindings[2];
        this.titleTextView = (TextView) bindings[3];
        // The root is tagged and invalidated only once all three fields hold their views.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every bit is set inside the lock, and the rebind is requested after the lock is
            // released.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only marks the binding clean; no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
