/*
 * Suspend pass-throughs to GuideService that fetch the OTP login guides and the student guides.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.GuideService

class GuideRepository(private var guideService: GuideService) {

    suspend fun getOtpLoginGuides() = guideService.getOtpLoginGuides()

    suspend fun getStudentGuides() = guideService.getStudentGuides()
}
