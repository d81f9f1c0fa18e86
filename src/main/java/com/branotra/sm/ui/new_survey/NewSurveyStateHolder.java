/*
 * Keeps the current SurveyInfo in a state flow and turns answer actions into coroutines launched
 * in sceneScope. showSurveyView draws an inline survey card in a ComposeView, while
 * showBottomSheet opens NewSurveyBottomSheetDialogFragment with the state in its arguments and
 * routes its answer callback to sendSurveyAnswer. handleEvent reads the stored survey: when its
 * first question has initial reasons it hands the action to AnswerEventCoroutine, and otherwise it
 * rebuilds the question list with the toggled selection and hands that to
 * SurveyStateUpdateCoroutine.
 */
package com.branotra.sm.ui.new_survey;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState;
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo;
import com.branotra.sm.data.new_survey.domain.usecase.GetNewSurveyUseCase;
import com.branotra.sm.data.new_survey.domain.usecase.SendNewSurveyAnswerUseCase;
import com.branotra.sm.data.new_survey.model.SurveyAnswerItem;
import com.branotra.sm.data.new_survey.model.SurveySelectableAnswerItem;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.survey.actions.AnswerAction;
import app.survey.actions.SurveyAction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;

public final class NewSurveyStateHolder {
    public final CoroutineScope sceneScope;

    public final GetNewSurveyUseCase getNewSurveyUseCase;

    public final SendNewSurveyAnswerUseCase sendNewSurveyAnswerUseCase;

    public final CompanyStore companyStore;

    public final MutableStateFlow<SurveyInfo> surveyInfoState;

    /**
     * Same object as surveyInfoState, so reading either name gives one value.
     */
    public final MutableStateFlow<SurveyInfo> surveyInfoFlow;

    /**
     * No replay and no buffer with SUSPEND: an emit waits until every subscriber takes the value,
     * and with no subscribers the value is dropped; answerEventsFlow is this same object.
     */
    public final MutableSharedFlow<SurveyUiState> answerEvents;

    public final MutableSharedFlow<SurveyUiState> answerEventsFlow;

    /**
     * Same settings as answerEvents; sendEventsFlow is this same object.
     */
    public final MutableSharedFlow<Boolean> sendEvents;

    public final MutableSharedFlow<Boolean> sendEventsFlow;

    public NewSurveyStateHolder(
            CoroutineScope sceneScope, GetNewSurveyUseCase getSurveyUseCase,
            SendNewSurveyAnswerUseCase sendNewSurveyAnswerUseCase,
            CompanyStore companyStore
    ) {
        this.sceneScope = sceneScope;
        this.getNewSurveyUseCase = getSurveyUseCase;
        this.sendNewSurveyAnswerUseCase = sendNewSurveyAnswerUseCase;
        this.companyStore = companyStore;

        // Starts null, and while it stays null handleEvent launches nothing.
        this.surveyInfoState = StateFlowKt.MutableStateFlow(null);
        this.surveyInfoFlow = this.surveyInfoState;
        this.answerEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.answerEventsFlow = this.answerEvents;
        this.sendEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.sendEventsFlow = this.sendEvents;
    }

    public final void showSurveyView(SurveyInfo surveyInfo, ComposeView composeView) {
        // Skipped when the survey is meant as a bottom sheet or when either argument is null; the
        // view's visibility is then left unchanged.
        if (surveyInfo != null && !surveyInfo.getSurveyUiState().getSurveyPresentationType().isSurveyBottomSheet() && composeView != null) {
            composeView.setVisibility(View.VISIBLE);
            // Disposes the composition when the lifecycle of the view's tree is destroyed.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            SurveyCardLambda surveyCard = new SurveyCardLambda(this, surveyInfo);
            // Each composition of the content forwards the composer and change flags to
            // surveyCard.
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-772707567, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                surveyCard.invoke(composer, changed);
                return Unit.INSTANCE;
            }));
        }
    }

    public final void showBottomSheet(SurveyUiState state, Fragment fragment) {
        // The sheet calls this with its answered state; returning Unit satisfies the Kotlin
        // function type.
        Function1<SurveyUiState, Unit> answerCallback = answeredState -> {
            sendSurveyAnswer(answeredState);
            return Unit.INSTANCE;
        };

        NewSurveyBottomSheetDialogFragment bottomSheetDialogFragment = new NewSurveyBottomSheetDialogFragment();

        // Passes the state in the fragment arguments under the key SURVEY_UI_STATE.
        Bundle bundle = BundleKt.bundleOf(
                new Pair("SURVEY_UI_STATE", state)
        );

        bottomSheetDialogFragment.setArguments(bundle);
        bottomSheetDialogFragment.setSendAnswerCallback(answerCallback);
        // Shown on the given fragment's parent fragment manager with the tag
        // NewSurveyBottomSheetDialogFragment.
        bottomSheetDialogFragment.show(
                fragment.getParentFragmentManager(),
                "NewSurveyBottomSheetDialogFragment"
        );
    }

    /**
     * Sends the answers given in the bottom sheet (the sheet's answer callback), in sceneScope.
     */
    public final void sendSurveyAnswer(SurveyUiState surveyUiState) {
        BuildersKt.launch(this.sceneScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendSurveyAnswerCoroutine(this, surveyUiState, null));
    }

    public final void handleEvent(SurveyAction action) {
        // Only an AnswerAction whose answer is a SurveySelectableAnswerItem is handled; every
        // other action returns without any effect.
        if (action instanceof AnswerAction) {
            AnswerAction answerAction = (AnswerAction) action;
            SurveyAnswerItem surveyAnswerItem = answerAction.getAnswer();
            if (surveyAnswerItem instanceof SurveySelectableAnswerItem) {
                SurveyInfo value = this.surveyInfoState.getValue();
                SurveyUiState surveyUiState;
                QuestionUiState question;
                Collection initialReasons;
                // Chained null checks: a missing survey, state or first question each leave
                // initialReasons null, which leads to the in-place update path.
                if (value != null && (surveyUiState = value.getSurveyUiState()) != null
                        && (question = CollectionsKt.firstOrNull(surveyUiState.getQuestions())) != null) {
                    initialReasons = question.getInitialReasons();
                } else {
                    initialReasons = null;
                }
                CoroutineScope scope = this.sceneScope;
                // A question that offers reasons is handled separately instead of updating the answers in place
                if (initialReasons != null && !initialReasons.isEmpty()) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnswerEventCoroutine(this, answerAction, null));
                    return;
                }
                // Same value as read above, since surveyInfoFlow and surveyInfoState are one
                // object.
                SurveyInfo currentInfo = this.surveyInfoFlow.getValue();
                SurveyUiState currentState;
                if (currentInfo != null) {
                    currentState = currentInfo.getSurveyUiState();
                } else {
                    currentState = null;
                }
                int questionId = answerAction.getQuestionId();
                SurveyUiState updatedState;
                if (currentState != null) {
                    // True when the answer text is non-empty; it becomes the last argument to
                    // copy.
                    boolean hasAnswer = surveyAnswerItem.getAnswer().length() > 0;
                    Iterable questions = currentState.getQuestions();
                    Function1 answerUpdater = item -> QuestionSelectionKt.toggleSelection((QuestionUiState) item, surveyAnswerItem);
                    // Sized to the question count, or 10 when questions is not a Collection.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questions, 10));
                    for (Object item : questions) {
                        QuestionUiState questionState = (QuestionUiState) item;
                        // Example: questions with ids 4 and 7 and an action for id 7 give a list
                        // of the unchanged question 4 followed by toggleSelection's result for
                        // question 7. A duplicate id would have each copy toggled, and an unknown
                        // id leaves every question as is.
                        if (questionState.getQuestionId() == questionId) {
                            item = answerUpdater.invoke(item);
                        }
                        list.add(item);
                    }
                    // Keeps the survey id and presentation type and swaps in the rebuilt list.
                    updatedState = currentState.copy(currentState.getSurveyId(), currentState.getSurveyPresentationType(), list, hasAnswer);
                } else {
                    updatedState = null;
                }
                // With no current state nothing is launched and the action is dropped.
                if (updatedState != null) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurveyStateUpdateCoroutine(this, updatedState, null));
                }
            }
        }
    }
}
