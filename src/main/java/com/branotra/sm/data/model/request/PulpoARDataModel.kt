/*
 * Bundles the survey's score list and question list into one payload.
 */
package com.branotra.sm.data.model.request

data class PulpoARDataModel(var scores: List<PulpoARScoresModel>, var questions: List<PulpoARQuestionsModel>)
