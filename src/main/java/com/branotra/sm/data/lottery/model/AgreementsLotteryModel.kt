/*
 * Holds one nullable string as its only data; callers must handle null.
 */
package com.branotra.sm.data.lottery.model

data class AgreementsLotteryModel(val data: String?)
