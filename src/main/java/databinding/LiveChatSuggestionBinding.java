/*
 * Bundles the root ConstraintLayout of a live-chat suggestion sheet with its button,
 * InformationView and two text views, so they can be used directly without lookups.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.view.InformationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_bottom_sheet_live_chat_suggestion.xml as LiveChatSuggestionBottomSheetFragment.inflateBinding builds it.
 */
public final class LiveChatSuggestionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonLiveChat;
    @NonNull
    public final InformationView informationViewText;
    @NonNull
    public final MaterialTextView textViewDescription;
    @NonNull
    public final MaterialTextView textViewDescriptionTitle;

    public LiveChatSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonLiveChat, @NonNull InformationView informationViewText, @NonNull MaterialTextView textViewDescription, @NonNull MaterialTextView textViewDescriptionTitle) {
        this.rootView = rootView;
        this.buttonLiveChat = buttonLiveChat;
        this.informationViewText = informationViewText;
        this.textViewDescription = textViewDescription;
        this.textViewDescriptionTitle = textViewDescriptionTitle;
    }

    /**
     * Returns the ConstraintLayout through the View return type that ViewBinding requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
