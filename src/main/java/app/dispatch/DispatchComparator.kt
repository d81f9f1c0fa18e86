/*
 * Orders values for sorting, with the constructor's kind choosing one rule for every call. Each
 * branch casts both arguments to the type its rule expects, so a kind paired with the wrong
 * element type fails with ClassCastException at compare time. Some kinds compare directly (file
 * dates, file names, keys, doubles, event sort keys), while the rest hand both values to a static
 * helper on a related class. Kinds without a branch fall back to natural ordering.
 */
package app.dispatch

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.android.LayoutIntrinsics
import androidx.constraintlayout.core.utils.GridCore

import com.fentavio.peltedor.exoplayer2.datasource.upstream.cache.CacheSpan
import com.fentavio.peltedor.exoplayer2.datasource.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.fentavio.peltedor.exoplayer2.extractor.metadata.mp4.SlowMotionData
import com.salesforce.marketingcloud.analytics.AnalyticItem
import com.salesforce.marketingcloud.analytics.piwama.PiWamaAnalytic

import entries.KeyedEntry

import events.TimedEvent

import files.FileNaming

import records.TimedRecord

import safety.CrashGuard

import sorting.SortingHost

import tuples.ValuePair

import java.io.File
import java.util.Comparator

/** Comparator whose ordering rule is selected by [kind]. */
class DispatchComparator(@JvmField val kind: Int) : Comparator<Any?> {
    /**
     * Every branch of the when returns, so the trailing fallback is reached only for a kind
     * outside 0 to 15.
     */
    override fun compare(first: Any?, second: Any?): Int {
        when (kind) {
            0 -> {
                val file = first as File
                // The arguments are swapped, which puts the newest file first. If first was
                // modified at 100 and second at 200, Long.compare(200, 100) is 1, so first sorts
                // after second.
                return java.lang.Long.compare((second as File).lastModified(), file.lastModified())
            }
            1 -> return (first as KeyedEntry).key.compareTo((second as KeyedEntry).key)
            // Kinds 2 to 6 and 8 to 10 pass both cast values to a static helper and return its
            // result unchanged.
            2 -> return LayoutNode.a(first as LayoutNode, second as LayoutNode)
            3 -> return LayoutIntrinsics.a(first as ValuePair, second as ValuePair)
            4 -> return GridCore.a(first as String, second as String)
            5 -> return LeastRecentlyUsedCacheEvictor.a(first as CacheSpan, second as CacheSpan)
            6 -> return SlowMotionData.Segment.a(first as SlowMotionData.Segment, second as SlowMotionData.Segment)
            // Compares the two values as unboxed doubles; a null argument fails the non-null cast.
            7 -> return (first as Double).compareTo(second as Double)
            8 -> return com.huawei.hms.locationSdk.r.c(
                first as com.huawei.hms.locationSdk.s,
                second as com.huawei.hms.locationSdk.s
            )
            9 -> return com.huawei.hms.locationSdk.r.d(
                first as com.huawei.hms.locationSdk.s,
                second as com.huawei.hms.locationSdk.s
            )
            10 -> return PiWamaAnalytic.a(first as AnalyticItem, second as AnalyticItem)
            11 -> {
                val file = first as File
                // Names are compared in reverse order, so "b.log" sorts before "a.log".
                return (second as File).name.compareTo(file.name)
            }
            12 -> {
                val file = first as File
                val otherFile = second as File
                val name = file.name
                val length = FileNaming.prefixLength
                // Only the first FileNaming.prefixLength characters of each name are compared, so
                // files that share that prefix compare equal. A name shorter than the prefix makes
                // substring throw.
                return name.substring(0, length).compareTo(otherFile.name.substring(0, length))
            }
            13 -> {
                val left = first as TimedEvent
                val right = second as TimedEvent
                // Comparison is skipped once the guard has recorded a failure for this host
                val failed = CrashGuard.failedClasses.contains(SortingHost::class.java)
                // Stays 0 when the host is already marked failed or when the comparison throws, so
                // those pairs compare as equal.
                var result = 0
                if (!failed) {
                    try {
                        val leftKey = left.sortKey
                        // A null sort key orders before any non-null key. A null left key with a
                        // non-null right key gives -1, a non-null left key with a null right key
                        // gives 1, and two null keys give 0. Two non-null keys go to the helper
                        // with the right key first.
                        if (leftKey != null) {
                            val rightKey = right.sortKey
                            result = if (rightKey != null) kotlin.jvm.internal.p.f(rightKey, leftKey) else 1
                        } else {
                            result = if (right.sortKey == null) 0 else -1
                        }
                    } catch (throwable: Throwable) {
                        // The exception is reported to the guard instead of propagating into the
                        // sort.
                        CrashGuard.handleFailure(SortingHost::class.java, throwable)
                    }
                }
                return result
            }
            14 -> {
                val left = first as TimedEvent
                val right = second as TimedEvent
                // Uses the same null-first rule as kind 13 but has no guard, so an exception from
                // the helper propagates to the caller of the sort.
                val leftKey = left.sortKey
                val result: Int
                if (leftKey != null) {
                    val rightKey = right.sortKey
                    result = if (rightKey != null) kotlin.jvm.internal.p.f(rightKey, leftKey) else 1
                } else {
                    result = if (right.sortKey == null) 0 else -1
                }
                return result
            }
            15 -> {
                val left = first as TimedRecord
                val right = second as TimedRecord
                // Applies the same rule to TimedRecord sort keys.
                val leftKey = left.sortKey
                val result: Int
                if (leftKey != null) {
                    val rightKey = right.sortKey
                    result = if (rightKey != null) kotlin.jvm.internal.p.f(rightKey, leftKey) else 1
                } else {
                    result = if (right.sortKey == null) 0 else -1
                }
                return result
            }
        }
        // The same reference gives 0. A null first argument sorts after anything, and a null
        // second argument sorts before. Otherwise the first value's natural ordering is used, and
        // a value that is not Comparable throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return if (first === second) 0 else if (first == null) 1 else if (second == null) -1
        else (first as Comparable<Any>).compareTo(second)
    }
}
