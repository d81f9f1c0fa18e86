/*
 * Inflates or binds a cuisine list item and exposes its photo and name views. inflate creates the
 * view tree and hands the root to bind; bind casts the root and finds both children through
 * required, which throws on a missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/item_cuisines (CuisinesAdapter.createBinding builds it): the photo, the name,
 * and the root LinearLayout, which is also the cuisinesItem field.
 */
public final class CuisineItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imageViewCuisinesItemPhoto;
    public final LinearLayout cuisinesItem;
    public final MaterialTextView materialTextViewCuisinesItemName;

    public CuisineItemBinding(LinearLayout rootView, ImageView imageViewCuisinesItemPhoto, LinearLayout cuisinesItem,
            MaterialTextView materialTextViewCuisinesItemName) {
        this.rootView = rootView;
        this.imageViewCuisinesItemPhoto = imageViewCuisinesItemPhoto;
        this.cuisinesItem = cuisinesItem;
        this.materialTextViewCuisinesItemName = materialTextViewCuisinesItemName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CuisineItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching, so root is the layout's own top view rather
        // than parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_cuisines, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; with false it only supplies
            // layout params for inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CuisineItemBinding bind(View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here, before any child is
        // looked up; the same object is then stored as both rootView and cuisinesItem.
        LinearLayout cuisinesItem = (LinearLayout) rootView;
        return new CuisineItemBinding(
                cuisinesItem,
                (ImageView) required(rootView, R.id.imageViewCuisinesItemPhoto),
                cuisinesItem,
                (MaterialTextView) required(rootView, R.id.materialTextViewCuisinesItemName));
    }

    /**
     * Returns the child with the id or throws NullPointerException naming it. Arguments are
     * evaluated left to right, so the photo is looked up before the name and a layout missing both
     * reports the photo.
     */
    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
