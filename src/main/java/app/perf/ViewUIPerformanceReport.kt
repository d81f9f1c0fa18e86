package app.perf

import java.util.Queue

/**
 * Includes UI performance information about the lifetime of a specific [View]
 */
internal data class ViewUIPerformanceReport(
	val viewStartedTimeStamp: Long,
	val slowFramesRecords: Queue<Pair<Long, Long>>,
	var totalFramesDurationNs: Long,
	var slowFramesDurationNs: Long,
	var freezeFramesDuration: Long,
	val minViewLifetimeThresholdNs: Long,
)
