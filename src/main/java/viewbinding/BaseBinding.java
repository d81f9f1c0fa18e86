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

    /**
     * The overlay is built here over the stub: fragment_base is also the data-binding layout the
     * mapper reads (container, contentStub), which has no overlay view.
     */
    public static BaseBinding bind(View root) {
        int id = R.id.contentStub;
        ViewStub stub = ViewBindings.findChildViewById(root, id);
        if (stub == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        FrameLayout overlay = new FrameLayout(root.getContext());
        overlay.setClickable(true);
        overlay.setVisibility(View.GONE);
        ((FrameLayout) root).addView(overlay, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return new BaseBinding((FrameLayout) root, stub, overlay);
    }
}
