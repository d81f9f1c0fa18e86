package com.branotra.sm.ui.gartaro.search

/**
 * The recipe search's loading screen: NONE before any search, VISIBLE while a search runs (the
 * fragment pushes the loading screen), HIDE once the answer or the error came (it pops it).
 */
enum class LoadingVisibility {
    NONE,
    VISIBLE,
    HIDE,
}
