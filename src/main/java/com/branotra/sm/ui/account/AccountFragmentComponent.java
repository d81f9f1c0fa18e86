package com.branotra.sm.ui.account;

/**
 * Empty marker type. inject casts the generated component to it and then to FragmentComponentImpl.
 */
public interface AccountFragmentComponent {
}
