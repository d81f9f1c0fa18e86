/*
 * Holds the views of the service selection screen: the root ConstraintLayout, three Compose hosts,
 * a top FrameLayout, an inbox view, two RecyclerViews, a QR view and the search field. It does no
 * lookups or checks itself; the caller finds every view and passes them all to the constructor,
 * and getRoot hands back the root. Because the class is final and every field is final, the set of
 * views stays fixed for the binding's lifetime.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.branotra.sm.ui.home.fragment.views.InboxView;
import com.branotra.sm.ui.serviceselection.view.qr.ServiceSelectionQrView;

/**
 * View binding for layout/fragment_service_selection.xml as ServiceSelectionFragment.inflateBinding
 * builds it: the root and the views the screen reads, in that order.
 */
public final class ServiceSelectionBinding implements ViewBinding {
    /**
     * The layout root; getRoot returns it as a plain View.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ComposeView composeViewDynamicShowcases;
    @NonNull
    public final FrameLayout frameLayoutServiceSelectionTop;
    @NonNull
    public final InboxView inboxViewServiceSelection;
    @NonNull
    public final ComposeView notificationSectionComposeView;
    @NonNull
    public final RecyclerView recyclerViewAdTech;
    @NonNull
    public final RecyclerView recyclerViewServiceSelection;
    @NonNull
    public final ServiceSelectionQrView serviceSelectionQrView;
    @NonNull
    public final TextInputEditText textInputEditTextServiceSelectionSearch;

    public ServiceSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
            @NonNull ComposeView composeViewDynamicShowcases, @NonNull FrameLayout frameLayoutServiceSelectionTop,
            @NonNull InboxView inboxViewServiceSelection, @NonNull ComposeView notificationSectionComposeView,
            @NonNull RecyclerView recyclerViewAdTech, @NonNull RecyclerView recyclerViewServiceSelection,
            @NonNull ServiceSelectionQrView serviceSelectionQrView,
            @NonNull TextInputEditText textInputEditTextServiceSelectionSearch) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.composeViewDynamicShowcases = composeViewDynamicShowcases;
        this.frameLayoutServiceSelectionTop = frameLayoutServiceSelectionTop;
        this.inboxViewServiceSelection = inboxViewServiceSelection;
        this.notificationSectionComposeView = notificationSectionComposeView;
        this.recyclerViewAdTech = recyclerViewAdTech;
        this.recyclerViewServiceSelection = recyclerViewServiceSelection;
        this.serviceSelectionQrView = serviceSelectionQrView;
        this.textInputEditTextServiceSelectionSearch = textInputEditTextServiceSelectionSearch;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Widens the ConstraintLayout to View, as the ViewBinding contract declares.
        return rootView;
    }
}
