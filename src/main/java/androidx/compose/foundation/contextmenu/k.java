/*
 * Packs one boolean and one object so a no-argument callback can later call one of several
 * functions with them; variant picks which. Cases 0 to 4 return the called function's result as
 * is, and the remaining branch updates a food search result screen and returns Unit.
 */
package androidx.compose.foundation.contextmenu;

import android.view.View;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.coroutines.ConnectionPoolImpl;

import app.binding2.FoodSearchResultBinding;

import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.food.search.FoodSearchResultFragment;

import kotlinx.coroutines.flow.z1;

import kotlin.Unit;

/**
 * Parameterless callback that forwards to one of several actions, chosen by {@code variant}.
 */
public final class k implements kotlin.jvm.functions.Function0 {

    /**
     * Any value other than 0 to 4 runs the fragment branch in invoke.
     */
    public final int variant;
    public final Object target;
    public final boolean flag;

    public k(boolean flag, Object target, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.target = target;
    }

    /**
     * The two constructors differ only in parameter order and store the same three fields.
     */
    public k(Object target, boolean flag, int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ContextMenuUiKt.d(this.flag, (kotlin.jvm.functions.Function0) this.target);
            case 1:
                return BasicTextFieldKt.j(this.flag, (z1) this.target);
            case 2:
                return CoreTextFieldKt.c(this.flag, (LegacyPlatformTextInputServiceAdapter) this.target);
            case 3:
                return PullRefreshIndicatorKt.g(this.flag, (PullRefreshState) this.target);
            case 4:
                // The only case that passes target before flag.
                return ConnectionPoolImpl.b((ConnectionPoolImpl) this.target, this.flag);
            default:
                // For any variant past 4, target must be a FoodSearchResultFragment, or the cast
                // throws. The empty view is hidden even when flag is false.
                BaseBindingFragment fragment = (FoodSearchResultFragment) this.target;
                ((FoodSearchResultBinding) fragment.getBinding()).emptyView.setVisibility(View.GONE);
                // With flag false the method returns right after hiding the empty view, leaving
                // the scroll position alone.
                if (!this.flag) {
                    return Unit.INSTANCE;
                }
                // Scroll the results back to the top only when a first visible position is known.
                RecyclerView.LayoutManager layoutManager = ((FoodSearchResultBinding) fragment.getBinding()).recyclerView.getLayoutManager();
                Integer firstVisiblePosition = null;
                // A null layout manager or one that is not a LinearLayoutManager leaves the
                // position null, so no scroll happens.
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    firstVisiblePosition = Integer.valueOf(linearLayoutManager.findFirstVisibleItemPosition());
                }
                // findFirstVisibleItemPosition returns -1 when no item is visible. For example, a
                // first visible position of 5 scrolls to 0, while -1 does nothing.
                if (firstVisiblePosition != null && firstVisiblePosition.intValue() != -1) {
                    ((FoodSearchResultBinding) fragment.getBinding()).recyclerView.scrollToPosition(0);
                }
                return Unit.INSTANCE;
        }
    }
}
