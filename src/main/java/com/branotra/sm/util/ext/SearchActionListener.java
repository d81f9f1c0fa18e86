package com.branotra.sm.util.ext;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.branotra.sm.ui.foodsearch.FoodSearchBarCallback;

public final class SearchActionListener implements TextView.OnEditorActionListener {
        public final FoodSearchBarCallback callback;
        public final EditText editText;

        public SearchActionListener(FoodSearchBarCallback callback,
                                    EditText editText) {
            this.callback = callback;
            this.editText = editText;
        }

        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 3 is EditorInfo.IME_ACTION_SEARCH. The text is read from editText, not v. Other
            // actions return false so default handling runs.
            if (actionId == 3) {
                String queryText = this.editText.getText().toString();
                this.callback.invoke(queryText);
                return true;
            } else {
                return false;
            }
        }
    }
