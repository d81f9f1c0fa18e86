/*
 * Wraps a synchronous SearchRepository call as a Callable so an executor can run it, returning the
 * first value the chosen operation's stream emits.
 */
package com.branotra.sm.data.search;

import java.util.concurrent.Callable;

// Runs one of two SearchRepository operations, chosen by kind.
public final class SearchRepositoryTask implements Callable {
    public final int kind;

    public final SearchRepository repository;

    public SearchRepositoryTask(SearchRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object call() {
        // Only 0 selects the search listing; every other kind, including negatives, goes to
        // deleteAll.
        switch (kind) {
            case 0:
                // blockingFirst holds the calling thread until the first item arrives.
                return repository.getAllProductSearches().blockingFirst();
            default:
                return repository.deleteAll().blockingFirst();
        }
    }
}
