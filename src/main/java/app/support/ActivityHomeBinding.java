/*
 * Wraps the home activity's root ConstraintLayout and four of its child views, found once by id so
 * HomeActivity can use them as fields. inflate builds the layout and hands it to bind, and bind
 * either finds each required view and returns the binding or stops at the first view it cannot
 * find.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.view.OrderAdditionView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * The views of the home activity layout that HomeActivity reaches: the bottom navigation, the M
 * button over its middle, the order addition bar and the view painted behind the status bar. The
 * fragment containers are found by id by the navigators, not through this binding.
 */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ShapeableImageView shapeableBottomMButton;
    @NonNull
    public final OrderAdditionView viewOrderAddition;
    @NonNull
    public final View statusBarBackground;

    public ActivityHomeBinding(@NonNull ConstraintLayout root, @NonNull BottomNavigationView bottomNavigation,
                                @NonNull ShapeableImageView shapeableBottomMButton,
                                @NonNull OrderAdditionView viewOrderAddition, @NonNull View statusBarBackground) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.shapeableBottomMButton = shapeableBottomMButton;
        this.viewOrderAddition = viewOrderAddition;
        this.statusBarBackground = statusBarBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Passes no parent and does not attach, so the root's layout parameters are not resolved
     * against a parent and the returned root stays detached until the caller adds it, for example
     * with setContentView.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.activity_home, null, false));
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // id is set before each lookup and left unchanged when one fails, so at the message below
        // it holds the id of the missing view; for example, with the navigation and M button
        // present but no order addition view, id is ViewIds.view_order_addition there.
        int id = ViewIds.bottom_navigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigation != null) {
            id = ViewIds.shapeableBottomMButton;
            ShapeableImageView shapeableBottomMButton = ViewBindings.findChildViewById(rootView, id);
            if (shapeableBottomMButton != null) {
                id = ViewIds.view_order_addition;
                OrderAdditionView viewOrderAddition = ViewBindings.findChildViewById(rootView, id);
                if (viewOrderAddition != null) {
                    // Unlike the other three ids, this one is read from the app's R class rather
                    // than ViewIds.
                    id = com.branotra.sm.R.id.statusBarBackground;
                    View statusBarBackground = ViewBindings.findChildViewById(rootView, id);
                    if (statusBarBackground != null) {
                        // The root itself must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNavigation,
                                shapeableBottomMButton, viewOrderAddition, statusBarBackground);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
