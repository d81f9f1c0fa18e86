package surveyaction

/** The survey sheet's tab-bar close (SurveyEventInvoker mode 0). */
data object SurveyPrimaryAction

/** The survey sheet's send button (SurveyEventInvoker mode 1). */
data object SurveySecondaryAction
