package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.view.InformationView;

/**
 * View binding of layout/fragment_help_and_support.xml as HelpAndSupportFragment binds it: the
 * contact information view and the list (the header text is looked up by id, not held here).
 */
public final class HelpAndSupportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final InformationView informationViewHelpAndSupportContactNumber;
    @NonNull
    public final RecyclerView recyclerViewHelpAndSupport;

    public HelpAndSupportBinding(@NonNull final ConstraintLayout rootView,
                                 @NonNull final InformationView informationViewHelpAndSupportContactNumber,
                                 @NonNull final RecyclerView recyclerViewHelpAndSupport) {
        this.rootView = rootView;
        this.informationViewHelpAndSupportContactNumber = informationViewHelpAndSupportContactNumber;
        this.recyclerViewHelpAndSupport = recyclerViewHelpAndSupport;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
