package com.branotra.sm.util

/** The number with a dot between each group of three digits, e.g. 12345 gives "12.345". */
fun Int.getThousandDotSeparatedText(): String = "%,d".format(java.util.Locale.US, this).replace(',', '.')
