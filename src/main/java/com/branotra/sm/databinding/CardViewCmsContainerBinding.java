/*
 * Ties the card_view_cms_container layout to typed fields, in the order inflate, then bind, then
 * the constructor. inflate builds the view tree, and bind looks up six children by id in a fixed
 * order, stopping at the first one missing. The included search row is not bound through a binding
 * of its own layout. Instead it is wrapped in IncludedRowBinding, which holds only the row's root,
 * so the card can treat the row only as a single view. Every public field is filled once at
 * construction and is final.
 */
package com.branotra.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.R;
import com.branotra.sm.view.FlexibleCropImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout card_view_cms_container (inflated into CmsContainerCardView): the views the
 * card reads. layoutItemCmsSearch is the included search row, bound by its root.
 */
public final class CardViewCmsContainerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final MaterialButton buttonCmsContainer;
    @NonNull
    public final FlexibleCropImageView imageViewCmsContainerBackground;
    @NonNull
    public final AppCompatImageView imageViewCmsContainerLogo;
    /**
     * Only the included row's root is reachable here. Its inner views are not exposed by this
     * binding.
     */
    @NonNull
    public final IncludedRowBinding layoutItemCmsSearch;
    @NonNull
    public final RecyclerView recyclerViewCmsContainer;
    @NonNull
    public final MaterialTextView textViewCmsContainerSubtitle;

    /**
     * The constructor is private, so within this class instances come only from bind.
     */
    private CardViewCmsContainerBinding(@NonNull View rootView, @NonNull MaterialButton buttonCmsContainer,
            @NonNull FlexibleCropImageView imageViewCmsContainerBackground,
            @NonNull AppCompatImageView imageViewCmsContainerLogo, @NonNull IncludedRowBinding layoutItemCmsSearch,
            @NonNull RecyclerView recyclerViewCmsContainer, @NonNull MaterialTextView textViewCmsContainerSubtitle) {
        this.rootView = rootView;
        this.buttonCmsContainer = buttonCmsContainer;
        this.imageViewCmsContainerBackground = imageViewCmsContainerBackground;
        this.imageViewCmsContainerLogo = imageViewCmsContainerLogo;
        this.layoutItemCmsSearch = layoutItemCmsSearch;
        this.recyclerViewCmsContainer = recyclerViewCmsContainer;
        this.textViewCmsContainerSubtitle = textViewCmsContainerSubtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardViewCmsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach set to false, so the call returns the layout's own
        // root rather than the parent, which is what bind needs. Passing parent still lets the
        // root's layout attributes become layout params.
        View root = inflater.inflate(R.layout.card_view_cms_container, parent, false);
        // The root is added by hand only when asked to and when a parent exists. With a null
        // parent, attachToParent has no effect.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardViewCmsContainerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the error message below names the first view
        // that is missing.
        int id = R.id.buttonCmsContainer;
        MaterialButton buttonCmsContainer = ViewBindings.findChildViewById(rootView, id);
        if (buttonCmsContainer != null) {
            id = R.id.imageViewCmsContainerBackground;
            FlexibleCropImageView imageViewCmsContainerBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCmsContainerBackground != null) {
                id = R.id.imageViewCmsContainerLogo;
                AppCompatImageView imageViewCmsContainerLogo = ViewBindings.findChildViewById(rootView, id);
                if (imageViewCmsContainerLogo != null) {
                    id = R.id.layoutItemCmsSearch;
                    // The search row is looked up as a plain View. Its presence is the only check
                    // made on the include.
                    View layoutItemCmsSearch = ViewBindings.findChildViewById(rootView, id);
                    if (layoutItemCmsSearch != null) {
                        id = R.id.recyclerViewCmsContainer;
                        RecyclerView recyclerViewCmsContainer = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerViewCmsContainer != null) {
                            id = R.id.textViewCmsContainerSubtitle;
                            MaterialTextView textViewCmsContainerSubtitle = ViewBindings.findChildViewById(rootView, id);
                            if (textViewCmsContainerSubtitle != null) {
                                // Wrapping the row in IncludedRowBinding does no lookups of its
                                // own, so once the row is found, this step cannot fail.
                                return new CardViewCmsContainerBinding(rootView, buttonCmsContainer,
                                        imageViewCmsContainerBackground, imageViewCmsContainerLogo,
                                        new IncludedRowBinding(layoutItemCmsSearch), recyclerViewCmsContainer,
                                        textViewCmsContainerSubtitle);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the missing view's package:type/name string for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Binding of an included row that the card only shows, hides and clicks as a whole. */
    public static final class IncludedRowBinding implements ViewBinding {
        @NonNull
        private final View rootView;

        /**
         * Unlike the outer binding, this constructor is public and accepts any View as the row's
         * root.
         */
        public IncludedRowBinding(@NonNull View rootView) {
            this.rootView = rootView;
        }

        @Override
        @NonNull
        public View getRoot() {
            return rootView;
        }
    }
}
