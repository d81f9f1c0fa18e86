package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;

/**
 * Binding of the delivery address row the cart and checkout screens include: the row itself, its
 * expand arrow and the view whose click opens the address choice.
 */
public final class DeliveryAddressView implements ViewBinding {
    public final View rootView;
    public final ImageView arrowIndicator;
    public final View browseButton;

    public DeliveryAddressView(View rootView, ImageView arrowIndicator, View browseButton) {
        this.rootView = rootView;
        this.arrowIndicator = arrowIndicator;
        this.browseButton = browseButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Both children are required; a missing one throws, naming its id. */
    public static DeliveryAddressView bind(View rootView) {
        int id = R.id.arrowIndicator;
        ImageView arrowIndicator = ViewBindings.findChildViewById(rootView, id);
        if (arrowIndicator != null) {
            id = R.id.addressBrowseButton;
            View browseButton = ViewBindings.findChildViewById(rootView, id);
            if (browseButton != null) {
                return new DeliveryAddressView(rootView, arrowIndicator, browseButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
