/*
 * Two-argument callback for StarDiscountBottomSheetFragment, selected by kind. Kind 0 flips a
 * store's favourite state through the view model's favoriteRestaurantUseCase; any other kind
 * expands or collapses an ExpandableLayout in the sheet's binding, but only when the reported view
 * is one particular view of that binding.
 */
package com.branotra.sm.ui.food.stardiscount;

import android.view.View;

import com.branotra.sm.data.food.domain.FavoriteRestaurantUseCase;
import com.branotra.sm.data.food.placeholders.StoreInfos;
import com.branotra.sm.ui.base.BaseBindingBottomSheetDialogFragment;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class StarDiscountActionHandler implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final StarDiscountBottomSheetFragment fragment;

    public StarDiscountActionHandler(StarDiscountBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 and p2 must match the kind: a StoreInfos and Boolean for 0, a View and Boolean
        // otherwise, or the casts throw.
        switch (kind) {
            case 0: {
                StoreInfos store = (StoreInfos) p1;
                boolean favorite = ((Boolean) p2).booleanValue();
                StarDiscountViewModel viewModel = fragment.getStarDiscountViewModel();
                // The request asks for the opposite of the current state, so favorite true sends
                // false; login state is read from the session at the moment of the call.
                FavoriteRestaurantUseCase.Params params =
                        new FavoriteRestaurantUseCase.Params(!favorite, store.getStore(), new q7.d(15), viewModel.getSession().isLoggedIn(), true);
                viewModel.favoriteRestaurantUseCase.invoke(params);
                return kotlin.Unit.INSTANCE;
            }
            default:
                View view = (View) p1;
                boolean hidden = ((Boolean) p2).booleanValue();
                BaseBindingBottomSheetDialogFragment sheet = fragment;
                // Any other view is ignored; for the matching view, hidden true collapses the
                // layout and false expands it, both with animation.
                if (view.equals(((rj.i) sheet.getBinding()).f)) {
                    if (hidden) {
                        ((ExpandableLayout) ((rj.i) sheet.getBinding()).d.d_2).setExpanded(false, true);
                    } else {
                        ((ExpandableLayout) ((rj.i) sheet.getBinding()).d.d_2).setExpanded(true, true);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
