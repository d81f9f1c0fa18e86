/*
 * Fetches the survey from the repository and maps it to UI state for display.
 */
package com.branotra.sm.data.new_survey.domain.usecase

import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.data.model.request.nps.NpsRequest
import com.branotra.sm.data.new_survey.mapper.NewSurveyMapper
import com.branotra.sm.data.repository.NewSurveyRepository
import com.branotra.sm.data.user.UserCacheHelper

class GetNewSurveyUseCase(
    private val newSurveyRepository: NewSurveyRepository,
    private val mapper: NewSurveyMapper,
    private val userCacheHelper: UserCacheHelper,
) {
    suspend operator fun invoke(request: NpsRequest) : SurveyUiState? {
       // Without a logged-in user, no request is made and null is returned.
       if(!userCacheHelper.isLoggedIn()) return null
       return newSurveyRepository.getNewSurvey(request).let {
           // An already answered survey also yields null, so callers show nothing in either case.
           if(it.isAnswered) null
           else mapper.responseToUIState(it)
       }
    }
}
