/*
 * Common base type for preference events; declares no members.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference;

public abstract class PreferenceEvent {
}
