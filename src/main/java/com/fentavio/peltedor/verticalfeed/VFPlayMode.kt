package com.fentavio.peltedor.verticalfeed

/**
 * How an opened feed plays: the whole feed, one group's items ("feed_group"), or the default.
 * getFromValue reads the "play" value of a deep link; unknown values give Default.
 */
enum class VFPlayMode(val value: String) {
    Default("default"),
    Feed("feed"),
    FeedGroup("feed_group");

    companion object {
        fun getFromValue(value: String): VFPlayMode = entries.firstOrNull { it.value == value } ?: Default
    }
}
