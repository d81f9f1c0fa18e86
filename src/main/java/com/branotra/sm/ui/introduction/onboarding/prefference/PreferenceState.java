/*
 * Common base type for preference screen states; declares no members.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference;

public abstract class PreferenceState {
}
