package publicsuffix

import bytes.ImmutableBytes
import com.datadog.android.rum.tracking.encodeUtf8
import lookup.findInSegments
import suffixlist.PublicSuffixListLoader
import java.io.IOException
import java.io.InterruptedIOException
import java.net.IDN

class PublicSuffixDatabase(@JvmField val database: PublicSuffixListLoader) {
    fun getEffectiveTldPlusOne(domain: String): String? {
        val unicodeDomain = IDN.toUnicode(domain)
        val domainLabels = splitDomain(unicodeDomain)

        // The first caller reads the list; later callers wait on the latch.
        if (!database.listRead.get() && database.listRead.compareAndSet(false, true)) {
            var interrupted = false
            try {
                while (true) {
                    try {
                        database.readTheList()
                        break
                    } catch (e: InterruptedIOException) {
                        // Clear the interrupt, retry, and restore it once reading is over.
                        Thread.interrupted()
                        interrupted = true
                    } catch (e: IOException) {
                        database.readFailure = e
                        break
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        } else {
            try {
                database.readCompleteLatch.await()
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }

        if (database.bytes == null) {
            val failure = IllegalStateException("Unable to load " + database.path + " resource.")
            failure.initCause(database.readFailure)
            throw failure
        }

        // Encode each label as UTF-8.
        val domainLabelsBytes = domainLabels.map { it.encodeUtf8() }.toTypedArray()

        // Start by looking for exact matches. We start at the leftmost label, so the longest
        // matching rule wins.
        var exactMatch: String? = null
        for (i in domainLabelsBytes.indices) {
            val rule = database.bytes!!.findInSegments(domainLabelsBytes, i)
            if (rule != null) {
                exactMatch = rule
                break
            }
        }

        // Only wildcards in the leftmost position are considered.
        var wildcardMatch: String? = null
        if (domainLabelsBytes.size > 1) {
            val labelsWithWildcard = domainLabelsBytes.clone()
            for (labelIndex in 0..labelsWithWildcard.size - 2) {
                labelsWithWildcard[labelIndex] = WILDCARD_RULE
                val rule = database.bytes!!.findInSegments(labelsWithWildcard, labelIndex)
                if (rule != null) {
                    wildcardMatch = rule
                    break
                }
            }
        }
        // Exception rules only apply to wildcard rules, so only try it if we matched a wildcard.
        var exception: String? = null
        if (wildcardMatch != null) {
            for (labelIndex in 0..domainLabelsBytes.size - 2) {
                exception = database.exceptionBytes!!.findInSegments(domainLabelsBytes, labelIndex)
                if (exception != null) {
                    break
                }
            }
        }

        val rule: List<String> = when {
            exception != null -> {
                // Signal we've identified an exception rule.
                "!$exception".split('.')
            }
            exactMatch == null && wildcardMatch == null -> {
                WILDCARD_LABELS
            }
            else -> {
                // Assign effectiveTldLabels to the longest matching rule.
                val exactRuleLabels = exactMatch?.split('.') ?: emptyList()
                val wildcardRuleLabels = wildcardMatch?.split('.') ?: emptyList()
                if (exactRuleLabels.size > wildcardRuleLabels.size) {
                    exactRuleLabels
                } else {
                    wildcardRuleLabels
                }
            }
        }

        if (domainLabels.size == rule.size && rule[0][0] != '!') {
            return null
        }

        // Keep the matched rule's labels plus one more, or just the rule's labels for an exception.
        val firstLabelOffset = if (rule[0][0] == '!') {
            domainLabels.size - rule.size
        } else {
            domainLabels.size - (rule.size + 1)
        }

        return splitDomain(domain).asSequence().drop(firstLabelOffset).joinToString(".")
    }

    companion object {
        @JvmField
        val WILDCARD_RULE = ImmutableBytes(byteArrayOf('*'.code.toByte()).copyOf())

        @JvmField
        val WILDCARD_LABELS = listOf("*")

        @JvmField
        val DEFAULT_INSTANCE = PublicSuffixDatabase(PublicSuffixListLoader())

        @JvmStatic
        fun splitDomain(domain: String): List<String> {
            val labels = domain.split('.')
            // Drop a trailing empty label.
            return if (labels.lastOrNull() == "") labels.dropLast(1) else labels
        }
    }
}
