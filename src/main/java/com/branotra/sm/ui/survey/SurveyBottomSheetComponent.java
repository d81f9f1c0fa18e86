/*
 * Marker interface; the bottom sheet's inject casts its component to this type.
 */
package com.branotra.sm.ui.survey;

public interface SurveyBottomSheetComponent {
}
