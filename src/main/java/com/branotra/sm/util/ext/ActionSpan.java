/*
 * A text span whose click runs the Kotlin action it was built with, passing nothing to it and
 * ignoring the clicked widget.
 */
package com.branotra.sm.util.ext;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ActionSpan extends ClickableSpan {
        public final int kind;

        public final kotlin.jvm.functions.Function0 action;

        public ActionSpan(int _kind, kotlin.jvm.functions.Function0 _call) {
            kind = _kind;
            action = _call;
        }

        @Override
        public final void onClick(View widget) {
            // Both branches invoke the action, so every kind value, including 0, gives the same
            // click behaviour.
            switch (kind)
            {
                case 0:
                    action.invoke();
                    return;
                default:
                    action.invoke();
                    return;
            }

        }
    }
