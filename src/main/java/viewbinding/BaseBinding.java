package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;

/**
 * The frame every BaseFragment/BaseBindingFragment screen is inflated into (layout fragment_base):
 * the screen's own layout goes into stub, and overlay lies over it.
 */
public final class BaseBinding implements ViewBinding {
    public final FrameLayout root;
    public final ViewStub stub;
    public final FrameLayout overlay;

    public BaseBinding(FrameLayout root, ViewStub stub, FrameLayout overlay) {
        this.root = root;
        this.stub = stub;
        this.overlay = overlay;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /** Not attached to the parent: the fragment returns the root from onCreateView. */
    public static BaseBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.fragment_base, parent, false));
    }

    public static BaseBinding bind(View root) {
        int id = R.id.contentStub;
        ViewStub stub = ViewBindings.findChildViewById(root, id);
        if (stub != null) {
            id = R.id.overlay;
            FrameLayout overlay = ViewBindings.findChildViewById(root, id);
            if (overlay != null) {
                return new BaseBinding((FrameLayout) root, stub, overlay);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
