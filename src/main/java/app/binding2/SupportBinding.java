package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ViewIds;

/**
 * View binding of layout/fragment_support.xml as SupportFragment reads it: the support list and the live-chat title.
 */
public final class SupportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView supportRecyclerView;
    @NonNull
    public final AppCompatTextView textViewLiveChatTitle;

    public SupportBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView supportRecyclerView,
            @NonNull AppCompatTextView textViewLiveChatTitle) {
        this.rootView = rootView;
        this.supportRecyclerView = supportRecyclerView;
        this.textViewLiveChatTitle = textViewLiveChatTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public static SupportBinding bind(@NonNull View root) {
        RecyclerView supportRecyclerView = find(root, ViewIds.supportRecyclerView);
        AppCompatTextView textViewLiveChatTitle = find(root, ViewIds.textViewLiveChatTitle);
        return new SupportBinding((ConstraintLayout) root, supportRecyclerView, textViewLiveChatTitle);
    }
}
