/*
 * Turns search bar events into actions on a FoodSearchBarView, chosen by the action code fixed at
 * construction. Codes 0 to 2 forward a view click to the bar's back, clear or filter handler. Code
 * 3 submits the edit text's current contents. Any other code treats the argument as a query string
 * and submits it directly.
 */
package com.branotra.sm.ui.foodsearch;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;

public final class FoodSearchBarCallback implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final FoodSearchBarView searchBar;

    public FoodSearchBarCallback(FoodSearchBarView foodSearchBarView, int i) {
        this.action = i;
        this.searchBar = foodSearchBarView;
    }

    @Override
    public final Object invoke(Object view) {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        FoodSearchBarView foodSearchBarView = this.searchBar;
        // In each branch, getClass() on the argument is a null check: a null view or query throws
        // before any handler runs. Every branch returns Unit.
        switch (i) {
            case 0: {
                View clickedView = (View) view;
                int defaultState = FoodSearchBarView.DEFAULT_STATE;
                clickedView.getClass();
                foodSearchBarView.onBackClicked.invoke();
                break;
            }
            case 1: {
                View clickedView = (View) view;
                int defaultState = FoodSearchBarView.DEFAULT_STATE;
                clickedView.getClass();
                foodSearchBarView.onClearClicked.invoke();
                break;
            }
            case 2: {
                View clickedView = (View) view;
                int defaultState = FoodSearchBarView.DEFAULT_STATE;
                clickedView.getClass();
                foodSearchBarView.onFilterClicked.invoke();
                break;
            }
            case 3: {
                View clickedView = (View) view;
                int defaultState = FoodSearchBarView.DEFAULT_STATE;
                clickedView.getClass();
                // The edit text may report null text. That case becomes an empty string, so
                // submitQuery never gets null here.
                Editable text = ((AppCompatEditText) foodSearchBarView.binding.onSearchClicked).getText();
                String string = text != null ? text.toString() : null;
                if (string == null) {
                    string = "";
                }
                foodSearchBarView.submitQuery(string);
                break;
            }
            default: {
                // With any action other than 0 to 3, the argument must be a String, or this cast
                // throws ClassCastException.
                String query = (String) view;
                int defaultState = FoodSearchBarView.DEFAULT_STATE;
                query.getClass();
                foodSearchBarView.submitQuery(query);
                break;
            }
        }
        return unit;
    }
}
