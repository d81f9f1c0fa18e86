/*
 * Tests SurveyViewModel through a real SurveyRepository over a SurveyService proxy. The proxy
 * serves survey 12 from getSurvey and answers every surveyAnswer with a chosen result, recording
 * each request. answeredCount counts answerState emissions from the moment it is attached. The
 * tests check that a rated answer sends a request built from the loaded survey, and that an answer
 * without a rating ends in LATER. A rejected answer ends in ERROR without an answerState emission.
 * The overload taking a survey type sends nothing unless both rating and comment are present.
 */
package com.branotra.sm.ui.survey

import android.app.Application
import android.os.Looper
import com.branotra.sm.data.NetworkError
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.SurveyService
import com.branotra.sm.data.model.SurveyType
import com.branotra.sm.data.model.request.SurveyAnswerRequest
import com.branotra.sm.data.model.response.SurveyResponse
import com.branotra.sm.data.repository.SurveyRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveyViewModelTest {

    /**
     * Every SurveyAnswerRequest that reached the service, in order.
     */
    private val sent = mutableListOf<SurveyAnswerRequest>()

    /** A survey back end that serves survey 12 and answers every answer with [answer]. */
    private fun viewModel(answer: NetworkResult<Unit> = NetworkResult.Success(Unit)): SurveyViewModel {
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SurveyService::class.java)) { _, method, args ->
            when (method.name) {
                "getSurvey" -> NetworkResult.Success(SurveyResponse(surveyId = 12))
                "surveyAnswer" -> answer.also { sent += args!![0] as SurveyAnswerRequest }
                else -> throw AssertionError("unexpected call ${method.name}")
            }
        } as SurveyService
        return SurveyViewModel(SurveyRepository(service))
    }

    /**
     * observeForever needs no lifecycle owner, so every emission is counted. The returned function
     * reads the count at the moment it is called, not when it was created.
     */
    private fun SurveyViewModel.answeredCount(): () -> Int {
        var count = 0
        answerState.observeForever { count++ }
        return { count }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRatedAnswerForTheLoadedSurveySucceedsAndAnAnswerWithoutRatingMeansLater() = runBlocking {
        val vm = viewModel()
        val answered = vm.answeredCount()
        // Loading first makes answers carry survey id 12.
        vm.load(SurveyType.SalesForceChatSurvey.Sanalmarket)
        idle()

        // The arguments are the choice, the reference token and the rating.
        vm.answerSurvey("iyi", "token-1", 5)
        idle()
        assertEquals(ViewState.SUCCESS, vm.answerViewState.value)
        // The request combines the loaded id 12, the rating 5, the choice, a null comment and the
        // token as referenceId.
        assertEquals(SurveyAnswerRequest(12, 5, choice = "iyi", comment = null, referenceId = "token-1"), sent.single())

        vm.answerSurvey(null, "token-1", null)
        idle()
        assertEquals(ViewState.LATER, vm.answerViewState.value)
        // Both the SUCCESS answer and the LATER answer emitted on answerState.
        assertEquals(2, answered())
    }

    @Test
    fun aRejectedAnswerShowsTheErrorAndIsNotReportedAsAnswered() {
        val vm = viewModel(NetworkResult.Error(NetworkError(status = 500, detail = "Hata")))
        val answered = vm.answeredCount()

        vm.answerSurvey("iyi", null, 4)
        idle()

        assertEquals(ViewState.ERROR, vm.answerViewState.value)
        // An error result changes answerViewState but emits nothing on answerState.
        assertEquals(0, answered())
    }

    @Test
    fun theSurveyScreenSendsNothingWithoutBothRatingAndWrittenAnswer() {
        val vm = viewModel()

        // This overload takes survey type, token, rating and comment. Here the comment is missing.
        vm.answerSurvey(SurveyType.SalesForceChatSurvey.Sanalmarket, "t", 3, null)
        // Here the rating is missing.
        vm.answerSurvey(SurveyType.SalesForceChatSurvey.Sanalmarket, "t", null, "yorum")
        idle()

        assertEquals(emptyList<SurveyAnswerRequest>(), sent)
        // Neither call reached the service, and answerViewState was never set.
        assertEquals(null, vm.answerViewState.value)
    }
}
