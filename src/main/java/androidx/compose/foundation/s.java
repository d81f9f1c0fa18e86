/*
 * Packs up to three captured objects, a stored int of changed flags and a kind number into one
 * two-argument function. When it is called with a Composer and an Integer, it calls the composable
 * chosen by the kind. Each constructor writes its arguments into the three object fields in its
 * own order, and invoke reads them back per case with casts, so the constructor used and the kind
 * passed must agree or invoke throws ClassCastException. Cases 0 to 13 and the default forward the
 * stored flags and the Integer argument and return the callee's result; cases 14 to 28 never read
 * the Integer argument.
 */
package androidx.compose.foundation;

import android.view.View;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.fentavio.peltedor.PeltedorInit;
import com.fentavio.peltedor.PeltedorListener;
import com.branotra.sm.compose.common.badge.BasicBottomSheetKt;
import com.branotra.sm.compose.common.badge.FreeBoxComponentKt;
import com.branotra.sm.compose.screen.campaigns.components.CampaignTypeChips;
import com.branotra.sm.compose.screen.campaigns.components.CrossRetentionCampaignViewKt;
import com.branotra.sm.compose.screen.campaigns.model.CampaignTypeChip;
import com.branotra.sm.compose.screen.campaigns.model.CampaignsUIModel;
import com.branotra.sm.compose.screen.new_survey.SurveyComposables;
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState;
import com.branotra.sm.compose.screen.orders.list.components.OrderListItemKt;
import com.branotra.sm.compose.screen.orders.list.components.OrderListNoOrdersLayoutKt;
import com.branotra.sm.compose.screen.orders.list.components.QuickFilterChipLayoutKt;
import com.branotra.sm.data.model.UserGoalModel;
import com.branotra.sm.data.serviceselection.ShowCaseUiModel;
import com.branotra.sm.ui.campaigns.CampaignsFragment;
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogComposableKt;
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogUiState;
import com.branotra.sm.ui.foodfilterrestaurants.FoodFilterRestaurantsViewModel;
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcasesComponentKt;
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcasesUiState;
import com.welrorex.mpfoundation.navigation.Navigation;
import com.welrorex.qrpaymentlib.presentation.feature.otpView.OtpBaseScreenKt;
import com.welrorex.qrpaymentlib.presentation.feature.otpView.OtpType;
import com.welrorex.qrpaymentlib.presentation.feature.otpView.OtpViewModel;

import checkout.CheckoutDiscountListUiState;
import app.checkout.DiscountListScreen;
import app.orders.FilterChipsState;
import app.galneto.ui.GalneToScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class s implements Function2 {
    /**
     * First stored object: the Modifier for the constructors that take one, the first argument of
     * the five-object constructor, the ui state for kind 15 and the second String for kind 23; how
     * invoke casts it depends on the kind.
     */
    public final Object c;
    /**
     * Second stored object: the first argument of the Object-Object-Modifier constructor, the
     * second argument of the callback-first and five-object constructors, the String for kind 15
     * and the first String for kind 23.
     */
    public final Object d_2;
    /**
     * Third stored object: the third argument of the five-object constructor, the second argument
     * of the Object-Object-Modifier constructor and the Function1 callback in the other three
     * constructors; some cases pass it without a cast or cast it to Long or Navigation.
     */
    public final Object e_2;
    /**
     * Changed flags captured when the instance was built. Cases 0 to 13 and the default pass it as
     * is next to the Integer argument, while cases 14 to 28 OR in bit 0 first, so a stored 6
     * reaches updateChangedFlags as 7 and a stored 7 stays 7.
     */
    public final int b;
    // selects which composable invoke() restarts
    public final int a;

    /**
     * General constructor: first, second and third land in c, d_2 and e_2 in that order, which is
     * the order cases 0 to 13, 16, 19, 20 and the default read them; changed is stored unchanged
     * in b.
     */
    public s(int changed, int kind, Object first, Object second, Object third) {
        this.a = kind;
        this.c = first;
        this.d_2 = second;
        this.e_2 = third;
        this.b = changed;
    }

    /**
     * Fixes the kind at 15 and stores the String in d_2 and the callback in e_2, so case 15 hands
     * the callee state, callback, String in the same order as these parameters.
     */
    public s(CheckoutDiscountListUiState uiState, Function1 callback, String text, int changed) {
        this.a = 15;
        this.c = uiState;
        this.e_2 = callback;
        this.d_2 = text;
        this.b = changed;
    }

    /**
     * Puts the Modifier in c and the other two values in d_2 and e_2, matching cases 14, 17, 18,
     * 21, 22, 25, 26 and 27, which pass d_2 and e_2 first and the Modifier last; in case 25 d_2 is
     * the receiver the method is called on.
     */
    public s(Object first, Object second, Modifier modifier, int changed, int kind) {
        this.a = kind;
        this.d_2 = first;
        this.e_2 = second;
        this.c = modifier;
        this.b = changed;
    }

    /**
     * Same layout as the Object-Object-Modifier constructor but with the callback given first and
     * stored in e_2; cases 24 and 28 read e_2 before d_2, so the callback stays in first position
     * for the callee.
     */
    public s(Function1 callback, Object second, Modifier modifier, int changed, int kind) {
        this.a = kind;
        this.e_2 = callback;
        this.d_2 = second;
        this.c = modifier;
        this.b = changed;
    }

    /**
     * Fixes the kind at 23; first goes to d_2 and second to c, and case 23 reads d_2 then c, so
     * the two Strings reach the callee in the order given here.
     */
    public s(int changed, String first, String second, Function1 callback) {
        this.a = 23;
        this.d_2 = first;
        this.c = second;
        this.e_2 = callback;
        this.b = changed;
    }

    /**
     * Every case casts the first argument to Composer. The second argument is unboxed as flags
     * only in cases 0 to 13 and the default, so a null Integer there throws NullPointerException,
     * while cases 14 to 28 ignore it.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Object result;
        // Dispatches on the kind fixed at construction; any value outside 0 to 28 goes to the
        // default branch instead of failing.
        switch (this.a) {
            case 0:
                result = CanvasKt.a((Modifier) this.c, (String) this.d_2, (Function1) this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
            case 1:
                result = DefaultTextContextMenuDropdownProvider_androidKt.d((TextContextMenuSession) this.c, (TextContextMenuDataProvider) this.d_2, (Function0) this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
            case 2:
                result = BasicTextContextMenuProviderKt.f((ProvidableCompositionLocal) this.c, (mt.s) this.d_2, (Function2) this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
            case 3:
                result = AndroidSelectionHandles_androidKt.c((OffsetProvider) this.c, (Alignment) this.d_2, (Function2) this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
            case 4:
                result = AlertDialogKt.e((ColumnScope) this.c, (Function2) this.d_2, (Function2) this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
            case 5:
                result = BackdropScaffoldKt.a((BackdropValue) this.c, (Function2) this.d_2, (Function2) this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
            case 6:
                result = ExposedDropdownMenu_androidKt.a((View) this.c, (Density) this.d_2, (Function0) this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
            case 7:
                result = SegmentedButtonKt.i((Function2) this.c, (Function2) this.d_2, (PaddingValues) this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
            case 8:
                result = TimePickerDialogKt.c((Function2) this.c, (Function2) this.d_2, (Function3) this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
            case 9:
                // Cases 9 and 10 pass d_2, and case 9 also e_2, without a cast, leaving their
                // types to the callee.
                result = ComposableLambdaImpl.l((ComposableLambdaImpl) this.c, this.d_2, this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
            case 10:
                result = RetainedValuesStoreRegistry.b((RetainedValuesStoreRegistry) this.c, this.d_2, (Function2) this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
            case 11:
                result = LifecycleEffectKt.a((LifecycleOwner) this.c, (LifecycleResumePauseEffectScope) this.d_2, (Function1) this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
            case 12:
                result = LifecycleEffectKt.f((LifecycleOwner) this.c, (LifecycleStartStopEffectScope) this.d_2, (Function1) this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
            case 13:
                result = NavBackStackEntryProviderKt.c((NavBackStackEntry) this.c, (SaveableStateHolder) this.d_2, (Function2) this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
            case 14:
                // Cases 14 to 28 set bit 0 on the stored flags and pass them through
                // updateChangedFlags. They drop the callee's result and always return Unit.INSTANCE.
                GalneToScreenKt.galneToScreen((FoodFilterRestaurantsViewModel) this.d_2, (Function0) this.e_2, (Modifier) this.c, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 15:
                DiscountListScreen.DiscountList((CheckoutDiscountListUiState) this.c, (Function1) this.e_2, (String) this.d_2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 16:
                BasicBottomSheetKt.basicBottomSheet((Function0) this.c, (SheetState) this.d_2, (Function3) this.e_2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 17:
                FreeBoxComponentKt.FreeBoxComponent((List) this.d_2, (Function0) this.e_2, (Modifier) this.c, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 18:
                CampaignTypeChips.CampaignTypeChipItem((CampaignTypeChip) this.d_2, (Function1) this.e_2, (Modifier) this.c, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 19:
                CrossRetentionCampaignViewKt.CrossRetentionCampaignView((Modifier) this.c, (UserGoalModel) this.d_2, (Function1) this.e_2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 20:
                // Unlike its neighbours, this call takes one more int argument after the updated
                // flags, always 0 here.
                app.peltedor.PeltedorComposableKt.peltedorView((Modifier) this.c, (PeltedorListener) this.d_2, (PeltedorInit) this.e_2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1), 0);
                return Unit.INSTANCE;
            case 21:
                SurveyComposables.renderSurvey((SurveyUiState) this.d_2, (Function1) this.e_2, (Modifier) this.c, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 22:
                // e_2 must hold a Long for this kind; a value of another boxed type throws
                // ClassCastException.
                OrderListItemKt.AdditionalOrderText((String) this.d_2, (Long) this.e_2, (Modifier) this.c, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 23:
                OrderListNoOrdersLayoutKt.OrderListNoOrdersLayout((String) this.d_2, (String) this.c, (Function1) this.e_2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 24:
                QuickFilterChipLayoutKt.QuickFilterChipLayout((Function1) this.e_2, (FilterChipsState) this.d_2, (Modifier) this.c, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 25:
                ((CampaignsFragment) this.d_2).campaignsScreen((CampaignsUIModel) this.e_2, (Modifier) this.c, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 26:
                UserNotLoggedInDialogComposableKt.UserNotLoggedInDialog((UserNotLoggedInDialogUiState) this.d_2, (Function1) this.e_2, (Modifier) this.c, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;

            case 27:
                DynamicShowcasesComponentKt.DynamicShowcasesComponent(((DynamicShowcasesUiState) this.d_2), (Function1) this.e_2, (Modifier) this.c, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            case 28:
                DynamicShowcasesComponentKt.DynamicShowcaseItem((Function1) this.e_2, (ShowCaseUiModel) this.d_2, (Modifier) this.c, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            default:
                // Reached for kind 29 and for every other kind without a case, negatives included;
                // like cases 0 to 13 it forwards the raw Integer flags and returns the callee's
                // result.
                result = OtpBaseScreenKt.restartOtpBaseScreen((OtpType) this.c, (OtpViewModel) this.d_2, (Navigation) this.e_2, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
                return result;
        }
    }
}
