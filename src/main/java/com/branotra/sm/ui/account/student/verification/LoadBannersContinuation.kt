package com.branotra.sm.ui.account.student.verification

import com.branotra.sm.data.student.BannerUIModel
import com.branotra.sm.data.user.model.StudentStatus

/**
 * Loads one banner slot (placeholder) of the student page and maps its banners to [BannerUIModel]s with the
 * status details already loaded. The "student-benefit-freebox" slot goes to actionLiveData, any other slot
 * (the benefit list) to resultLiveData.
 */
internal class LoadBannersContinuation(
    private val viewModel: StudentVerificationViewModel,
    private val placeholder: String,
) {
    suspend operator fun invoke() {
        val status = viewModel.studentStatusLiveData.value?.status ?: StudentStatus.NA
        val verified = status == StudentStatus.VERIFIED || status == StudentStatus.ALREADY_VERIFIED
        val expiredOrNonVerified = status == StudentStatus.EXPIRED || status == StudentStatus.NOT_VERIFIED ||
            status == StudentStatus.NA
        val banners = viewModel.bannerRepository.getGlobalBanners(placeholder).orEmpty()
            .mapIndexed { index, banner ->
                BannerUIModel(
                    imageLink = banner.imageUrl.orEmpty(),
                    description = banner.description.orEmpty(),
                    altText = banner.altText,
                    isVerified = verified,
                    isExpiredOrNonVerified = expiredOrNonVerified,
                    identifier = banner.identifier,
                    placeholder = banner.placeholder.ifEmpty { placeholder },
                    source = banner.source,
                    index = index,
                    callToActionUrl = banner.callToActionUrl,
                )
            }
        if (placeholder == "student-benefit-freebox") {
            viewModel.actionLiveData.postValue(banners)
        } else {
            viewModel.resultLiveData.postValue(banners)
        }
    }
}
