/*
 * Marker interface; the survey fragment's inject casts its component to this type.
 */
package com.branotra.sm.ui.survey;

public interface SurveyFragmentComponent {
}
