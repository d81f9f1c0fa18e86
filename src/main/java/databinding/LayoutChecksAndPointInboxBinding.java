/*
 * Holds typed references to the views of the inbox bell layout: icon, count bubble, click
 * container, an outer container and a frame. InboxView builds it from views it has already found,
 * leaving container null and setting no root tag. The other constructors run mapBindings over the
 * root with the id-to-slot table and read slots 1 to 4 from the result. No variables are declared,
 * so binding only moves mDirtyFlags between all-dirty and zero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_checks_and_point_inbox.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutChecksAndPointInboxBinding extends ViewDataBinding {

    /**
     * Maps a view id to its slot in the array mapBindings returns; the constructors read slots 1
     * to 4 and size the array at 5 so that index 4 fits.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checksAndPointIc, 1);
        sViewsWithIds.put(R.id.bubbleIconTextView, 2);
        sViewsWithIds.put(R.id.checksAndPointContainer, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public final AppCompatImageView checksAndPointIc;
    public final MaterialTextView bubbleIconTextView;
    public final ConstraintLayout checksAndPointContainer;
    public final ConstraintLayout container;
    /**
     * -1L sets every bit, meaning all dirty; executeBindings sets 0, and hasPendingBindings
     * reports any nonzero value.
     */
    public long mDirtyFlags = -1L;
    // Frame behind the bell in the inbox view's version of the layout (R.id.checksFrameLayout).
    public FrameLayout checksFrameLayout;

    /**
     * Built by InboxView from views it has already resolved: the bell icon, the count bubble, the
     * click target and the frame behind the bell.
     */
    public LayoutChecksAndPointInboxBinding(@NonNull View root, @NonNull AppCompatImageView bellIcon,
            @NonNull MaterialTextView bubbleIconTextView, @NonNull ConstraintLayout clickTarget,
            @NonNull FrameLayout checksFrameLayout) {
        // This path skips setRootTag and invalidateAll, so mDirtyFlags keeps its initial -1L and
        // hasPendingBindings stays true until executeBindings runs.
        super(null, root, 0);
        this.checksAndPointIc = bellIcon;
        this.bubbleIconTextView = bubbleIconTextView;
        this.checksAndPointContainer = clickTarget;
        // No container is passed on this path, so code that reads container must allow for null.
        this.container = null;
        this.checksFrameLayout = checksFrameLayout;
    }

    public LayoutChecksAndPointInboxBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutChecksAndPointInboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checksAndPointIc = (AppCompatImageView) bindings[1];
        this.bubbleIconTextView = (MaterialTextView) bindings[2];
        this.checksAndPointContainer = (ConstraintLayout) bindings[3];
        this.container = (ConstraintLayout) bindings[4];
        // checksFrameLayout has no slot in sViewsWithIds, so it is looked up directly and is null
        // when the layout lacks that id.
        this.checksFrameLayout = root.findViewById(R.id.checksFrameLayout);
        // Clears the root's tag before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LayoutChecksAndPointInboxBinding(DataBindingComponent bindingComponent, View[] roots) {
        // roots[0] serves as the root for the private constructor; the loop then tags every root,
        // including the first one a second time.
        this(bindingComponent, roots[0], mapBindings(bindingComponent, roots, 5, null, sViewsWithIds));
        for (View r : roots) {
            setRootTag(r);
        }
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutChecksAndPointInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes attachToRoot through unchanged and supplies no DataBindingComponent.
        return inflateInternal(inflater, R.layout.layout_checks_and_point_inbox, root, attachToRoot, null);
    }
}
