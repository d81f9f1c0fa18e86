/*
 * Collects stateless helpers that Java code calls through @JvmStatic. It covers Base64 encode and
 * decode that report errors and return fallbacks instead of throwing, a builder for resource
 * matchers from path patterns, Gson-based parsers for session, resource-event and slow-frame
 * records, and big-endian int read and write. The parsers share one pattern: they build the model
 * inside a try block, and each of the three caught exception types becomes a throwJsonParse report
 * and a null result. buildMerkleTree drives the tree work and calls deriveParentNode once per pair
 * of nodes, passing an address that carries the current level and index.
 */
package eventparse

import android.util.Base64
import arrays.ArrayUtils
import app.binding2.MultiBinding
import app.binding2.PaymentBinder
import app.mapper.MappingUtils
import cipher.BlockCipher
import com.google.common.util.concurrent.w
import com.google.common.util.concurrent.x
import com.google.gson.JsonObject
import com.branotra.sm.ui.home.activity.HomeMapListener
import app.task.ConnectivityParser
import container.ContainerParser
import ddjson.ContextParser
import ddjson.DdParser
import app.feedback.DeviceMapper
import app.pipeline.DisplayParser
import errors.ErrorReporter
import eventjson.AccountParser
import eventjson.ActionParser
import eventjson.ApplicationParser
import eventjson.PatternUtils
import app.json.HashPath
import app.json.HashPathBuilder
import app.json.PathBase
import app.json.PathState
import app.json.PathStateBuilder
import app.json.TreeNode
import io.reactivex.internal.util.n
import kotlin.math.ceil
import kotlin.math.floor
import logging.Logger2
import matcher.ResourceMatcher
import app.event.parse.OsParser
import rummodel.DdSession2
import rummodel.PlanType
import rummodel.ResourceEvent
import rummodel.SessionPrecondition2
import rummodel.SlowFrame
import rummodel.SourceType
import synthetics.SyntheticsParser
import user.ComparisonUtils
import buffers.ViewParser

object EventParsingUtils {


    /**
     * Decode a Base64 string, returning an empty array for null input or null if decoding fails.
     * @param base64Flags int
     * @param data Base64 string to be decoded.
     * @return byte[]
     */
    @JvmStatic
    fun decodeBase64(base64Flags: Int, data: String?): ByteArray? {
        // Null input is not treated as an error: it gives an empty array, while malformed input
        // gives null, so callers can tell the two cases apart.
        if (data == null) {
            return ByteArray(0)
        }
        try {
            return Base64.decode(data, base64Flags)
        } catch (e: Exception) {
            ErrorReporter.reportError(1005L, "base64 decode error")
            return null
        }
    }

    @JvmStatic
    fun encodeBase64(base64Flags: Int, data: ByteArray?): String? {
        // Unlike decodeBase64, null data is reported as an error and gives null rather than an
        // empty result.
        return if (data != null) {
            try {
                Base64.encodeToString(data, base64Flags)
            } catch (e: Exception) {
                ErrorReporter.reportError(1005L, "base64 encodeToString error")
                null
            }
        } else {
            ErrorReporter.reportError(1005L, "base64 encodeToString error: data is null")
            null
        }
    }


    @JvmStatic
    fun createMatcher(path: String): ResourceMatcher? {
        return when {
            // Only the exact string "*" takes this branch and gets no matcher at all, so a pattern
            // such as "a*" goes on to the next case.
            path.equals("*") -> null
            path.indexOf('*') != -1 || path.indexOf('?') != -1 -> ResourceMatcher(
                PatternUtils.toRegexPattern(
                    path
                ),
                1
            )

            else -> ResourceMatcher(path, 0)
        }
    }

    @JvmStatic
    fun parseDdSession(json: JsonObject): DdSession2? {
        // Both keys are optional, and an absent key leaves its field null. A present value is
        // matched against each enum constant's jsonName, and for PlanType that name is compared
        // through toString.
        return try {
            DdSession2(
                plan = json["plan"]?.asString?.let { jsonStr -> PlanType.values().first { it.jsonName.toString() == jsonStr } },
                sessionPrecondition = json["session_precondition"]?.asString?.let { jsonStr -> SessionPrecondition2.values().first { it.jsonName == jsonStr } }
            )
        } catch (e: IllegalStateException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type DdSession", e)
            null
        } catch (e: NumberFormatException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type DdSession", e)
            null
        } catch (e: NullPointerException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type DdSession", e)
            null
        }
    }

    @JvmStatic
    fun parseResourceEvent(json: JsonObject): ResourceEvent? {
        return try {
            // Keys read with json[...] and no safe call (date, application, session, view, _dd,
            // type, resource) are required. When one is absent, the lookup returns null, the
            // dereference throws NullPointerException and the matching catch returns null. All
            // other keys are optional and leave their field null when absent.
            ResourceEvent(
                date = json["date"].asLong,
                application = ApplicationParser.parseApplication(json["application"].asJsonObject),
                service = json["service"]?.asString,
                version = json["version"]?.asString,
                buildVersion = json["build_version"]?.asString,
                buildId = json["build_id"]?.asString,
                ddtags = json["ddtags"]?.asString,
                session = x.n(json["session"].asJsonObject),
                source = json["source"]?.asString?.let { jsonStr -> SourceType.values().first { it.jsonName == jsonStr } },
                view = ViewParser.parseView(json["view"].asJsonObject),
                usr = json["usr"]?.let { ComparisonUtils.parseUser(it.asJsonObject) },
                account = json["account"]?.let { AccountParser.parseAccount(it.asJsonObject) },
                connectivity = json["connectivity"]?.let { ConnectivityParser.parseConnectivity(it.asJsonObject) },
                display = json["display"]?.let { DisplayParser.parseDisplay(it.asJsonObject) },
                synthetics = json["synthetics"]?.let { SyntheticsParser.parseSynthetics(it.asJsonObject) },
                ciTest = json["ci_test"]?.let { CiTestParser.parseCiTest(it.asJsonObject) },
                os = json["os"]?.let { OsParser.parseOs(it.asJsonObject) },
                device = json["device"]?.let { DeviceMapper.parseDevice(it.asJsonObject) },
                dd = DdParser.parseSessionRecord(json["_dd"].asJsonObject),
                context = json["context"]?.let { ContextParser.parseContext(it.asJsonObject) },
                action = json["action"]?.let { ActionParser.parseIdList(it.asJsonObject) },
                container = json["container"]?.let { ContainerParser.parseContainer(it.asJsonObject) },
                resource = run {
                    // the type is read before the resource but only checked after it was parsed
                    val type = json["type"].asString
                    val resource = w.d(json["resource"].asJsonObject)
                    // A type other than "resource" makes check throw IllegalStateException, which
                    // the first catch turns into a null result.
                    check(type == "resource")
                    resource
                }
            )
        } catch (e: IllegalStateException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type ResourceEvent", e)
            null
        } catch (e: NumberFormatException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type ResourceEvent", e)
            null
        } catch (e: NullPointerException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type ResourceEvent", e)
            null
        }
    }

    @JvmStatic
    fun parseSlowFrame(json: JsonObject): SlowFrame? {
        return try {
            // Both fields are required. A non-numeric string such as "abc" in start makes asLong
            // throw NumberFormatException, which is caught below.
            SlowFrame(
                start = json["start"].asLong,
                duration = json["duration"].asLong
            )
        } catch (e: IllegalStateException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type SlowFrame", e)
            null
        } catch (e: NumberFormatException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type SlowFrame", e)
            null
        } catch (e: NullPointerException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type SlowFrame", e)
            null
        }
    }

    /**
     * Read a four-byte integer from the buffer at `offset`, big-endian.
     * @param offset Position in buffer.
     * @param bytes Buffer containing the input.
     * @return Parsed integer.
     */
    @JvmStatic
    fun readInt(offset: Int, bytes: ByteArray): Int {
        // Only the three lower bytes are masked with 0xff, because a negative byte such as 0xFF
        // would otherwise sign-extend and set all higher bits. The top byte needs no mask since
        // shl 24 pushes those extension bits out. Example: bytes 01 02 03 04 give 0x01020304. The
        // read needs offset + 3 to lie inside the array.
        return (bytes[offset].toInt() shl 24) or
                ((bytes[offset + 1].toInt() and 0xff) shl 16) or
                ((bytes[offset + 2].toInt() and 0xff) shl 8) or
                (bytes[offset + 3].toInt() and 0xff)
    }

    /**
     * Builds the tree level by level from the leaves and returns its root node.
     * @param mapping Parameters holding the tree size, the key and the hash functions.
     * @param leaves Holder of the leaf values.
     * @param pathState Address of the tree.
     * @return The root node, or null.
     */
    @JvmStatic
    fun buildMerkleTree(
        mapping: MultiBinding,
        leaves: PaymentBinder,
        pathState: PathState
    ): TreeNode? {
        // The number of nodes to combine comes from the mapping state, not from the length of the
        // leaf array.
        val size: Int = (mapping.state as n).d
        var items = ArrayUtils.copyAll(leaves.target as Array<ByteArray?>?)

        // Every leaf starts at height 0, and this array is reused in place for each higher level.
        val nodes = arrayOfNulls<TreeNode>(items!!.size)
        for (i in items.indices) {
            nodes[i] = TreeNode(0, items[i])
        }

        // The address starts at level 0 and keeps the caller's tree coordinates, index and key
        // type.
        val rootBuilder = PathStateBuilder(0)
        rootBuilder.height = pathState.height
        rootBuilder.treeIndex = pathState.treeIndex
        rootBuilder.keyIndex = pathState.keyIndex
        rootBuilder.level = 0
        rootBuilder.index = pathState.index
        rootBuilder.keyType = pathState.keyType
        var offset = PathState(rootBuilder)
        var length = size

        // Each round roughly halves the count. Parent i is written into slot i only after its
        // children at 2i and 2i+1 are read, and i is never greater than 2i, so no unread child is
        // overwritten. Example with 5 nodes: the pairs fill slots 0 and 1 and node 4 moves to slot
        // 2; the 3 remaining nodes become 2, and then 1 remains.
        while (length > 1) {
            for (i in 0 until floor(length.toDouble() / 2).toInt()) {
                val nodeBuilder = PathStateBuilder(0)
                nodeBuilder.height = offset.height
                nodeBuilder.treeIndex = offset.treeIndex
                nodeBuilder.keyIndex = offset.keyIndex
                nodeBuilder.level = offset.level
                // Within a round only the index changes per pair; the level stays that of the
                // current round.
                nodeBuilder.index = i
                nodeBuilder.keyType = offset.keyType
                offset = PathState(nodeBuilder)
                nodes[i] =
                    deriveParentNode(mapping, nodes[i * 2], nodes[i * 2 + 1], offset)
            }

            // A node left over from an odd count has no partner, so it moves up to the next level
            // unchanged.
            if (length % 2 == 1) {
                val lastIndex = floor(length.toDouble() / 2).toInt()
                val nodeToPush = nodes[length - 1]
                nodes[lastIndex] = nodeToPush
            }

            length = ceil(length.toDouble() / 2).toInt()
            val levelBuilder = PathStateBuilder(0)
            levelBuilder.height = offset.height
            levelBuilder.treeIndex = offset.treeIndex
            levelBuilder.keyIndex = offset.keyIndex
            // The level rises once per round, and the index is copied from the last pair of that
            // round.
            levelBuilder.level = offset.level + 1
            levelBuilder.index = offset.index
            levelBuilder.keyType = offset.keyType
            offset = PathState(levelBuilder)
        }

        // With a count of 1, no round runs and the first leaf itself is returned.
        return nodes[0]
    }

    /**
     * Combines two child nodes into their parent. Three addresses differing only in key type 0, 1
     * and 2 are each encrypted under a copy of the key taken from mapping.source. Result 0 serves
     * as the wrapping key, while results 1 and 2 mask the left and right child values. Returns
     * null when a check fails and the reporting helper returns.
     */
    @JvmStatic
    fun deriveParentNode(
        mapping: MultiBinding,
        node1: TreeNode?,
        node2: TreeNode?,
        offset: PathBase
    ): TreeNode? {
        if (node1 == null) {
            ErrorReporter.throwNullPointer("left == null")
            return null
        }
        if (node2 == null) {
            ErrorReporter.throwNullPointer("right == null")
            return null
        }
        // The parent built below takes node1's height unchanged, so both children must agree on
        // height.
        if (node1.height() != node2.height()) {
            HomeMapListener.throwIllegalState("height of both nodes must be equal")
            return null
        }

        val pseudoRandomFunctionKey: ByteArray? =
            mapping.source as ByteArray?
        val blockCipher: BlockCipher =
            mapping.extra as BlockCipher

        // copy of the pseudo-random function key
        val pseudoRandomFunctionKeyBytes: ByteArray? =
            MappingUtils.cloneBytes(pseudoRandomFunctionKey)

        // derive the key and both bitmasks from the address with key types 0, 1 and 2
        var address = offset
        // Only PathState and HashPath addresses are rebuilt with the new key type. The HashPath
        // builder sets no index, so only the other coordinates carry over, and any other PathBase
        // is encrypted exactly as passed.
        if (address is PathState) {
            val builder = PathStateBuilder(0)
            builder.height = address.height
            builder.treeIndex = address.treeIndex
            builder.keyIndex = address.keyIndex
            builder.level = address.level
            builder.index = address.index
            builder.keyType = 0
            address = PathState(builder)
        } else if (address is HashPath) {
            val builder = HashPathBuilder()
            builder.height = address.height
            builder.treeIndex = address.treeIndex
            builder.keyIndex = address.keyIndex
            builder.level = address.level
            builder.keyType = 0
            address = HashPath(builder)
        }
        val leftBits = blockCipher.encrypt(
            pseudoRandomFunctionKeyBytes,
            address.toAddress()
        )

        if (address is PathState) {
            val builder = PathStateBuilder(0)
            builder.height = address.height
            builder.treeIndex = address.treeIndex
            builder.keyIndex = address.keyIndex
            builder.level = address.level
            builder.index = address.index
            builder.keyType = 1
            address = PathState(builder)
        } else if (address is HashPath) {
            val builder = HashPathBuilder()
            builder.height = address.height
            builder.treeIndex = address.treeIndex
            builder.keyIndex = address.keyIndex
            builder.level = address.level
            builder.keyType = 1
            address = HashPath(builder)
        }
        val rightBitsLeft = blockCipher.encrypt(
            pseudoRandomFunctionKeyBytes,
            address.toAddress()
        )

        if (address is PathState) {
            val builder = PathStateBuilder(0)
            builder.height = address.height
            builder.treeIndex = address.treeIndex
            builder.keyIndex = address.keyIndex
            builder.level = address.level
            builder.index = address.index
            builder.keyType = 2
            address = PathState(builder)
        } else if (address is HashPath) {
            val builder = HashPathBuilder()
            builder.height = address.height
            builder.treeIndex = address.treeIndex
            builder.keyIndex = address.keyIndex
            builder.level = address.level
            builder.keyType = 2
            address = HashPath(builder)
        }
        val rightBitsRight = blockCipher.encrypt(
            pseudoRandomFunctionKeyBytes,
            address.toAddress()
        )

        // take xor
        val length: Int = (mapping.state as n).b
        // The selector is the two masked child values laid end to end: left XOR mask 1 fills the
        // first half and right XOR mask 2 the second. For a length of 32 it holds 64 bytes, and
        // each child value and each mask needs at least length bytes.
        val selector = ByteArray(length * 2)

        for (i in 0 until length) {
            selector[i] = (node1.value()[i].toInt() xor rightBitsLeft[i].toInt()).toByte()
        }

        for (i in 0 until length) {
            selector[length + i] = (node2.value()[i].toInt() xor rightBitsRight[i].toInt()).toByte()
        }

        when {
            // The wrap runs only when the key is one cipher block long and the selector two blocks
            // long; otherwise a warning is logged and null is returned, so length has to equal
            // blockSize.
            leftBits.size != blockCipher.blockSize ->
                Logger2.warn("wrong key length")
            selector.size != 2 * blockCipher.blockSize ->
                Logger2.warn("wrong in length")
            else -> {
                val wrappedKey = blockCipher.wrapKey(leftBits, 1, selector)
                return TreeNode(node1.height(), wrappedKey)
            }
        }
        return null
    }

    /**
     * Make a four-byte integer to a byte array.
     * @param offset Position in buffer.
     * @param input Integer to insert.
     * @param bytes Where to insert the integer, will be modified.
     */
    @JvmStatic
    fun writeInt(offset: Int, input: Int, bytes: ByteArray) {
        // Writes the integer big-endian as the inverse of readInt, and toByte keeps the low eight
        // bits of each shift. Example: 0x01020304 writes 01 02 03 04 from offset to offset + 3.
        bytes[offset] = (input ushr 24).toByte()
        bytes[offset + 1] = (input ushr 16).toByte()
        bytes[offset + 2] = (input ushr 8).toByte()
        bytes[offset + 3] = (input ushr 0).toByte()
    }

    const val UNUSED_FLAG_F = 0
    const val UNUSED_FLAG_E = 0
    const val UNUSED_FLAG_D = 0
    const val UNUSED_FLAG_C = 0
    const val UNUSED_FLAG_B = 0
    const val UNUSED_FLAG_A = 0
}
