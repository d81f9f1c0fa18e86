/*
 * Click handlers for the identity verification screen, bound to the fragment and chosen by kind.
 * Kind 0 checks allValid for the request gate's watchers, and only when it passes does it gather
 * their texts and start MernisVerificationCoroutine. Kind 1 sets the personal info LiveData to
 * null, the value that IdentityVerificationCallback kind 4 renders as manual entry. Other kinds
 * send the stored unmasked personal info for verification. verificationFailure builds the failure
 * handler that tracks analytics and publishes the error.
 */
package com.branotra.sm.ui.lottery.cart.identityverification;

import android.view.View;

import com.branotra.sm.data.model.request.UserMernisModel;
import com.branotra.sm.data.model.response.checkout.PersonalInfoLatestResponse;
import com.branotra.sm.analytics.DocumentType;
import com.branotra.sm.analytics.RequestStatus;
import com.branotra.sm.util.ext.CommonExt;
import app.support.FoodFlowCollector;
import app.ui.textinput.CurrentTextWatcher;
import app.ui.textinput.DefaultTextWatcher;
import app.ui.textinput.IdentityNumberTextWatcher;
import app.ui.textinput.LastTextWatcher;
import app.ui.textinput.TextInputWatcherBase;

import java.util.Iterator;

public final class VerificationClickListener implements View.OnClickListener {
    public final int $kind;
    public final IdentityVerificationFragment fragment;

    public VerificationClickListener(IdentityVerificationFragment identityVerificationFragment, int i) {
        this.$kind = i;
        this.fragment = identityVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0:
                IdentityVerificationViewModel viewModel = this.fragment.getViewModel();
                FoodFlowCollector fieldValidator = viewModel.getRequestGate();
                // Nothing is sent unless every field watcher is in the valid state.
                if (allValid(fieldValidator)) {
                    Iterator<TextInputWatcherBase> it = fieldValidator.getListeners().iterator();
                    // All four values start empty; a missing watcher type leaves its value empty,
                    // and a later watcher of the same type overwrites an earlier one.
                    String str = "";
                    String str2 = str;
                    String str3 = str2;
                    String str4 = str3;
                    while (it.hasNext()) {
                        TextInputWatcherBase next = it.next();
                        // Each watcher is matched against the types in this order, and only the
                        // first match is used.
                        if (next instanceof LastTextWatcher) {
                            str4 = ((LastTextWatcher) next).text;
                        } else if (next instanceof CurrentTextWatcher) {
                            str3 = ((CurrentTextWatcher) next).text;
                        } else if (next instanceof IdentityNumberTextWatcher) {
                            str2 = ((IdentityNumberTextWatcher) next).validatedNumber;
                        } else if (next instanceof DefaultTextWatcher) {
                            str = ((DefaultTextWatcher) next).text;
                        }
                    }
                    // The model gets the last-name watcher's text, then the current watcher's,
                    // then the default watcher's, then the parsed number. An empty or non-numeric
                    // number, as when no IdentityNumberTextWatcher is present, throws
                    // NumberFormatException.
                    MernisVerificationCoroutineKt.MernisVerificationCoroutine(viewModel, new UserMernisModel(str4, str3, str, Long.parseLong(str2)));
                    break;
                }
                break;
            case 1:
                this.fragment.getViewModel().getPersonalInfoLiveData().setValue(null);
                break;
            default:
                IdentityVerificationViewModel viewModel2 = this.fragment.getViewModel();
                MaskedPersonalInfo mPersonalInfoEntity = viewModel2.getPersonalInfoLiveData().getValue();
                // Missing info or missing fields fall back to empty strings, and the national id
                // goes through orZeroLong before the request is built.
                PersonalInfoLatestResponse mPersonalInfo = mPersonalInfoEntity != null ? mPersonalInfoEntity.personalInfo : null;
                String firstName = mPersonalInfo != null ? mPersonalInfo.getFirstName() : null;
                if (firstName == null) {
                    firstName = "";
                }
                String lastName = mPersonalInfo != null ? mPersonalInfo.getLastName() : null;
                if (lastName == null) {
                    lastName = "";
                }
                String mernisBirthdate = mPersonalInfo != null ? mPersonalInfo.getMernisBirthdate() : null;
                if (mernisBirthdate == null) {
                    mernisBirthdate = "";
                }
                MernisVerificationCoroutineKt.MernisVerificationCoroutine(viewModel2, new UserMernisModel(firstName, lastName, mernisBirthdate, CommonExt.orZeroLong(mPersonalInfo != null ? mPersonalInfo.getNationalId() : null)));
                break;
        }
    }

    /** Failure handler of the verification request: tracked with the TC_ID document type, then exposed. */
    static kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> verificationFailure(IdentityVerificationViewModel viewModel) {
        // Tracks the failure under DocumentType.TC_ID before publishing the error to the view
        // model's error LiveData, then returns Unit.
        return error -> {
            viewModel.getAnalytics().trackIdentityVerification(DocumentType.TC_ID, RequestStatus.FAIL);
            viewModel.getErrorLiveData().setValue(error);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** True when every watcher of the form reports the valid state. */
    static boolean allValid(FoodFlowCollector collector) {
        for (TextInputWatcherBase watcher : collector.getListeners()) {
            // Any watcher whose state is not ValidState fails the whole form; an empty listener
            // list counts as valid.
            if (!(watcher.state instanceof app.ui.textinput.ValidState)) {
                return false;
            }
        }
        return true;
    }
}
