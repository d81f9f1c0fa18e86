/*
 * Bundles a ConstraintLayout row root with five nested bindings for its included sections. The
 * constructor sets each one once in a final field, and getRoot hands back the ConstraintLayout, so
 * the nested bindings are reached only through their fields.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import favorites.FavoriteFoodRowBinding;

public final class CartItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AccountHeaderBinding firstBinding;
    public final ButtonVariantBinding secondBinding;
    public final IncludeMoneyWalletPreferenceBinding thirdBinding;
    public final CardTextBinding fourthBinding;
    public final FavoriteFoodRowBinding fifthBinding;

    /**
     * Arguments map by position to the fields in declaration order and are stored without null
     * checks.
     */
    public CartItemBinding(ConstraintLayout constraintLayout, AccountHeaderBinding accountHeaderBinding, ButtonVariantBinding buttonVariantBinding, IncludeMoneyWalletPreferenceBinding includeMoneyWalletPreferenceBinding, CardTextBinding cardTextBinding, FavoriteFoodRowBinding favoriteFoodRowBinding) {
        this.rootLayout = constraintLayout;
        this.firstBinding = accountHeaderBinding;
        this.secondBinding = buttonVariantBinding;
        this.thirdBinding = includeMoneyWalletPreferenceBinding;
        this.fourthBinding = cardTextBinding;
        this.fifthBinding = favoriteFoodRowBinding;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
