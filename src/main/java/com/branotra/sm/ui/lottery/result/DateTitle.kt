/*
 * A result list item that holds a single date.
 */
package com.branotra.sm.ui.lottery.result

import java.util.Date

data class DateTitle(val date: Date) : LotteryResultItem()
