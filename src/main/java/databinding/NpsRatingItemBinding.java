/*
 * Binds one NPS rating item, made of an icon and a text, to final fields. inflate builds the item
 * from its layout and may attach it to a parent, then hands the root to bind. bind finds the icon
 * and then the text below the root, and throws a NullPointerException naming the first one
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * View binding of one NPS rating item (layout/item_nps_rating.xml: the face icon and the rate text
 * below it) as NpsRatingItemView inflates it into itself.
 */
public final class NpsRatingItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView rate;

    public NpsRatingItemBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView rate) {
        this.rootView = rootView;
        this.icon = icon;
        this.rate = rate;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NpsRatingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached. A non-null parent then only supplies the root's layout params,
        // and attaching is done by addView. With attachToParent true, a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.item_nps_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NpsRatingItemBinding bind(@NonNull View root) {
        // id always holds the lookup in progress, so the message names the first missing view. For
        // example, if the icon is found but the text is not, id is ViewIds.text when the exception
        // is thrown.
        int id = ViewIds.icon;
        ImageView icon = ViewBindings.findChildViewById(root, id);
        if (icon != null) {
            id = ViewIds.text;
            TextView rate = ViewBindings.findChildViewById(root, id);
            if (rate != null) {
                return new NpsRatingItemBinding(root, icon, rate);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
