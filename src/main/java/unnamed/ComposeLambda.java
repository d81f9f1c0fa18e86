/*
 * Holds two captured arguments, a saved changed int and a kind tag, and on invoke switches on the
 * tag to one of thirty composable calls, so one class serves as the restart lambda for many
 * two-argument composables. Each case casts first and second back to the types its target expects,
 * so the kind must match what was stored or a ClassCastException follows. Cases 1 to 14 and 23 to
 * 28 forward the incoming int and return the target's result. The other cases drop that int, force
 * recomposition and return Unit.INSTANCE. The three constructors differ only in parameter order,
 * and one of them fixes the kind.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import app.checkout.DiscountListScreen;
import order.OrderItemInfo;
import permission.PermissionEffects;
import app.permission.PermissionRequester;

import com.branotra.sm.compose.screen.campaigns.components.CampaignComponents;
import com.branotra.sm.compose.screen.campaigns.components.CrossRetentionProgressBarKt;
import com.branotra.sm.compose.screen.orders.list.components.OrderListItemKt;
import com.branotra.sm.data.model.UserGoalModel;
import com.branotra.sm.data.model.response.campaign.InboxResponse;
import com.branotra.sm.data.model.response.campaign.Progress;
import com.branotra.sm.ui.account.credits.points.MyPointsFragment;
import com.branotra.sm.ui.campaigns.PickupStoreInboxComposableKt;
import com.branotra.sm.ui.campaigns.PickupStoreUiState;
import com.branotra.sm.ui.campaigns.coupon.CouponScreenKt;
import com.welrorex.mpfoundation.component.catalog.subcomponent.ComponentTileKt;
import com.welrorex.mpfoundation.navigation.Navigation;
import com.welrorex.mpfoundation.utils.PermissionHelper;
import com.welrorex.qrpaymentlib.component.GlobalPendingLoyaltySheetKt;
import com.welrorex.qrpaymentlib.core.models.CardItem;
import com.welrorex.qrpaymentlib.presentation.feature.linkToMerchantView.LinkToMerchantViewKt;
import com.welrorex.qrpaymentlib.presentation.feature.linkToMerchantView.LinkToMerchantViewModel;
import com.welrorex.qrpaymentlib.presentation.feature.masterPass3DWebView.MasterPass3DWebViewKt;
import com.welrorex.qrpaymentlib.presentation.feature.masterPass3DWebView.ThreeDSecureDataModel;
import com.welrorex.qrpaymentlib.presentation.feature.payment.component.PaymentOptionsKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the invoke branch: 0 to 28 have their own case, and any other value, 29 or negative
     * included, runs the default PermissionLifecycleEffect case.
     */
    public final int kind;
    /**
     * Second captured argument, whose runtime type depends on kind: for example a List in cases 0
     * and 13, a Modifier in 15, and a Function2 in 5 to 7.
     */
    public final Object second;
    /**
     * First captured argument, also cast per kind: for example a WalletState in case 0 and a
     * Collection in case 13.
     */
    public final Object first;
    /**
     * The $changed bits from the original call; the field is final, so every invoke replays the
     * same value.
     */
    public final int changed;

    /**
     * Same fields as the next constructor, but with changed in second place, for callers whose
     * arguments come in that order; kind is stored unchecked.
     */
    public ComposeLambda(Object first, int changed, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    /**
     * Example: new ComposeLambda(state, wallet, 6, 0) stores first = state, second = wallet and
     * changed = 6. Invoke then runs case 0 and calls QrStepSection(state, wallet, composer,
     * updateChangedFlags(7)).
     */
    public ComposeLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind to 13, the DialogHostKt case, and stores the collection as first and the list as
     * second to match the casts there.
     */
    public ComposeLambda(int changed, Collection collection, List list) {
        this.kind = 13;
        this.second = list;
        this.first = collection;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // No field changes after construction, so invoking the same instance again repeats the
        // same target call with the same saved bits.
        switch (this.kind) {
            case 0:
                WalletState state = (WalletState) this.first;
                List wallet = (List) this.second;
                // Every case casts composerArg to Composer and changedArg to Integer; other types
                // throw ClassCastException, and a null changedArg fails on intValue.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Cases in this style ignore the incoming int. They set the force bit with changed
                // | 1 so the target is not skipped, let updateChangedFlags adjust the saved
                // argument bits, and always return Unit.INSTANCE.
                QrStepSectionKt.QrStepSection(state, wallet, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Transition $this$AnimatedVisibility = (Transition) this.first;
                // Cases 1 to 14 pass the incoming int on untouched beside the saved bits and
                // return the target's result instead of Unit.INSTANCE; here second goes through
                // uncast.
                return Transition.a($this$AnimatedVisibility, this.second, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                Modifier modifier = (Modifier) this.first;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.second;
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The saved bits go between the two captured values and the composer, the order
                // most forwarding cases use.
                return CanvasKt.c(modifier, function1, this.changed, composer2, intValue);
            case 3:
                ContextMenuScope $this$ContextMenuDropdownDefaultItem = (ContextMenuScope) this.first;
                ContextMenuColors shapes = (ContextMenuColors) this.second;
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                return ContextMenuScope.b($this$ContextMenuDropdownDefaultItem, shapes, this.changed, composer3, intValue2);
            case 4:
                LazyLayoutItemProvider provider = (LazyLayoutItemProvider) this.first;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Integer) changedArg).intValue();
                // Unlike its neighbours, this call takes changed before second, which is passed
                // uncast.
                return LazyLayoutItemContentFactoryKt.b(provider, this.changed, this.second, $composer, $changed);
            case 5:
                ProvidedValue $this$CompositionLocalProvider = (ProvidedValue) this.first;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.second;
                Composer composer4 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                return CompositionLocalKt.a($this$CompositionLocalProvider, content, this.changed, composer4, intValue3);
            case 6:
                // Same shape as case 5, except that first is an array of provided values rather
                // than a single one.
                ProvidedValue[] values = (ProvidedValue[]) this.first;
                kotlin.jvm.functions.Function2 content2 = (kotlin.jvm.functions.Function2) this.second;
                Composer composer5 = (Composer) composerArg;
                int it2 = ((Integer) changedArg).intValue();
                return CompositionLocalKt.c(values, content2, this.changed, composer5, it2);
            case 7:
                CompositionLocalContext compositionLocalContext = (CompositionLocalContext) this.first;
                kotlin.jvm.functions.Function2 content3 = (kotlin.jvm.functions.Function2) this.second;
                Composer composer6 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                return CompositionLocalKt.b(compositionLocalContext, content3, this.changed, composer6, intValue4);
            case 8:
                ComposableLambdaImpl this_$this$update = (ComposableLambdaImpl) this.first;
                Composer nc = (Composer) composerArg;
                int ncv = ((Integer) changedArg).intValue();
                // second goes through uncast, after the lambda implementation held in first.
                return ComposableLambdaImpl.o(this_$this$update, this.second, this.changed, nc, ncv);
            case 9:
                Object[] $tmp0 = (Object[]) this.first;
                ComposableLambdaNImpl this_$this$update2 = (ComposableLambdaNImpl) this.second;
                Composer nc2 = (Composer) composerArg;
                int ncv2 = ((Integer) changedArg).intValue();
                // Here changed sits between the array in first and the lambda implementation in
                // second.
                return ComposableLambdaNImpl.a($tmp0, this.changed, this_$this$update2, nc2, ncv2);
            case 10:
                RetainedValuesStore retainedValuesStore = (RetainedValuesStore) this.first;
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.second;
                Composer composer7 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                return LocalRetainedValuesStoreKt.a(retainedValuesStore, function2, this.changed, composer7, intValue5);
            case 11:
                // Like cases 5 to 7, cases 10 to 12 and 14 pair an object in first with a
                // Function2 content lambda in second, which is passed on uncalled.
                ComposeViewAdapter composeViewAdapter = (ComposeViewAdapter) this.first;
                kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) this.second;
                Composer composer8 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                return ComposeViewAdapter.k(composeViewAdapter, function22, this.changed, composer8, intValue6);
            case 12:
                CompositionDataRecord compositionDataRecord = (CompositionDataRecord) this.first;
                kotlin.jvm.functions.Function2 function23 = (kotlin.jvm.functions.Function2) this.second;
                Composer composer9 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                return InspectableKt.b(compositionDataRecord, function23, this.changed, composer9, intValue7);
            case 13:
                // second is read before first, so the call receives the list ahead of the
                // collection, the reverse of the field order.
                List list = (List) this.second;
                Collection transition = (Collection) this.first;
                Composer composer10 = (Composer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                return DialogHostKt.e(list, transition, this.changed, composer10, intValue8);
            case 14:
                // The saveable state holder and the content lambda go to
                // NavBackStackEntryProviderKt in that order, followed by the saved and incoming
                // bits.
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) this.first;
                kotlin.jvm.functions.Function2 function24 = (kotlin.jvm.functions.Function2) this.second;
                Composer composer11 = (Composer) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                return NavBackStackEntryProviderKt.b(saveableStateHolder, function24, this.changed, composer11, intValue9);
            case 15:
                Integer paddingValue = (Integer) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 15 to 22 and the default follow case 0's pattern, calling the target for
                // its effect and returning Unit.INSTANCE.
                DiscountListScreen.DiscountIcon(paddingValue, modifier2, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                // Cases 15, 17 and 18 hold the Modifier in second, while case 16 holds it in
                // first; building with the wrong order fails the casts.
                Modifier modifier3 = (Modifier) this.first;
                UserGoalModel userGoalModel = (UserGoalModel) this.second;
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CrossRetentionProgressBarKt.CrossRetentionProgressBar(modifier3, userGoalModel, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                Progress progress = (Progress) this.first;
                Modifier modifier4 = (Modifier) this.second;
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CampaignComponents.CampaignProgressView(progress, modifier4, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                OrderItemInfo orderItemInfo = (OrderItemInfo) this.first;
                Modifier modifier5 = (Modifier) this.second;
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OrderListItemKt.OrderItemInfoList(orderItemInfo, modifier5, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                MyPointsFragment this_$this$MyPointsCard = (MyPointsFragment) this.first;
                List accountId = (List) this.second;
                Composer composer16 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The only case that calls an instance method: first must be the fragment whose
                // InfoItemList runs, with second as its list argument.
                this_$this$MyPointsCard.InfoItemList(accountId, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                PickupStoreUiState uiState = (PickupStoreUiState) this.first;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.second;
                Composer composer17 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 20 and 21 pair a value with a Function1 callback, which is passed through
                // without being called here.
                PickupStoreInboxComposableKt.PickupStoreInbox(uiState, function12, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                InboxResponse couponItem = (InboxResponse) this.first;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.second;
                Composer composer18 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CouponScreenKt.couponCard(couponItem, function13, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                // first holds the RowScope that couponRightSection receives as its first argument.
                RowScope $this$CouponCard = (RowScope) this.first;
                InboxResponse couponItem2 = (InboxResponse) this.second;
                Composer composer19 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CouponScreenKt.couponRightSection($this$CouponCard, couponItem2, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                // first is a plain String here, the only case that holds one.
                String component = (String) this.first;
                kotlin.jvm.functions.Function2 function25 = (kotlin.jvm.functions.Function2) this.second;
                Composer composer20 = (Composer) composerArg;
                int $changed2 = ((Integer) changedArg).intValue();
                // Cases 23 to 28 go back to forwarding: the incoming int follows the composer, and
                // the target's return value is passed back.
                return ComponentTileKt.invokeComponentTile(component, function25, this.changed, composer20, $changed2);
            case 24:
                PermissionHelper permissionHelper = (PermissionHelper) this.first;
                kotlin.jvm.functions.Function0 activity = (kotlin.jvm.functions.Function0) this.second;
                Composer $composer2 = (Composer) composerArg;
                int $changed3 = ((Integer) changedArg).intValue();
                // second is a Function0 here and in case 28, stored and passed on but never called
                // by this class.
                return PermissionHelper.recomposeObserveOnResume(permissionHelper, activity, this.changed, $composer2, $changed3);
            case 25:
                final Navigation navigation = (Navigation) this.first;
                final NavHostController activity2 = (NavHostController) this.second;
                Composer composer21 = (Composer) composerArg;
                int $changed4 = ((Integer) changedArg).intValue();
                // Cases 25 to 27 all take a Navigation, as first here and as second in 26 and 27.
                return GlobalPendingLoyaltySheetKt.recomposeGlobalPendingLoyaltySheet(navigation, activity2, this.changed, composer21, $changed4);
            case 26:
                LinkToMerchantViewModel this_$this$updateLinkToMerchantInfoCard = (LinkToMerchantViewModel) this.first;
                Navigation navigation2 = (Navigation) this.second;
                Composer composer22 = (Composer) composerArg;
                int $changed5 = ((Integer) changedArg).intValue();
                // The view model in first is the leading argument of updateLinkToMerchantInfoCard,
                // followed by the Navigation.
                return LinkToMerchantViewKt.updateLinkToMerchantInfoCard(this_$this$updateLinkToMerchantInfoCard, navigation2, this.changed, composer22, $changed5);
            case 27:
                ThreeDSecureDataModel deep = (ThreeDSecureDataModel) this.first;
                Navigation activity3 = (Navigation) this.second;
                Composer $composer3 = (Composer) composerArg;
                int $changed6 = ((Integer) changedArg).intValue();
                return MasterPass3DWebViewKt.recomposeMasterPass3DWebView(deep, activity3, this.changed, $composer3, $changed6);
            case 28:
                CardItem cardItem = (CardItem) this.first;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.second;
                Composer composer23 = (Composer) composerArg;
                int it23 = ((Integer) changedArg).intValue();
                // The CardItem and its Function0 go on with both int values, and the result is
                // returned as is.
                return PaymentOptionsKt.invokeSelectCard(cardItem, function0, this.changed, composer23, it23);
            // Reached for kind 29 and for every value outside 0 to 28, so a mistyped kind lands
            // here and fails the PermissionRequester cast unless first happens to be one.
            default:
                PermissionRequester permissionRequester = (PermissionRequester) this.first;
                Lifecycle.Event event = (Lifecycle.Event) this.second;
                Composer composer24 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The Lifecycle.Event comes from second; the incoming int is dropped and bit 0 is
                // forced, as in case 0.
                PermissionEffects.PermissionLifecycleEffect(permissionRequester, event, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
