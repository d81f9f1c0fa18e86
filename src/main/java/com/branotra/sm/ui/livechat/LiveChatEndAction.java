/*
 * Gives LiveChatFragment three no-argument callbacks in one Function0 class, selected by kind.
 * Kind 0 ends a failed chat and shows an error dialog, kind 1 swaps the chat screen for a survey,
 * and any other kind pops the back stack. Kind 0 chains into kind 2, which it passes as the
 * dialog's callback.
 */
package com.branotra.sm.ui.livechat;

import android.content.Context;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.resources.StringResources;
import com.branotra.sm.data.model.SurveyType;
import com.branotra.sm.ui.survey.SurveyFragment;
import com.branotra.sm.util.DialogUtils;

import java.util.Vector;

import kotlin.Unit;

// No-argument callback of the live chat screen; kind selects which one.
public final class LiveChatEndAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LiveChatFragment fragment;

    public LiveChatEndAction(LiveChatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LiveChatFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // chatEnded makes this branch run at most once; later calls return without
                // blanking the page or showing another dialog.
                if (!fragment.getChatEnded()) {
                    fragment.setChatEnded(true);
                    fragment.getBinding().liveChatWebView.loadUrl("about:blank");
                    Vector dialogQueue = DialogUtils.dialogs;
                    Context context = fragment.requireContext();
                    DialogUtils.INSTANCE.showMessageDialogWithCallback(context,
                            fragment.getString(StringResources.live_chat_error_message),
                            new LiveChatEndAction(fragment, 2));
                }
                return unit;
            case 1:
                {
                    // Set even when the company has no survey, in which case the chat screen
                    // stays.
                    fragment.setSessionStarted(true);
                    SurveyType.SalesForceChatSurvey survey = SurveyType.SalesForceChatSurvey.Companion.fromCompanyType(
                            fragment.getCompanyStore().getCompany());
                    if (survey != null) {
                        // The chat screen is popped before the survey is pushed, so the survey
                        // takes its place rather than sitting on top of it.
                        fragment.getFragmentBackStackManager().pop(false);
                        kotlin.Pair[] pairs = new kotlin.Pair[1];
                        SurveyFragment.Args args = new SurveyFragment.Args(survey, fragment.getViewModel().getToken());
                        Fragment surveyFragment = new SurveyFragment();
                        pairs[0] = new kotlin.Pair("KeyArgs", args);
                        surveyFragment.setArguments(BundleKt.bundleOf(pairs));
                        fragment.getFragmentBackStackManager().push(surveyFragment, true);
                    }
                    return unit;
                }
            default:
                {
                    // Reached with kind 2 from the error dialog's callback, closing the chat
                    // screen.
                    fragment.getFragmentBackStackManager().pop(false);
                    return unit;
                }
        }
    }
}
