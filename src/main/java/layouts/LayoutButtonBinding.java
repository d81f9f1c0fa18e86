package layouts;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the empty-cart block included in fragment_lottery_cart; com.branotra.sm.DataBinderMapperImpl
 * checks its children and builds it by hand. The int is the index of the layout it was built for.
 */
public final class LayoutButtonBinding implements ViewBinding {

    public final int layoutIndex;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonDisplayActiveLottery;

    public LayoutButtonBinding(int layoutIndex, @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonDisplayActiveLottery) {
        this.layoutIndex = layoutIndex;
        this.rootView = rootView;
        this.buttonDisplayActiveLottery = buttonDisplayActiveLottery;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
