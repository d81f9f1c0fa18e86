/*
 * Binds the expandable button layout to its card and expandable container. It works either after
 * inflating layout_star_discount_expandable_button or on a root that already sits inside a larger
 * tree. Both paths go through bind, which requires the two children and stores the root unchanged.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * View binding of the expandable button included in the star-discount sheet (binding.expandableButton): a collapsed card and the layout it expands.
 */
public final class StarDiscountExpandableButtonBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind accepts whatever root the layout or the include provides,
     * without a cast.
     */
    public final View rootView;
    public final CardView cardView;
    public final ExpandableLayout expandableLayout;

    public StarDiscountExpandableButtonBinding(View rootView, CardView cardView, ExpandableLayout expandableLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.expandableLayout = expandableLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates against the parent only to get layout parameters, and adds the root to it only when
     * attachToParent is true; in that case parent must not be null.
     */
    public static StarDiscountExpandableButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_star_discount_expandable_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StarDiscountExpandableButtonBinding bind(View rootView) {
        return new StarDiscountExpandableButtonBinding(
                rootView,
                (CardView) required(rootView, R.id.cardView),
                (ExpandableLayout) required(rootView, R.id.expandableLayout));
    }

    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
