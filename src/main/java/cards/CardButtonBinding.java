package cards;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the AI banner card included in fragment_home; com.branotra.sm.DataBinderMapperImpl
 * checks the card's children and builds it by hand. The int is the index of the layout it was built for.
 */
public final class CardButtonBinding implements ViewBinding {

    public final int layoutIndex;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final MaterialButton buttonAiTryNow;

    public CardButtonBinding(int layoutIndex, @NonNull CardView rootView, @NonNull MaterialButton buttonAiTryNow) {
        this.layoutIndex = layoutIndex;
        this.rootView = rootView;
        this.buttonAiTryNow = buttonAiTryNow;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
