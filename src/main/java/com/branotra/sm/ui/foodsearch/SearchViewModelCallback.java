/*
 * Applies request results to a SearchRestaurantViewModel, picked by the action code fixed at
 * construction. List results fill search history (0), popular searches (5) or suggestions (6).
 * Boolean results (1, 7, 9) trigger a refresh whatever their value. Throwables usually post to the
 * error LiveData (2, 3, 8 and every code from 10 up), but code 4 instead starts a
 * CampaignClickAction coroutine.
 */
package com.branotra.sm.ui.foodsearch;

import androidx.lifecycle.ViewModelKt;

import java.util.List;


import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchViewModelCallback implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final SearchRestaurantViewModel viewModel;

    public SearchViewModelCallback(SearchRestaurantViewModel searchRestaurantViewModel, int i) {
        this.action = i;
        this.viewModel = searchRestaurantViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch first calls getClass(), so a null argument throws a NullPointerException. An
        // argument of the wrong type for its code throws a ClassCastException.
        switch (this.action) {
            case 0: {
                List list = (List) obj;
                list.getClass();
                this.viewModel.searchHistory.setValue(list);
                break;
            }
            case 1:
                ((Boolean) obj).getClass();
                this.viewModel.refresh();
                break;
            case 2: {
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                this.viewModel.error.setValue(throwable);
                break;
            }
            case 3: {
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                this.viewModel.error.setValue(throwable);
                break;
            }
            case 4: {
                ((Throwable) obj).getClass();
                SearchRestaurantViewModel searchRestaurantViewModel = this.viewModel;
                // The throwable is discarded. The coroutine runs in viewModelScope, so it is
                // cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(searchRestaurantViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CampaignClickAction(searchRestaurantViewModel, null));
                break;
            }
            case 5: {
                List list = (List) obj;
                list.getClass();
                this.viewModel.popularSearches.setValue(list);
                break;
            }
            case 6: {
                List list = (List) obj;
                list.getClass();
                this.viewModel.suggestions.setValue(list);
                break;
            }
            case 7:
                ((Boolean) obj).getClass();
                this.viewModel.refresh();
                break;
            case 8: {
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                this.viewModel.error.setValue(throwable);
                break;
            }
            case 9:
                ((Boolean) obj).getClass();
                this.viewModel.refresh();
                break;
            // Catches code 10 and any higher code, all treated as failures that set the error
            // value.
            default: {
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                this.viewModel.error.setValue(throwable);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
