/*
 * Collects the support screen's views into typed fields by looking up each id under a given root.
 * bind fetches the list and the live-chat title first, then the remaining eight views inside the
 * constructor call, mixing ids from ViewIds and R.id. Any absent id aborts with a
 * NullPointerException naming it. getRoot returns the root cast to ConstraintLayout.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ViewIds;
import com.branotra.sm.R;
import com.branotra.sm.view.InformationView;

/**
 * View binding of layout/fragment_support.xml as SupportFragment and SupportAction read it: the support list, the
 * live-chat title, the channel header (info, title, subtitle, assistant and WhatsApp rows, divider, call row) and the
 * custom-text info box.
 */
public final class SupportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView supportRecyclerView;
    @NonNull
    public final AppCompatTextView textViewLiveChatTitle;
    @NonNull
    public final InformationView infoView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subTitleView;
    /**
     * migAssistanView, whatsAppView and dividerView are typed as plain View, so find accepts any
     * widget class for them.
     */
    @NonNull
    public final View migAssistanView;
    @NonNull
    public final View whatsAppView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatTextView callSupportView;
    @NonNull
    public final InformationView customTextView;

    public SupportBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView supportRecyclerView,
            @NonNull AppCompatTextView textViewLiveChatTitle,
            @NonNull InformationView infoView,
            @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView subTitleView,
            @NonNull View migAssistanView,
            @NonNull View whatsAppView,
            @NonNull View dividerView,
            @NonNull AppCompatTextView callSupportView,
            @NonNull InformationView customTextView) {
        this.rootView = rootView;
        this.supportRecyclerView = supportRecyclerView;
        this.textViewLiveChatTitle = textViewLiveChatTitle;
        this.infoView = infoView;
        this.titleView = titleView;
        this.subTitleView = subTitleView;
        this.migAssistanView = migAssistanView;
        this.whatsAppView = whatsAppView;
        this.dividerView = dividerView;
        this.callSupportView = callSupportView;
        this.customTextView = customTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * T is inferred from where the result goes, either a typed local or the matching constructor
     * parameter. The class check happens at that point, so a view whose class does not fit throws
     * ClassCastException in bind.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Evaluation order decides which failure is reported: the two locals first, then the root
     * cast, then the constructor arguments left to right. A root that is not a ConstraintLayout
     * therefore fails only after the first two lookups succeed.
     */
    @NonNull
    public static SupportBinding bind(@NonNull View root) {
        RecyclerView supportRecyclerView = find(root, ViewIds.supportRecyclerView);
        AppCompatTextView textViewLiveChatTitle = find(root, ViewIds.textViewLiveChatTitle);
        return new SupportBinding((ConstraintLayout) root, supportRecyclerView, textViewLiveChatTitle,
                find(root, R.id.infoView), find(root, R.id.titleView), find(root, R.id.subTitleView),
                find(root, R.id.migAssistanView), find(root, R.id.whatsAppView), find(root, ViewIds.dividerView),
                find(root, R.id.callSupportView), find(root, R.id.customTextView));
    }
}
