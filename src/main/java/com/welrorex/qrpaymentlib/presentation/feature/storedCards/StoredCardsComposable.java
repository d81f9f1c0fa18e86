/*
 * Wraps one of seventeen Jetpack Compose UI functions as a Kotlin Function2 of (Composer, Integer)
 * so the call can run again later with the same inputs. The functions range from a stored-cards
 * sheet to survey, onboarding, invoice address and restaurant filter items. A constructor records
 * a classId, up to three captured arguments and the caller's changed flags. invoke then casts the
 * captures back to the types the chosen function expects and calls it. Each classId reads its
 * slots in its own order, so a value placed in the wrong slot fails with ClassCastException only
 * when invoke runs.
 */
package com.welrorex.qrpaymentlib.presentation.feature.storedCards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterBottomSheetItemModel;
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipModel;
import com.branotra.sm.compose.screen.updateinvoiceaddress.model.InvoiceAddressUIModel;
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaignProduct;
import com.branotra.sm.data.model.FeedbackReason;
import com.branotra.sm.data.model.response.newsurvey.SurveyPresentationType;
import com.branotra.sm.data.model.response.order.OrderItemInfo;
import com.branotra.sm.data.model.response.product.Aggregation;
import com.branotra.sm.data.new_survey.model.SurveyYesNoItemModel;
import com.branotra.sm.ui.introduction.onboarding.OnboardingUiModel;
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceSelectionUiModel;

import productlist.aggregations.AggregationListKt;
import buttons.OutlinedActionButtonKt;
import app.categoryfilter.CategoryFilterChipsKt;
import app.discount.FoodDiscountSuggestionPagerKt;
import app.invoice.ui.InvoiceAddressUiState;
import invoiceaddress.UpdateInvoiceAddressKt;
import app.compose.InvoiceAddressItemKt;
import notification.NotificationCardSectionKt;
import notification.NotificationCardUiState;
import onboarding.OnBoardingPreferenceItemKt;
import onboarding.OnboardingScreenKt;
import orderdetail.components.BasketItemListKt;
import app.ui.quickfilter.RestaurantQuickFilter;
import app.rateorder.RateOrderReasonListKt;
import app.ui.galneto.FilterItemRadioButtonListKt;
import app.survey.ui.SurveyQuestionComponents;
import app.survey.ui.SurveyYesNoQuestionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;

public final class StoredCardsComposable implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 15 each call a fixed function, and every other value,
     * negatives included, renders RateOrderReasonItem.
     */
    public final int classId;
    /**
     * The captures are typed Object and cast only inside invoke, so a wrong type stored here shows
     * up at recomposition, not at construction.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    /**
     * Change flags from the original call; case 0 passes them unchanged, while every other case
     * sets the lowest bit, e.g. 4 becomes 5, before passing them through updateChangedFlags.
     */
    public final int changed;

    /**
     * General form for captures that are already in the slot order their case reads, e.g. classId
     * 1 with an InvoiceAddressUiState first, a Function1 second and a Modifier third.
     */
    public StoredCardsComposable(int changed, int classId, Object firstCapture, Object secondCapture, Object thirdCapture) {
        this.classId = classId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.changed = changed;
    }

    /**
     * Puts the Function0 in the first slot and the Serializable in the second, which is the layout
     * case 10 reads: a String in the second slot and a Function0 in the first. The parameter order
     * differs from the field order, so check each slot before changing it.
     */
    public StoredCardsComposable(Serializable serializable, Function0 callback, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.secondCapture = serializable;
        this.firstCapture = callback;
        this.thirdCapture = modifier;
        this.changed = changed;
    }

    /**
     * Always sets classId 2, so it fits only the OnboardingScreen case, which reads the model from
     * the third slot and the two actions from the first and second.
     */
    public StoredCardsComposable(OnboardingUiModel uiModel, Function0 firstAction, Function0 secondAction, int changed) {
        this.classId = 2;
        this.thirdCapture = uiModel;
        this.firstCapture = firstAction;
        this.secondCapture = secondAction;
        this.changed = changed;
    }

    // classId selects which of the merged composable lambdas is recomposed
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Case 0 is the only branch that uses the Integer argument. It passes that value
                // along with the stored flags and returns the helper's own result instead of Unit.
                int intValue = ((Integer) changedArg).intValue();
                // The StoredCardsViewModel is read from the third slot and both callbacks from the
                // first two, which matches the first constructor's argument order.
                return StoredCardsSheetKt.recomposeStoredCardsSheet((Function0) this.firstCapture, (Function0) this.secondCapture, (StoredCardsViewModel) this.thirdCapture, this.changed, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Slots are read first to third as state, callback and Modifier. Cases 3 to 7, 11
                // to 14 and the default use the same layout, so their call sites can all use the
                // first constructor's argument order.
                UpdateInvoiceAddressKt.UpdateInvoiceAddressScreen((InvoiceAddressUiState) this.firstCapture, (Function1) this.secondCapture, (Modifier) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Reads the slots as the classId-2 constructor fills them: model from the third,
                // then the first action, then the second.
                OnboardingScreenKt.OnboardingScreen((OnboardingUiModel) this.thirdCapture, (Function0) this.firstCapture, (Function0) this.secondCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OnBoardingPreferenceItemKt.PreferenceItem((PreferenceSelectionUiModel) this.firstCapture, (Function1) this.secondCapture, (Modifier) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FoodDiscountSuggestionPagerKt.FreeFoodItem((FoodDiscountCampaignProduct) this.firstCapture, (Function1) this.secondCapture, (Modifier) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                InvoiceAddressItemKt.invoiceAddressItem((InvoiceAddressUIModel) this.firstCapture, (Function1) this.secondCapture, (Modifier) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RestaurantQuickFilter.renderQuickFilterChip((QuickFilterChipModel) this.firstCapture, (Function1) this.secondCapture, (Modifier) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FilterItemRadioButtonListKt.SortRestaurantRadioButton((QuickFilterBottomSheetItemModel) this.firstCapture, (Function1) this.secondCapture, (Modifier) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The second slot holds a String here rather than a callback, and the String is
                // passed as the function's second argument.
                SurveyQuestionComponents.SurveyQuestionTitle((SurveyPresentationType) this.firstCapture, (String) this.secondCapture, (Modifier) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The slot order is swapped here: the Modifier is read from the second slot and
                // the Function1 from the third.
                SurveyYesNoQuestionKt.SurveyYesNoItem((SurveyYesNoItemModel) this.firstCapture, (Modifier) this.secondCapture, (Function1) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The String is read from the second slot and the Function0 from the first, but
                // OutlinedActionButton receives them in the reverse order, String before
                // Function0.
                OutlinedActionButtonKt.OutlinedActionButton((String) this.secondCapture, (Function0) this.firstCapture, (Modifier) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NotificationCardSectionKt.notificationCardSection((NotificationCardUiState) this.firstCapture, (Function1) this.secondCapture, (Modifier) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BasketItemListKt.basketItem((OrderItemInfo) this.firstCapture, (Function1) this.secondCapture, (Modifier) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AggregationListKt.AggregationItem((Aggregation) this.firstCapture, (Function1) this.secondCapture, (Modifier) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The first slot must hold a java.util.ArrayList specifically; any other List
                // implementation fails the cast.
                CategoryFilterChipsKt.CategoryFilterChips((ArrayList) this.firstCapture, (Function1) this.secondCapture, (Modifier) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // As in case 10, the Function0 is read from the first slot and the other value
                // from the second, and the Aggregation is passed first.
                CategoryFilterChipsKt.CategoryFilterChipItem((Aggregation) this.secondCapture, (Function0) this.firstCapture, (Modifier) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Any classId not matched above lands here, so an out-of-range id still renders
                // RateOrderReasonItem. It fails only if the captures are not a FeedbackReason, a
                // Function1 and a Modifier.
                RateOrderReasonListKt.RateOrderReasonItem((FeedbackReason) this.firstCapture, (Function1) this.secondCapture, (Modifier) this.thirdCapture, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
