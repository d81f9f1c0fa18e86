package com.branotra.sm.ui.account.settings.personal;

/**
 * generatedComponent() is cast to this type, then to FragmentGraph, during injection.
 */
public interface PersonalDetailsComponent {
}
