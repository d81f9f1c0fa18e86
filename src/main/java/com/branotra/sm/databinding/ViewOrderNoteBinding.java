/*
 * View binding for an order-note layout whose children sit directly under a host view. bind
 * receives that host as the root, looks up ten required children in a fixed order and keeps each
 * in a final field. The first missing child ends the search and is reported by id.
 */
package com.branotra.sm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branotra.sm.view.OrderNoteButton;
import com.google.android.material.card.MaterialCardView;

import app.resources.ViewIds;

/**
 * View binding of layout view_order_note (a merge layout inflated into OrderNoteView): the views
 * OrderNoteView reads.
 */
public final class ViewOrderNoteBinding implements ViewBinding {
    /**
     * Not cast to any class: the root is the host view the layout merged into, so its type is not
     * fixed by this binding.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView textViewNote;
    @NonNull
    public final TextView textViewBottomInfo;
    @NonNull
    public final TextView textViewContactlessDelivery;
    @NonNull
    public final MaterialCardView cardViewNoteEditLayout;
    @NonNull
    public final EditText editTextNote;
    @NonNull
    public final TextView textViewNoteCounter;
    @NonNull
    public final OrderNoteButton orderNoteButton;
    @NonNull
    public final MaterialCardView cardViewButtonLayout;
    @NonNull
    public final TextView textViewActionButton;
    @NonNull
    public final ImageView imageViewActionButton;

    /**
     * Private. bind is the only caller, and it passes the ten views in the same order the fields
     * are declared.
     */
    private ViewOrderNoteBinding(@NonNull View rootView, @NonNull TextView textViewNote,
            @NonNull TextView textViewBottomInfo, @NonNull TextView textViewContactlessDelivery,
            @NonNull MaterialCardView cardViewNoteEditLayout, @NonNull EditText editTextNote,
            @NonNull TextView textViewNoteCounter, @NonNull OrderNoteButton orderNoteButton,
            @NonNull MaterialCardView cardViewButtonLayout, @NonNull TextView textViewActionButton,
            @NonNull ImageView imageViewActionButton) {
        this.rootView = rootView;
        this.textViewNote = textViewNote;
        this.textViewBottomInfo = textViewBottomInfo;
        this.textViewContactlessDelivery = textViewContactlessDelivery;
        this.cardViewNoteEditLayout = cardViewNoteEditLayout;
        this.editTextNote = editTextNote;
        this.textViewNoteCounter = textViewNoteCounter;
        this.orderNoteButton = orderNoteButton;
        this.cardViewButtonLayout = cardViewButtonLayout;
        this.textViewActionButton = textViewActionButton;
        this.imageViewActionButton = imageViewActionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * All lookups sit in a labelled block. Each null check breaks out to the single throw below,
     * and id always holds the lookup that failed. For example, if the first four views exist but
     * editTextNote does not, the message names editTextNote and the last five views are never
     * searched.
     */
    @NonNull
    public static ViewOrderNoteBinding bind(@NonNull View rootView) {
        int id = ViewIds.textViewNote;
        // Leaving this block normally is impossible, because it ends in a return. The only way out
        // is a break, which always leads to the exception.
        missingId:
        {
            TextView textViewNote = ViewBindings.findChildViewById(rootView, id);
            if (textViewNote == null) break missingId;
            id = ViewIds.textViewBottomInfo;
            TextView textViewBottomInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewBottomInfo == null) break missingId;
            id = ViewIds.textViewContactlessDelivery;
            TextView textViewContactlessDelivery = ViewBindings.findChildViewById(rootView, id);
            if (textViewContactlessDelivery == null) break missingId;
            id = ViewIds.cardViewNoteEditLayout;
            MaterialCardView cardViewNoteEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardViewNoteEditLayout == null) break missingId;
            id = ViewIds.editTextNote;
            EditText editTextNote = ViewBindings.findChildViewById(rootView, id);
            if (editTextNote == null) break missingId;
            id = ViewIds.textViewNoteCounter;
            TextView textViewNoteCounter = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoteCounter == null) break missingId;
            id = ViewIds.orderNoteButton;
            OrderNoteButton orderNoteButton = ViewBindings.findChildViewById(rootView, id);
            if (orderNoteButton == null) break missingId;
            id = ViewIds.cardViewButtonLayout;
            MaterialCardView cardViewButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardViewButtonLayout == null) break missingId;
            id = ViewIds.textViewActionButton;
            TextView textViewActionButton = ViewBindings.findChildViewById(rootView, id);
            if (textViewActionButton == null) break missingId;
            id = ViewIds.imageViewActionButton;
            ImageView imageViewActionButton = ViewBindings.findChildViewById(rootView, id);
            if (imageViewActionButton == null) break missingId;
            // Reached only after all ten lookups succeeded, so no field of the new binding is
            // null.
            return new ViewOrderNoteBinding(rootView, textViewNote, textViewBottomInfo,
                    textViewContactlessDelivery, cardViewNoteEditLayout, editTextNote, textViewNoteCounter,
                    orderNoteButton, cardViewButtonLayout, textViewActionButton, imageViewActionButton);
        }
        // getResourceName turns the failed numeric id back into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
