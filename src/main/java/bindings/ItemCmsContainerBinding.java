package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;
import com.branotra.sm.ui.cms.dynamicpagepart.CmsContainerCardView;

/**
 * View binding of layout/item_cms_container.xml, whose root is the CmsContainerCardView itself.
 */
public final class ItemCmsContainerBinding implements ViewBinding {
    @NonNull
    public final CmsContainerCardView rootView;

    public ItemCmsContainerBinding(@NonNull CmsContainerCardView rootView) {
        this.rootView = rootView;
    }

    /** Inflates the layout into parent's context without attaching it (the RecyclerView attaches rows itself). */
    @NonNull
    public static ItemCmsContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ItemCmsContainerBinding((CmsContainerCardView) inflater.inflate(LayoutIds.item_cms_container, parent, false));
    }

    @Override
    @NonNull
    public CmsContainerCardView getRoot() {
        return rootView;
    }
}
