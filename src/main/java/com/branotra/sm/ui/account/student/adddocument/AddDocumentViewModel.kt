package com.branotra.sm.ui.account.student.adddocument

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.NetworkError
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.AgreementRepository
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.data.repository.MoneyRepository
import com.branotra.sm.data.user.model.StudentResponseModel
import com.branotra.sm.data.user.model.StudentStatus
import com.branotra.sm.database.model.customtexts.CustomTextEntity
import events.AnalyticsEvent
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.sync.Semaphore
import app.ui.misc.ScreenViewViewModel
import app.settings.PreferenceStore

class AddDocumentViewModel(
    val agreementRepository: AgreementRepository,
    val moneyRepository: MoneyRepository,
    val customTextsRepository: CustomTextsRepository,
    val preferencesStore: PreferenceStore,
    val analyticsLogger: AnalyticsTracker,
    studentResponseSubject: BehaviorSubject<StudentResponseModel>
) : ScreenViewViewModel() {
    // Agreement texts (personal info, explicit consent, KVK membership) set by the agreement loaders.
    val loadingState = MutableLiveData<String?>()
    val navigationEvent = MutableLiveData<String?>()
    val dialogState = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String>()
    val verificationStatus = MutableLiveData<StudentStatus>()
    val customTexts = MutableLiveData<List<CustomTextEntity?>>()
    /** The identity-number verification result the screen shows (posted by VerifyStudentStatusContinuation). */
    val identityNumberStatus = MutableLiveData<IdentityNumberVerificationStatus?>()
    /** The form's input watchers; the screen registers the barcode and identity number watchers. */
    val inputValidator = InputValidator()
    /** The barcode watcher of the current view (set by the screen); takes the server's barcode error text. */
    lateinit var barcodeWatcher: app.ui.textinput.TextInputWatcherBase

    val mutex = Semaphore(1)
    /**
     * Read once at construction; a missing response or status yields NA, which sends the
     * continuation down the verification path.
     */
    val studentStatus: StudentStatus = studentResponseSubject.value?.status ?: StudentStatus.NA

    fun getCustomText(text: CustomText, defaultText: String): String {
        // Matches type to key ignoring case and skips null entries; the first match wins. Returns
        // defaultText before texts load, when nothing matches, or when the value is null.
        return customTexts.value?.firstOrNull { it?.type.equals(text.key, ignoreCase = true) }?.value ?: defaultText
    }

    companion object {
        /**
         * Only for these status codes is the server detail passed on as the error message.
         */
        val errorStatusCodes = listOf(400, 422)
    }

    fun handleSignupError(e: NetworkError) {
        // Any other code, or an empty detail, posts an empty string so observers still receive a
        // change.
        if (errorStatusCodes.contains(e.status) && e.detail?.isNotEmpty() == true) {
            errorMessage.postValue(e.detail)
        } else {
            errorMessage.postValue("")
        }
        // The detail is logged whatever the status code.
        analyticsLogger.logEvent(AnalyticsEvent.SIGNUP_FAILED, errorMessage = e.detail)
    }
}
