/*
 * Posts a callback argument into one of two LiveData objects of the view model, chosen by kind,
 * and returns Unit.
 */
package com.branotra.sm.ui.categorytree;

import com.branotra.sm.data.model.response.product.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.logging2.AppLogger;

/**
 * Stores loaded categories (kind 0) or logs and stores an error in the view model.
 */
public final class CategoryStateCallback implements Function1 {
    public final int kind;
    public final CategoryViewModel viewModel;

    public CategoryStateCallback(CategoryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                Category[] categories = (Category[]) arg;
                // LiveData.setValue must run on the main thread, so invoke is expected to be
                // called there.
                viewModel.getCategoryLiveData().setValue(categories);
                break;
            }
            // Any kind other than 0 takes this branch, and the argument must then be a Throwable
            // or the cast fails.
            default: {
                Throwable error = (Throwable) arg;
                AppLogger.INSTANCE.log(error);
                viewModel.getErrorLiveData().setValue(error);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
