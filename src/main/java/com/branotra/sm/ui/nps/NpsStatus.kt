package com.branotra.sm.ui.nps

// The NPS sheet's states: the screen's visibility states and the rating chosen.

object Idle : NpsFeatureBase()

object Error : NpsFeatureBase()

object Loading : NpsFeatureBase()

object Refreshing : NpsFeatureBase()

object GoodRatingStatus : NpsFeatureBase()

object BadRatingStatus : NpsFeatureBase()

object NeutralRatingStatus : NpsFeatureBase()
