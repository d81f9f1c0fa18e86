package com.branotra.sm.util.ext;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;


public final class SearchActionListener implements TextView.OnEditorActionListener {
        public final kotlin.jvm.functions.Function1 callback; // e.g. the food search bar's FoodSearchBarCallback
        public final EditText editText;

        public SearchActionListener(kotlin.jvm.functions.Function1 callback,
                                    EditText editText) {
            this.callback = callback;
            this.editText = editText;
        }

        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The text is read from editText, not v. Other
            // actions return false so default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String queryText = this.editText.getText().toString();
                this.callback.invoke(queryText);
                return true;
            } else {
                return false;
            }
        }
    }
