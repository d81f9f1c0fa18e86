package com.branotra.sm.ui.infinitescroll.list

/** An item of the infinite-scroll product list. */
interface FoodCommonType
