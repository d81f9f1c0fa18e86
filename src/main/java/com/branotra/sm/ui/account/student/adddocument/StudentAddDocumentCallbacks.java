/*
 * Routes results from the add-document flow back to StudentAddDocumentFragment as one-argument
 * callbacks, with kind choosing how obj is cast and what is shown. The branches cover input-state
 * errors for the identity and barcode fields, three agreement dialogs, submission failure, the
 * returned student status and a thrown error, and each returns Unit.
 */
package com.branotra.sm.ui.account.student.adddocument;

import com.branotra.sm.analytics.DocumentType;
import com.branotra.sm.analytics.RequestStatus;
import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.StudentStatusUpdatedEvent;
import com.branotra.sm.data.user.model.StudentStatus;

import app.resources.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.textinput.InputState;

public final class StudentAddDocumentCallbacks implements Function1 {
    public final int kind;
    public final StudentAddDocumentFragment fragment;

    // kind selects which fragment callback runs
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mapping: 0 is the identity-number error, 1 to 3 are agreement dialogs titled from the
        // kvkk, explicit-consent and commercial-permission strings, 4 is a failure message, 5 is
        // the status result, 6 is a Throwable, and any other value is the barcode error.
        switch (this.kind) {
            case 0:
                this.fragment.showInputError(this.fragment.getBinding().identityNumberInputLayout, (InputState) obj);
                return Unit.INSTANCE;
            case 1:
                this.fragment.showAgreementDialog(this.fragment.getString(StringResources.unimoney_student_agreement_kvkk), (String) obj);
                return Unit.INSTANCE;
            case 2:
                this.fragment.showAgreementDialog(this.fragment.getString(StringResources.unimoney_student_agreement_explicit_consent), (String) obj);
                return Unit.INSTANCE;
            case 3:
                this.fragment.showAgreementDialog(this.fragment.getString(StringResources.unimoney_student_commercial_permission_popup_title), (String) obj);
                return Unit.INSTANCE;
            case 4:
                // The failure is tracked before anything is shown. An empty message falls back to
                // the general error: "" gives showGeneralError, while "Timeout" gives a toast with
                // that text.
                this.fragment.getAnalyticsWorker().trackIdentityVerification(DocumentType.STUDENT_DOCUMENT, RequestStatus.FAIL);
                String it = (String) obj;
                if (it.length() > 0) {
                    this.fragment.showToast(it);
                } else {
                    this.fragment.showGeneralError();
                }
                return Unit.INSTANCE;
            case 5:
                StudentStatus studentStatus = (StudentStatus) obj;
                // Only IN_PROGRESS and VERIFIED count as success, and the bus event is posted
                // before navigating back; any other status, such as ALREADY_VERIFIED or EXPIRED,
                // shows the general error.
                if (studentStatus != StudentStatus.IN_PROGRESS && studentStatus != StudentStatus.VERIFIED) {
                    this.fragment.showGeneralError();
                } else {
                    AppEventBus.post(StudentStatusUpdatedEvent.INSTANCE);
                    this.fragment.navigateBack();
                }
                // WAITING is tracked for every status, success or not, after the UI branch has
                // run.
                this.fragment.getAnalyticsWorker().trackIdentityVerification(DocumentType.STUDENT_DOCUMENT, RequestStatus.WAITING);
                return Unit.INSTANCE;
            case 6:
                this.fragment.showError((Throwable) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.showInputError(this.fragment.getBinding().barcodeInputLayout, (InputState) obj);
                return Unit.INSTANCE;
        }
    }

    public StudentAddDocumentCallbacks(StudentAddDocumentFragment studentAddDocumentFragment, int i) {
        this.kind = i;
        this.fragment = studentAddDocumentFragment;
    }
}
