package app.survey.actions

/**
 * What the survey screens send up: an answer to a question ([AnswerAction]) or a reason chosen for
 * it ([ReasonClickAction]).
 */
sealed class SurveyAction
