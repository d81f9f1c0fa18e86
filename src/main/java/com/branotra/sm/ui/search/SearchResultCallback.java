/*
 * One Function1 type serves many of SearchViewModel's stream callbacks, and action picks the
 * branch. Action 0 returns true while the view model is not paused. Actions 1, 9 and 12 store a
 * list as search history, recent searches or suggestions. Action 7 stores an auto-complete result.
 * Action 11 runs a search for a query string. Actions 3, 5 and 14 call refresh and ignore the
 * argument. Actions 2, 4, 6, 8, 10 and 13, and any other number, store the argument as the error.
 */
package com.branotra.sm.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.branotra.sm.data.model.response.search.AutoCompleteResult;

import java.util.List;

/**
 * Forwards the results of the view model's streams; {@code action} selects what is done with the value.
 */
public final class SearchResultCallback implements Function1 {
    /**
     * Fixed at construction. It decides both the branch and the type p1 must have.
     */
    public final int action;
    public final SearchViewModel viewModel;

    public SearchResultCallback(final SearchViewModel viewModel, final int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(final Object p1) {
        // p1 is cast without a check, so it must match the branch. Example: action 7 with a List
        // throws ClassCastException.
        switch (action) {
            case 0:
                {
                    // Usable as a filter: Boolean.TRUE lets a value pass while not paused.
                    return !viewModel.getPaused().get();
                }
            case 1:
                {
                    List list = (List) p1;
                    viewModel.getSearchHistory().setValue(list);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Throwable e = (Throwable) p1;
                    viewModel.getError().setValue(e);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // The argument is ignored, so any emitted value triggers a refresh.
                    viewModel.refresh();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Throwable e = (Throwable) p1;
                    viewModel.getError().setValue(e);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    viewModel.refresh();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Throwable e = (Throwable) p1;
                    viewModel.getError().setValue(e);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    AutoCompleteResult result = (AutoCompleteResult) p1;
                    viewModel.getAutoCompleteInfos().setValue(result);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Throwable e = (Throwable) p1;
                    viewModel.getError().setValue(e);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    List list = (List) p1;
                    viewModel.getRecentSearches().setValue(list);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Throwable e = (Throwable) p1;
                    viewModel.getError().setValue(e);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    String query = (String) p1;
                    viewModel.search(query);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    List list = (List) p1;
                    viewModel.getSuggestions().setValue(list);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Throwable e = (Throwable) p1;
                    viewModel.getError().setValue(e);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    viewModel.refresh();
                    return Unit.INSTANCE;
                }
            // Every action number outside 0 to 14, including negative ones, ends up here and
            // treats p1 as a Throwable.
            default:
                {
                    Throwable e = (Throwable) p1;
                    viewModel.getError().setValue(e);
                    return Unit.INSTANCE;
                }
        }
    }
}
