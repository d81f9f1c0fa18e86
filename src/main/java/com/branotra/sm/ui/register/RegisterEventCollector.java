/*
 * Reacts to registration flow events, choosing the action by the type given at construction; the
 * emitted value itself is ignored.
 */
package com.branotra.sm.ui.register;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class RegisterEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int type;
    public final RegisterFragment fragment;

    public RegisterEventCollector(RegisterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                {
                    RegisterFragment registerFragment = this.fragment;
                    // Type 0 leaves the screen unless the view model asks to stay open after
                    // registration.
                    if (!registerFragment.getRegisterViewModel().keepOpenAfterRegistration) {
                        registerFragment.navigateBack();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any other type pops the back stack, passing false.
                    this.fragment.getFragmentBackStackManager().pop(false);
                    return Unit.INSTANCE;
                }
        }
    }
}
