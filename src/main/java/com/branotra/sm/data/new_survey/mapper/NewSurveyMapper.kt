/*
 * Turns a backend survey response into the UI state the survey screen uses, and turns the
 * filled-in state back into an answer request. responseToUIState resolves every backend string
 * code to its enum by exact backEndValue match. For each question it builds one answer item per
 * offered answer, tagged with the single non-comment reason type its linked reasons share, plus
 * reason states grouped by reason type. uiStateToAnswerRequest reads only each question's chosen
 * answer and the selected options in its reasons list. The mapper keeps no state, so the two
 * directions can be called in any order.
 */
package com.branotra.sm.data.new_survey.mapper

import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState
import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.data.model.request.nps.NpsAnswerRequest
import com.branotra.sm.data.model.request.nps.NpsQuestionAnswer
import com.branotra.sm.data.model.response.newsurvey.NewSurveyResponse
import com.branotra.sm.data.model.response.newsurvey.QuestionAnswer
import com.branotra.sm.data.model.response.newsurvey.ReasonOption
import com.branotra.sm.data.model.response.newsurvey.ReasonType
import com.branotra.sm.data.model.response.newsurvey.SurveyPresentationType
import com.branotra.sm.data.model.response.newsurvey.SurveyQuestion
import com.branotra.sm.data.model.response.newsurvey.SurveyQuestionType
import com.branotra.sm.data.model.response.newsurvey.SurveyQuestionVisualType
import com.branotra.sm.data.model.response.newsurvey.SurveyReasonViewType
import com.branotra.sm.data.model.response.nps.NpsReasonOption
import com.branotra.sm.data.new_survey.model.SurveyAnswerFiveEmojiItemModel
import com.branotra.sm.data.new_survey.model.SurveyAnswerFiveStarItemModel
import com.branotra.sm.data.new_survey.model.SurveyAnswerItem
import com.branotra.sm.data.new_survey.model.SurveyAnswerTenItemModel
import com.branotra.sm.data.new_survey.model.SurveyCommentItemModel
import com.branotra.sm.data.new_survey.model.SurveyYesNoItemModel
import java.util.UUID
import app.resources.DrawableIds
import app.resources.StringResources

/**
 * Every lookup of an unknown backend code throws IllegalArgumentException rather than skipping the
 * item, so one bad code fails the whole mapping.
 */
class NewSurveyMapper {

	/**
	 * An unknown surveyVisualType throws before any question is mapped, and a failing question
	 * throws too, so a partial SurveyUiState is never returned.
	 */
	fun responseToUIState(response: NewSurveyResponse): SurveyUiState {
		val surveyVisualType = response.surveyVisualType
		val surveyPresentationType: SurveyPresentationType = SurveyPresentationType.values().firstOrNull { it.backEndValue == surveyVisualType }
			?: throw IllegalArgumentException("Invalid value: $surveyVisualType for enum ${SurveyPresentationType::class.simpleName}")
		val questionUiStates = response.questions.map { mapSurveyQuestionToUiState(it) }
		return SurveyUiState(
			surveyId = response.surveyId,
			surveyPresentationType = surveyPresentationType,
			questions = questionUiStates,
			false,
		)
	}

	fun uiStateToAnswerRequest(uiState: SurveyUiState): NpsAnswerRequest {
		// Questions keep their order and each yields one NpsQuestionAnswer, even when unanswered,
		// in which case its answer is null.
		return NpsAnswerRequest(uiState.surveyId, uiState.questions.map(::mapQuestionUiStateToQuestionAnswer))
	}

	// UI STATE MAPPERS

	private fun mapSurveyQuestionToUiState(surveyQuestion: SurveyQuestion): QuestionUiState {
		val questionType = surveyQuestion.surveyQuestionType
		// Matching is an exact, case-sensitive comparison with backEndValue; the first enum
		// constant that matches wins.
		val surveyQuestionType: SurveyQuestionType = SurveyQuestionType.values().firstOrNull { it.backEndValue == questionType }
			?: throw IllegalArgumentException("Invalid value: $questionType for enum ${SurveyQuestionType::class.simpleName}")
		val questionVisualType = surveyQuestion.surveyQuestionVisualType
		val surveyQuestionVisualType: SurveyQuestionVisualType = SurveyQuestionVisualType.values().firstOrNull { it.backEndValue == questionVisualType }
			?: throw IllegalArgumentException("Invalid value: $questionVisualType for enum ${SurveyQuestionVisualType::class.simpleName}")
		// The visual type is passed down, but only the RATING_FIVE branch reads it.
		val surveyAnswerItems = mapQuestionAnswersToSurveyAnswerItemList(
			questionAnswers = surveyQuestion.questionAnswers,
			reasonOptionsList = surveyQuestion.reasonOptions,
			surveyQuestionType = surveyQuestionType,
			surveyQuestionVisualType = surveyQuestionVisualType
		)
		val reasonUiStateList = mapReasonOptionListToReasonUiStateList(
			reasonOptionList = surveyQuestion.reasonOptions,
			reasonVisualType = surveyQuestion.reasonVisualType
		)
		// questionAnswer starts null and reasons starts empty, so submitting this state unchanged
		// sends a null answer with no reasons; initialReasons is never read by the reverse
		// mapping.
		return QuestionUiState(
			questionId = surveyQuestion.questionId,
			surveyQuestionType = surveyQuestionType,
			questionTitle = surveyQuestion.questionTitle,
			questionHighestAnswerText = surveyQuestion.highestAnswerText,
			questionLowestAnswerText = surveyQuestion.lowestAnswerText,
			questionAnswer = null,
			questionAnswerItemList = surveyAnswerItems,
			initialReasons = reasonUiStateList,
			reasons = emptyList()
		)
	}

	private fun mapReasonOptionListToReasonUiStateList(reasonOptionList: List<ReasonOption>, reasonVisualType: String): List<ReasonUiState> {
		// groupBy keeps the order in which types first appear and the option order within each
		// group. For example, options typed X, Y, X give {X=[first, third], Y=[second]}. The
		// destructuring takes reasonId and reasonText from the first two components of
		// ReasonOption.
		val reasonTypeMap = reasonOptionList
			.groupBy { reasonOption ->
				ReasonType.values().firstOrNull { it.backEndValue == reasonOption.reasonType }
					?: throw IllegalArgumentException("Invalid value: ${reasonOption.reasonType} for enum ${ReasonType::class.simpleName}")
			}
			.mapValues { (_, reasonsList) ->
				reasonsList.map { (reasonId, reasonText) ->
					ReasonOptionUiState(
						optionId = reasonId,
						optionText = reasonText,
						comment = null,
						isSelected = false,
					)
				}
			}
		// This is null when no option carries the comment type, and then no comment state is
		// added.
		val commentReasons = reasonTypeMap[ReasonType.COMMENT]
		return buildList {
			// One state holds every grouped option; comment options additionally get their own preselected state
			if (reasonTypeMap.isNotEmpty()) {
				// reasonVisualType is resolved only when at least one option exists, so an unknown
				// view type on a question without reasons does not throw.
				add(
					ReasonUiState(
						UUID.randomUUID().toString(),
						reasonType = SurveyReasonViewType.values().firstOrNull { it.backEndValue == reasonVisualType }
							?: throw IllegalArgumentException("Invalid value: $reasonVisualType for enum ${SurveyReasonViewType::class.simpleName}"),
						typeByAnswerReasonOptionsMap = reasonTypeMap,
					)
				)
			}
			if (commentReasons != null) {
				// Comment options appear twice, once in the grouped map above and once here with
				// isSelected already true, so this state sends them back on submit once it is
				// placed in reasons.
				val reasonUiCommentState = ReasonUiState(
					UUID.randomUUID().toString(),
					reasonType = SurveyReasonViewType.COMMENT,
					currentReason = commentReasons.map { reason -> reason.copy(isSelected = true) }
				)
				add(reasonUiCommentState)
			}
		}
	}

	private fun mapQuestionAnswersToSurveyAnswerItemList(
		questionAnswers: List<QuestionAnswer>,
		reasonOptionsList: List<ReasonOption>,
		surveyQuestionType: SurveyQuestionType,
		surveyQuestionVisualType: SurveyQuestionVisualType?,
	): List<SurveyAnswerItem> {
		// If a reasonId repeats, associateBy keeps the last option's type.
		val reasonTypeMap = reasonOptionsList.associateBy({ it.reasonId }, { it.reasonType })
		// mapNotNull drops answers that have no matching item, such as a YES_NO value other than
		// the two keys or a ten-point value outside 0..10.
		return questionAnswers.mapNotNull { questionAnswer ->
			val reasonType = questionAnswer.getQuestionAnswerReasonType(reasonTypeMap)
			mapQuestionAnswerToSurveyAnswerItem(
				surveyQuestionType = surveyQuestionType,
				surveyQuestionVisualType = surveyQuestionVisualType,
				questionAnswer = questionAnswer,
				reasonType = reasonType
			)
		}
	}

	/**
	 * Ids missing from the map are skipped. For example, ids whose types are A, A and COMMENT
	 * reduce to {A} and give A. Types A and B give INVALID, and so does an empty id list or one
	 * that holds only comment reasons. The fallback is looked up like any other code, so it
	 * resolves only through a ReasonType whose backEndValue equals INVALID_REASON_TYPE_TEXT.
	 */
	private fun QuestionAnswer.getQuestionAnswerReasonType(reasonTypeMap: Map<Int, String>): ReasonType {
		// Comment reasons are ignored; answers whose reasons span several types map to the invalid type
		val validReasonTypes = answerReasonOptionIds.mapNotNull { reasonTypeMap[it] }.toSet()
			.filter { it != ReasonType.COMMENT.backEndValue }
		// The set is already de-duplicated, so a size of one means every non-comment reason shares
		// a type.
		val reasonType = if (validReasonTypes.size == ALL_SAME_REASON_TYPE_SET_SIZE) {
			validReasonTypes.first()
		} else {
			INVALID_REASON_TYPE_TEXT
		}
		return ReasonType.values().firstOrNull { it.backEndValue == reasonType }
			?: throw IllegalArgumentException("Invalid value: $reasonType for enum ${ReasonType::class.simpleName}")
	}

	private fun mapQuestionAnswerToSurveyAnswerItem(
		surveyQuestionType: SurveyQuestionType,
		surveyQuestionVisualType: SurveyQuestionVisualType? = null,
		questionAnswer: QuestionAnswer,
		reasonType: ReasonType
	): SurveyAnswerItem? {
		// The when is exhaustive over the enum, so a new question type needs a branch here before
		// this compiles. COMMENT ignores reasonType and never returns null.
		return when (surveyQuestionType) {
			SurveyQuestionType.RATING_FIVE -> mapQuestionAnswerToSurveyRatingFiveItemModel(surveyQuestionVisualType, questionAnswer, reasonType)
			SurveyQuestionType.YES_NO -> mapSurveyQuestionToSurveyYesNoItemModel(questionAnswer, reasonType)
			SurveyQuestionType.COMMENT -> SurveyCommentItemModel(
				answer = questionAnswer.answerValue,
			)

			SurveyQuestionType.RATING_TEN -> mapQuestionAnswerToSurveyAnswerTenItemModel(questionAnswer, reasonType)
		}
	}

	private fun mapSurveyQuestionToSurveyYesNoItemModel(questionAnswer: QuestionAnswer, reasonType: ReasonType): SurveyAnswerItem? {
		// This is an exact string comparison, so any other spelling or casing yields null and the
		// answer is dropped.
		when (questionAnswer.answerValue) {
			QUESTION_ANSWER_YES_KEY -> {
				return SurveyYesNoItemModel(
					answerItemIcon = DrawableIds.ic_thumbs_up,
					answer = questionAnswer.answerValue,
					itemReasonType = reasonType,
					itemText = StringResources.yes,
				)
			}

			QUESTION_ANSWER_NO_KEY -> {
				return SurveyYesNoItemModel(
					answerItemIcon = DrawableIds.ic_thumbs_down,
					answer = questionAnswer.answerValue,
					itemReasonType = reasonType,
					itemText = StringResources.no
				)
			}

			else -> {
				return null
			}
		}
	}

	private fun mapQuestionAnswerToSurveyAnswerTenItemModel(
		questionAnswer: QuestionAnswer, reasonType: ReasonType
	): SurveyAnswerItem? {
		// A non-numeric value becomes null and falls through to else. Traced: "3" gives the sad
		// icon, "7" neutral, "9" smile, "10" happy, and "-1" or "11" gives null.
		val currentAnswerValueInt = questionAnswer.answerValue.toIntOrNull()
		when {
			currentAnswerValueInt != null && currentAnswerValueInt in SURVEY_RATING_TEN_BAD_ITEM_RANGE -> {
				return SurveyAnswerTenItemModel(
					ratingItemIcon = DrawableIds.ic_nps_sad_face,
					answer = questionAnswer.answerValue,
					itemReasonType = reasonType,
				)
			}

			currentAnswerValueInt != null && currentAnswerValueInt in SURVEY_RATING_TEN_NEUTRAL_ITEM_RANGE -> {
				return SurveyAnswerTenItemModel(
					ratingItemIcon = DrawableIds.ic_nps_neutral_face,
					answer = questionAnswer.answerValue,
					itemReasonType = reasonType,
				)
			}

			// A null value never equals 9, so this branch needs no separate null check.
			currentAnswerValueInt == QUESTION_ANSWER_RATING_ITEM_NINE_KEY.toInt() -> {
				return SurveyAnswerTenItemModel(
					ratingItemIcon = DrawableIds.ic_nps_smile_face,
					answer = questionAnswer.answerValue,
					itemReasonType = reasonType,
				)
			}

			currentAnswerValueInt == QUESTION_ANSWER_RATING_ITEM_TEN_KEY.toInt() -> {
				return SurveyAnswerTenItemModel(
					ratingItemIcon = DrawableIds.ic_nps_happy_face,
					answer = questionAnswer.answerValue,
					itemReasonType = reasonType,
				)
			}

			else -> {
				return null
			}
		}
	}

	private fun mapQuestionAnswerToSurveyRatingFiveItemModel(
		surveyQuestionVisualType: SurveyQuestionVisualType?, questionAnswer: QuestionAnswer, reasonType: ReasonType
	): SurveyAnswerItem? {
		// A null or any other visual type returns null. STAR accepts any answerValue without
		// checking it, whereas EMOJI matches only the keys "1" to "5".
		when (surveyQuestionVisualType) {
			SurveyQuestionVisualType.EMOJI -> {
				when (questionAnswer.answerValue) {
					QUESTION_ANSWER_RATING_ITEM_ONE_KEY -> {
						return SurveyAnswerFiveEmojiItemModel(
							ratingItemIcon = DrawableIds.ic_frowning_face,
							answer = questionAnswer.answerValue,
							itemReasonType = reasonType,
						)
					}

					QUESTION_ANSWER_RATING_ITEM_TWO_KEY -> {
						return SurveyAnswerFiveEmojiItemModel(
							ratingItemIcon = DrawableIds.ic_confused_face,
							answer = questionAnswer.answerValue,
							itemReasonType = reasonType,
						)
					}

					QUESTION_ANSWER_RATING_ITEM_THREE_KEY -> {
						return SurveyAnswerFiveEmojiItemModel(
							ratingItemIcon = DrawableIds.ic_neutral_face,
							answer = questionAnswer.answerValue,
							itemReasonType = reasonType,
						)
					}

					QUESTION_ANSWER_RATING_ITEM_FOUR_KEY -> {
						return SurveyAnswerFiveEmojiItemModel(
							ratingItemIcon = DrawableIds.ic_smile_face,
							answer = questionAnswer.answerValue,
							itemReasonType = reasonType,
						)
					}

					QUESTION_ANSWER_RATING_ITEM_FIVE_KEY -> {
						return SurveyAnswerFiveEmojiItemModel(
							ratingItemIcon = DrawableIds.ic_smile_face_with_heart,
							answer = questionAnswer.answerValue,
							itemReasonType = reasonType,
						)
					}

					else -> {
						return null
					}
				}
			}

			SurveyQuestionVisualType.STAR -> {
				return SurveyAnswerFiveStarItemModel(
					answer = questionAnswer.answerValue, itemReasonType = reasonType,
				)
			}

			else -> {
				return null
			}
		}
	}

	private fun mapQuestionUiStateToQuestionAnswer(questionUiState: QuestionUiState): NpsQuestionAnswer {
		// Only the reasons list is read. Selected options from every reason state are flattened in
		// state order, and each is mapped with its own state's view type.
		val selectedReasonOptionList = questionUiState.reasons.flatMap { reasonUiState ->
			reasonUiState.currentReason
				.filter { it.isSelected }
				.map { mapReasonOptionUiStateToNpsReasonOption(reasonUiState.reasonType, it) }
		}
		return NpsQuestionAnswer(
			questionId = questionUiState.questionId,
			surveyQuestionType = questionUiState.surveyQuestionType.backEndValue,
			surveyQuestionTitle = questionUiState.questionTitle,
			answer = questionUiState.questionAnswer?.answer,
			answerReasonInfos = selectedReasonOptionList
		)
	}

	private fun mapReasonOptionUiStateToNpsReasonOption(surveyReasonViewType: SurveyReasonViewType, reasonOptionUiState: ReasonOptionUiState): NpsReasonOption {
		// Comment view types send the typed comment, or an empty string when none was entered.
		// Other types send the option's label.
		val reasonText = if (surveyReasonViewType.isComment) {
			reasonOptionUiState.comment.orEmpty()
		} else {
			reasonOptionUiState.optionText
		}
		// optionId is always the option's own id, whichever text is sent.
		return NpsReasonOption(
			reasonText = reasonText,
			optionId = reasonOptionUiState.optionId,
		)
	}

	/**
	 * The rating keys are compared as strings in the five-point branch, while the nine and ten
	 * keys are converted with toInt for the ten-point branch.
	 */
	companion object {
		private const val QUESTION_ANSWER_RATING_ITEM_ONE_KEY = "1"
		private const val QUESTION_ANSWER_RATING_ITEM_TWO_KEY = "2"
		private const val QUESTION_ANSWER_RATING_ITEM_THREE_KEY = "3"
		private const val QUESTION_ANSWER_RATING_ITEM_FOUR_KEY = "4"
		private const val QUESTION_ANSWER_RATING_ITEM_FIVE_KEY = "5"
		private const val QUESTION_ANSWER_RATING_ITEM_NINE_KEY = "9"
		private const val QUESTION_ANSWER_RATING_ITEM_TEN_KEY = "10"
		private const val QUESTION_ANSWER_YES_KEY = "Evet"
		private const val QUESTION_ANSWER_NO_KEY = "Hayır"
		private const val INVALID_REASON_TYPE_TEXT = "INVALID"
		private const val ALL_SAME_REASON_TYPE_SET_SIZE = 1

		/**
		 * Together with the separate nine and ten keys, these ranges cover every integer from 0 to
		 * 10 with no overlap.
		 */
		private val SURVEY_RATING_TEN_BAD_ITEM_RANGE = 0..6
		private val SURVEY_RATING_TEN_NEUTRAL_ITEM_RANGE = 7..8
	}

}
