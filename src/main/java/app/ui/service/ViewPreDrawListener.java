package app.ui.service;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.branotra.sm.data.serviceselection.CompanyUiModel;
import com.branotra.sm.ui.common.EnhancedNestedScrollView;

import app.binding2.ItemServiceSelectionNewBinding;
import kotlin.collections.CollectionsKt;

/**
 * One listener type does two one-shot jobs, chosen by mode. With mode 0, target is an ItemServiceSelectionNewBinding
 * and payload a CompanyUiModel; any other mode expects an EnhancedNestedScrollView and a View
 * array.
 */
public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ViewPreDrawListener(int param, Object binding, Object model) {
        this.mode = param;
        this.target = binding;
        this.payload = model;
    }

    @Override
    public boolean onPreDraw() {
        ItemServiceSelectionNewBinding vb;
        switch (mode) {
            case 0:
                // Sizes the company tile's height from its width once it has been laid out
                vb = (ItemServiceSelectionNewBinding) target;
                ViewTreeObserver observer = vb.root.getViewTreeObserver();
                // Removed before resizing so this runs once per registration. Otherwise the
                // requestLayout below would trigger it again on every draw.
                observer.removeOnPreDrawListener(this);

                View root = vb.root;
                int imageWidth = root.getWidth();
                ViewGroup.LayoutParams params = root.getLayoutParams();
                // A multiplier of 0.75 on a 401-pixel width gives 300.75, and the int cast stores
                // 300.
                params.height = (int) (((CompanyUiModel) payload).getHeightMultiplier() * imageWidth);
                root.requestLayout();

                break;
            default:
                // Replaces the scroll view's sticky views and refreshes them
                EnhancedNestedScrollView enhancedNestedScrollView = (EnhancedNestedScrollView) target;
                enhancedNestedScrollView.replaceStickyViews((View[]) payload);
                ViewTreeObserver treeObserver = enhancedNestedScrollView.getViewTreeObserver();
                // Removed only after the offsets are recomputed, so each registration refreshes
                // the sticky views exactly once.
                treeObserver.removeOnPreDrawListener(this);
                break;
        }
        // Returning true lets the current draw pass go ahead with the new sizes.
        return true;
    }
}
