/*
 * Holds the arguments of one composable call and replays that call when the Compose runtime
 * invokes it with a Composer and an int. Each constructor spreads its parameters over four untyped
 * slots and two int fields, and either sets variant itself or takes it from the caller. invoke
 * then casts the slots back to the types the chosen target needs. Because one slot can carry a
 * different type under each variant, a constructor and the case it feeds must agree on the slot
 * layout. All fields are final, so repeated invocations replay the same references.
 */
package androidx.compose.foundation.contextmenu;

import android.os.Parcelable;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;

import com.branotra.sm.compose.common.badge.TabViewKt;
import com.branotra.sm.compose.screen.campaigns.components.StaticCampaignViewKt;
import com.branotra.sm.compose.screen.new_survey.SurveyComposables;
import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState;
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState;
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaign;
import com.branotra.sm.data.model.response.newsurvey.SurveyPresentationType;
import com.welrorex.qrpaymentlib.util.PermissionHelper;

import app.discount.FoodDiscountSuggestionPagerKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.survey.ui.SurveyCommentQuestionKt;
import app.survey.ui.SurveyCommentReasonKt;

import kotlin.Unit;

/**
 * Composable lambda that forwards to one of several composable functions, chosen by {@code variant}.
 */
public final class j_2 implements Function2 {

    /**
     * Selects the branch in invoke. Constructors without a variant parameter set it to 3, 5, 7, 8,
     * 9 or 11; the others take it from the caller.
     */
    public final int variant;
    /**
     * The type in first, second, third and modifier depends on variant. For example, modifier
     * holds a Shapes value under variant 4 and a material3 Typography under variant 6, and neither
     * is a Modifier.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object modifier;
    /**
     * The two int fields swap roles by variant. In cases 7, 8, 12 and the default, changed is the
     * one run through updateChangedFlags and changedFlags is passed as a plain argument. In cases
     * 9 and 11 it is the reverse.
     */
    public final int changedFlags;
    public final int changed;

    /**
     * Sets variant to 3 and stores the arguments in the slots that case 3 reads them from.
     */
    public j_2(Modifier modifier, Selection selection, kotlin.jvm.functions.Function1 selectionCallback, Function2 content, int changedFlags, int changed) {
        this.variant = 3;
        this.modifier = modifier;
        this.first = selection;
        this.second = selectionCallback;
        this.third = content;
        this.changedFlags = changedFlags;
        this.changed = changed;
    }

    /**
     * Its layout (first, Function1 in second, Function0 in third, modifier) matches how cases 0,
     * 12 and the default read their slots. With any other variant the casts in invoke would meet
     * unexpected types.
     */
    public j_2(Parcelable parcelable, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action, Modifier modifier, int changedFlags, int changed, int variant) {
        this.variant = variant;
        this.first = parcelable;
        this.second = callback;
        this.third = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changed = changed;
    }

    /**
     * Stores description in second and colorProducer in third, the reverse of the parameter order,
     * because case 5 casts second to String and third to ColorProducer.
     */
    public j_2(Painter painter, ColorProducer colorProducer, String description, Modifier modifier, int changedFlags, int changed) {
        this.variant = 5;
        this.first = painter;
        this.third = colorProducer;
        this.second = description;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changed = changed;
    }

    /**
     * Puts pageSize in third and callback in second, which is where case 11 reads them before
     * calling the pager.
     */
    public j_2(FoodDiscountCampaign foodDiscountCampaign, kotlin.jvm.functions.Function1 callback, Modifier modifier, PageSize pageSize, int changedFlags, int changed) {
        this.variant = 11;
        this.first = foodDiscountCampaign;
        this.second = callback;
        this.modifier = modifier;
        this.third = pageSize;
        this.changedFlags = changedFlags;
        this.changed = changed;
    }

    /**
     * Its layout suits cases 4, 6 and 10, which read second as a function value (Function2 or
     * Function4). The caller supplies variant.
     */
    public j_2(Object first, Object third, Object modifier, xs.e second, int changedFlags, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.modifier = modifier;
        this.second = second;
        this.changedFlags = changedFlags;
        this.changed = changed;
    }

    /**
     * Has no changedFlags parameter: index is stored there instead. Case 7 hands it to tabView as
     * the second argument while changed supplies the flag word.
     */
    public j_2(List list, int index, kotlin.jvm.functions.Function1 callback, List otherList, Modifier modifier, int changed) {
        this.variant = 7;
        this.first = list;
        this.changedFlags = index;
        this.second = callback;
        this.third = otherList;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Serves cases 1 and 2, which read the same layout and differ only in how second is cast:
     * Function2 for case 1, LazyLayoutMeasurePolicy for case 2.
     */
    public j_2(kotlin.jvm.functions.Function0 action, Modifier modifier, LazyLayoutPrefetchState lazyLayoutPrefetchState, Object second, int changedFlags, int changed, int variant) {
        this.variant = variant;
        this.third = action;
        this.modifier = modifier;
        this.first = lazyLayoutPrefetchState;
        this.second = second;
        this.changedFlags = changedFlags;
        this.changed = changed;
    }

    /**
     * Sets variant to 9. Callback goes to second and questionUiState to first, even though the
     * parameters arrive in the opposite order.
     */
    public j_2(kotlin.jvm.functions.Function1 callback, QuestionUiState questionUiState, SurveyPresentationType surveyPresentationType, Modifier modifier, int changedFlags, int changed) {
        this.variant = 9;
        this.second = callback;
        this.first = questionUiState;
        this.third = surveyPresentationType;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changed = changed;
    }

    /**
     * Here changedFlags is stored as an ordinary int. Case 8 passes it unchanged to
     * StaticCampaignView as its third argument, between the two strings.
     */
    public j_2(Modifier modifier, String firstText, int changedFlags, String secondText, kotlin.jvm.functions.Function0 action, int changed) {
        this.variant = 8;
        this.modifier = modifier;
        this.first = firstText;
        this.changedFlags = changedFlags;
        this.second = secondText;
        this.third = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Cases 0 to 6 and 10 pass changedArg on as an int and return whatever the target returns.
        // The remaining cases call the target and then return Unit.INSTANCE. Any value outside 0 to 12
        // reaches the default branch.
        switch (this.variant) {
            case 0:
                // This case and the others that end in intValue throw NullPointerException for a
                // null changedArg and ClassCastException for a non-Integer one.
                return ContextMenuUiKt.b((PopupPositionProvider) this.first, (kotlin.jvm.functions.Function0) this.third, (Modifier) this.modifier, (kotlin.jvm.functions.Function1) this.second, this.changedFlags, this.changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 1:
                return LazyLayoutKt.c((kotlin.jvm.functions.Function0) this.third, (Modifier) this.modifier, (LazyLayoutPrefetchState) this.first, (Function2) this.second, this.changedFlags, this.changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 2:
                return LazyLayoutKt.d((kotlin.jvm.functions.Function0) this.third, (Modifier) this.modifier, (LazyLayoutPrefetchState) this.first, (LazyLayoutMeasurePolicy) this.second, this.changedFlags, this.changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 3:
                return SelectionContainerKt.i((Modifier) this.modifier, (Selection) this.first, (kotlin.jvm.functions.Function1) this.second, (Function2) this.third, this.changedFlags, this.changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 4:
                return MaterialThemeKt.a((Colors) this.first, (Typography) this.third, (Shapes) this.modifier, (Function2) this.second, this.changedFlags, this.changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 5:
                return IconKt.f((Painter) this.first, (ColorProducer) this.third, (String) this.second, (Modifier) this.modifier, this.changedFlags, this.changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 6:
                return androidx.compose.material3.MaterialThemeKt.d((ColorScheme) this.first, (androidx.compose.material3.Shapes) this.third, (androidx.compose.material3.Typography) this.modifier, (Function2) this.second, this.changedFlags, this.changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 7: {
                List list = (List) this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.second;
                List otherList = (List) this.third;
                Modifier modifier = (Modifier) this.modifier;
                // Only changed is adjusted here. It is ORed with 1 before conversion, so 6 becomes
                // 7 while 7 stays 7. changedArg is never used as a value in this case.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                // The Integer cast and getClass just before this call make a null or non-Integer
                // changedArg fail before tabView runs, even though its value is discarded.
                TabViewKt.tabView(list, this.changedFlags, callback, otherList, modifier, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Modifier modifier = (Modifier) this.modifier;
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                // As in case 7, changed becomes the converted flag word and changedFlags travels
                // as an ordinary argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                StaticCampaignViewKt.StaticCampaignView(modifier, firstText, this.changedFlags, secondText, action, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.second;
                QuestionUiState questionUiState = (QuestionUiState) this.first;
                SurveyPresentationType surveyPresentationType = (SurveyPresentationType) this.third;
                Modifier modifier = (Modifier) this.modifier;
                ((Integer) changedArg).getClass();
                // Unlike cases 7 and 8, changedFlags is the value ORed with 1 and converted (0
                // becomes 1), and changed goes through untouched as the last int.
                SurveyComposables.renderQuestion(callback, questionUiState, surveyPresentationType, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changed);
                return Unit.INSTANCE;
            }
            case 10:
                // Reads slots as functions of three different arities: third as Function2,
                // modifier as Function3 and second as Function4.
                return PermissionHelper.recomposeWithPermission((PermissionHelper) this.first, (Function2) this.third, (Function3) this.modifier, (Function4) this.second, this.changedFlags, this.changed, (Composer) composer, ((Integer) changedArg).intValue());
            case 11:
                ((Integer) changedArg).getClass();
                // Same int handling as case 9: changedFlags is ORed with 1 and converted, and
                // changed is appended unchanged after it.
                FoodDiscountSuggestionPagerKt.FoodDiscountSuggestionPager((FoodDiscountCampaign) this.first, (kotlin.jvm.functions.Function1) this.second, (Modifier) this.modifier, (PageSize) this.third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changed);
                return Unit.INSTANCE;
            case 12: {
                QuestionUiState questionUiState = (QuestionUiState) this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                Modifier modifier = (Modifier) this.modifier;
                // Converts changed and passes changedFlags after modifier as a plain argument,
                // matching the default branch below.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                SurveyCommentQuestionKt.SurveyCommentQuestion(questionUiState, callback, action, modifier, this.changedFlags, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Reads the same slot layout as case 12, but expects a ReasonUiState in first and
                // calls SurveyCommentReason instead.
                ReasonUiState reasonUiState = (ReasonUiState) this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.third;
                Modifier modifier = (Modifier) this.modifier;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                SurveyCommentReasonKt.SurveyCommentReason(reasonUiState, callback, action, modifier, this.changedFlags, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
