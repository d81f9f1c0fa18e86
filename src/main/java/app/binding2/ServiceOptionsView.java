package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;

/**
 * Binding of the cart's service options row: its container and the text of the chosen
 * alternative-product option.
 */
public final class ServiceOptionsView implements ViewBinding {
    public final View container;
    public final TextView alternativeText;

    public ServiceOptionsView(View container, TextView alternativeText) {
        this.container = container;
        this.alternativeText = alternativeText;
    }

    @Override
    public View getRoot() {
        return container;
    }

    /** The text is required; a missing one throws, naming its id. */
    public static ServiceOptionsView bind(View rootView) {
        TextView alternativeText = ViewBindings.findChildViewById(rootView, R.id.alternativeText);
        if (alternativeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.alternativeText));
        }
        return new ServiceOptionsView(rootView, alternativeText);
    }
}
