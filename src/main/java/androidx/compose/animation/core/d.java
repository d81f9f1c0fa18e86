/*
 * Adapts one captured target and a changed bitmask to a two-argument function whose arguments are
 * a Composer and an Integer, choosing the callee by mode. There are fifteen branches. Modes 0 to
 * 5, 11 and 12 hand the target, the raw mask, the Composer and the Integer to a static helper and
 * return its result. Modes 6 to 10, 13 and every other value call a composable with the Composer
 * and an adjusted mask, ignore the Integer and return Unit.INSTANCE. All three fields are final,
 * so an instance always dispatches the same way.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import app.campaign.CampaignSummary;

import com.branotra.sm.ui.account.credits.points.MyPointsFragment;
import com.branotra.sm.ui.account.orders.list.OrderListFragment;
import com.branotra.sm.ui.campaigns.coupon.CouponFragment;
import com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionCampaignListFragment;
import com.branotra.sm.ui.ordersort.SortOrderProductsFragment;
import com.branotra.sm.ui.updateinvoiceaddress.UpdateInvoiceAddressFragment;
import com.welrorex.mpfoundation.component.catalog.ComponentsCatalogViewKt;
import com.welrorex.qrpaymentlib.presentation.feature.payment.MoneyBalanceItemModel;
import com.welrorex.qrpaymentlib.presentation.feature.payment.component.MoneyBalancesSheetKt;

import orderdetail.components.CampaignChipComponents;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Dispatch target for lambdas taking two composable-related arguments and returning a single value
 * Routes to one of multiple implementations based on mode
 */
public final class d implements kotlin.jvm.functions.Function2 {
    /**
     * Receiver or argument for the chosen branch; its runtime type must match mode, since each
     * branch casts it and a mismatch throws ClassCastException.
     */
    public final Object target;
    public final int mode;
    /**
     * Bitmask stored unchanged; branches that return a helper's result pass it as is, and the
     * others set bit 0 first.
     */
    public final int changed;

    /**
     * Argument order is target, changed, mode, while the fields are assigned in another order;
     * both ints share a type, so swapping them compiles and silently selects the wrong branch.
     */
    public d(final Object target, final int changed, final int mode) {
        this.mode = mode;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        switch (this.mode) {
            // arg1 must be a Composer and arg2 an Integer; the helper's return value is passed
            // back unchanged.
            case 0: return InfiniteTransition.a((InfiniteTransition) this.target, this.changed, (Composer) arg1, (Integer) arg2);
            case 1: {
                final Function3 c = (Function3) this.target;
                return LazySaveableStateHolderKt.c(c, this.changed, (Composer) arg1, (Integer) arg2);
            }
            case 2: return PagerLazyLayoutItemProvider.a((PagerLazyLayoutItemProvider) this.target, this.changed, (Composer) arg1, (Integer) arg2);
            case 3: return CoreTextFieldKt.j((TextFieldSelectionManager) this.target, this.changed, (Composer) arg1, (Integer) arg2);
            case 4: return TextLinkScope.m((TextLinkScope) this.target, this.changed, (Composer) arg1, (Integer) arg2);
            case 5: {
                final DialogNavigator navigator = (DialogNavigator) this.target;
                return DialogHostKt.b(navigator, this.changed, (Composer) arg1, (Integer) arg2);
            }
            case 6: {
                final MyPointsFragment p = (MyPointsFragment) this.target;
                // changed | 1 sets bit 0 before updateChangedFlags, so a mask of 4 goes in as 5,
                // while a mask that is already odd, such as 7, stays 7.
                p.Content((Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                // The composable's own result is not used; this branch always hands Unit.INSTANCE
                // to its caller.
                return Unit.INSTANCE;
            }
            case 7: {
                final OrderListFragment oo = (OrderListFragment) this.target;
                oo.Content((Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                final CouponFragment cf = (CouponFragment) this.target;
                cf.Content((Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                final CrossRetentionCampaignListFragment cc = (CrossRetentionCampaignListFragment) this.target;
                cc.Content((Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                final UpdateInvoiceAddressFragment i = (UpdateInvoiceAddressFragment) this.target;
                i.Content((Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: return ComponentsCatalogViewKt.restartSnackbarHostSection((SnackbarHostState) this.target, this.changed, (Composer) arg1, (Integer) arg2);
            case 12: return MoneyBalancesSheetKt.restartMoneyBalanceItem((MoneyBalanceItemModel) this.target, this.changed, (Composer) arg1, (Integer) arg2);
            case 13: {
                final CampaignSummary cs = (CampaignSummary) this.target;
                // Here the target is an argument, not the receiver: the summary goes to a static
                // composable together with the Composer and the adjusted mask.
                CampaignChipComponents.CampaignChipItem(cs, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Reached by mode 14 and by any value outside 0 to 13, including negatives, so an
            // unexpected mode ends in a cast to the sort fragment type.
            default: {
                final SortOrderProductsFragment s = (SortOrderProductsFragment) this.target;
                s.Content((Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
