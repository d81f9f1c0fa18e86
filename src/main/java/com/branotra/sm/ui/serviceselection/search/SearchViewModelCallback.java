/*
 * Callback that feeds the outcome of product-search operations into ProductSearchesViewModel, with
 * the kind given at construction deciding how the argument is read. Kinds 0, 4 and 8 take a
 * Boolean and reload all searches. Kind 2 posts a List to the delete results, and kind 6 posts a
 * List to the search results. Kinds 1, 3, 5 and 7, and any other value, post the Throwable to the
 * error LiveData.
 */
package com.branotra.sm.ui.serviceselection.search;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchViewModelCallback implements Function1<Object, Unit> {
    public final int kind;
    public final ProductSearchesViewModel viewModel;

    public SearchViewModelCallback(ProductSearchesViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object arg) {
        switch (kind) {
            case 0: {
                ((Boolean) arg).getClass();
                this.viewModel.loadAllProductSearches();
                break;
            }
            case 1: {
                Throwable p1 = (Throwable) arg;
                p1.getClass();
                this.viewModel.getErrorLiveData().setValue(p1);
                break;
            }
            case 2: {
                List p1 = (List) arg;
                p1.getClass();
                this.viewModel.getDeleteResults().setValue(p1);
                break;
            }
            case 3: {
                Throwable p1 = (Throwable) arg;
                p1.getClass();
                this.viewModel.getErrorLiveData().setValue(p1);
                break;
            }
            case 4: {
                ((Boolean) arg).getClass();
                this.viewModel.loadAllProductSearches();
                break;
            }
            case 5: {
                Throwable p1 = (Throwable) arg;
                p1.getClass();
                this.viewModel.getErrorLiveData().setValue(p1);
                break;
            }
            case 6: {
                List p1 = (List) arg;
                // Unlike every other kind, this one makes no null check, so a null list is posted
                // as is.
                this.viewModel.getSearchesResults().setValue(p1);
                break;
            }
            case 7: {
                Throwable p1 = (Throwable) arg;
                p1.getClass();
                this.viewModel.getErrorLiveData().setValue(p1);
                break;
            }
            case 8: {
                ((Boolean) arg).getClass();
                this.viewModel.loadAllProductSearches();
                break;
            }
            default: {
                Throwable p1 = (Throwable) arg;
                p1.getClass();
                this.viewModel.getErrorLiveData().setValue(p1);
                break;
            }
        }
        // Unit is returned for every kind, after the view model has been updated.
        return Unit.INSTANCE;
    }
}
