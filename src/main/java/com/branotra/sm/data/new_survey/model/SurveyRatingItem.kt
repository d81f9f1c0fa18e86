package com.branotra.sm.data.new_survey.model

/**
 * An answer shown as a rating step (star, emoji or 0-10 score).
 */
interface SurveyRatingItem : SurveyAnswerItem
