/*
 * Loads this screen's custom texts once, then reads the current student model from the subject and
 * turns its status into one of four verification states. Those states are pushed to a state flow
 * that starts at loading. Verified and already-verified students get string resources filled with
 * the user's first name and a formatted expiry date. Every other status gets its own custom text,
 * or a generic description resource when that text is missing or empty.
 */
package com.branotra.sm.ui.account.student.verification.profile

import android.text.format.DateFormat
import app.resources.StringResources
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.data.user.model.StudentResponseModel
import com.branotra.sm.data.user.model.StudentStatus
import com.branotra.sm.database.model.customtexts.CustomTextEntity
import com.branotra.sm.util.ParameterizedResource
import com.branotra.sm.util.Resource
import com.branotra.sm.util.StringValue
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class StudentVerificationProfileViewModel(
    private val studentModelSubject: BehaviorSubject<StudentResponseModel>,
    private val customTextsRepository: CustomTextsRepository,
) : ScreenViewViewModel() {

    /**
     * Starting in LoadingState gives collectors a value before the coroutine finishes. As a
     * StateFlow it keeps only the latest state.
     */
    private val events = MutableStateFlow<VerificationState>(LoadingState)
    val eventsFlow = events.asStateFlow()

    /**
     * Empty until the repository call returns, so a findCustomText call made earlier yields "".
     */
    private var customTexts: List<CustomTextEntity?> = emptyList()

    init {
        launchInScopeWithDefaults {
            // Must finish before the status branch, because descriptionFor reads customTexts.
            customTexts = customTextsRepository.getScreenCustomTexts("unimoneyProfile")
            // Reads the latest emitted model once, without subscribing, so later status changes
            // are not reflected. When nothing has been emitted it is null, and the else branch
            // shows the non-verified state.
            val model = studentModelSubject.value
            when (model?.status) {
                StudentStatus.VERIFIED, StudentStatus.ALREADY_VERIFIED -> {
                    // A null expiry leaves the date in the description empty. Non-numeric text
                    // makes toLong throw NumberFormatException.
                    val expireAt = model?.expireAt
                    // expireAt holds epoch milliseconds as text
                    val description = if (expireAt == null) "" else DateFormat.format(
                        "dd.MM.yyyy",
                        expireAt.toLong()
                    ).toString()
                    events.emit(
                        VerifiedStatus(
                            ParameterizedResource(
                                StringResources.unimoney_student_verification_verified_profile_title,
                                userCacheHelper.getUser()?.firstName?.toString() ?: ""
                            ),
                            ParameterizedResource(
                                StringResources.unimoney_student_verification_description_verified,
                                description
                            )
                        )
                    )
                }

                StudentStatus.IN_PROGRESS -> {
                    events.emit(
                        InProgressStatus(
                            descriptionFor(CustomText.UniMoneyStudentVerificationProfileDescriptionInProgress)
                        )
                    )
                }

                StudentStatus.EXPIRED -> {
                    events.emit(
                        ExpiredStatus(
                            descriptionFor(CustomText.UniMoneyStudentVerificationProfileDescriptionExpired)
                        )
                    )
                }

                else -> {
                    events.emit(
                        NonVerifiedStatus(
                            descriptionFor(CustomText.UniMoneyStudentVerificationProfileDescriptionNonVerified)
                        )
                    )
                }
            }
        }
    }

    /**
     * Takes the custom text when it is non-empty and otherwise uses the generic resource. For
     * example, a stored value "" gives
     * Resource(unimoney_student_verification_profile_description), while "Pending" gives
     * StringValue("Pending").
     */
    private fun descriptionFor(customTextType: CustomText) =
        findCustomText(customTextType).takeIf { it.isNotEmpty() }
            ?.let { StringValue(it) }
            ?: Resource(StringResources.unimoney_student_verification_profile_description)

    /**
     * Matches the entry type to the key ignoring case, and the first match wins among duplicates.
     * Null entries never match, because a null type compared with a non-null key is false. A
     * matched entry whose value is null still yields "".
     */
    fun findCustomText(customTextType: CustomText): String =
        customTexts.find { it?.type.equals(customTextType.key, true) }?.value ?: ""

}
