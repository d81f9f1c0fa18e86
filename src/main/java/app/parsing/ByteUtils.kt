/*
 * Collects byte helpers, a key-encoding dispatcher, Gson-based parsers for three event records and
 * two builders of ComposeViewModel specs. buildEncodingPayload checks the runtime type of a key
 * parameter object against a fixed chain of types and pairs an AlgorithmIdentifier, looked up in
 * KeyRegistry or built from KeyOids, RawKeyOids or SignatureOids, with a payload into an
 * EncodedKey. The three parse functions read fields from a JsonObject and pass
 * IllegalStateException, NumberFormatException and NullPointerException to
 * HomeMapListener.throwJsonParse. readAllBytes is built on copyStream, and startsWith on
 * matchesAt. The only mutable shared state is tagNames.
 */
package app.parsing

import android.content.Context
import app.buffer.ByteBlockStateAlt
import app.event.parse.EventBytes
import app.json.TreeKey
import app.json.XmssKey
import app.mapper.MappingUtils
import app.parse.PeltedorUtils
import app.util2.SizedBlock
import arrays.ArrayUtils
import asn1.ASN1ObjectIdentifier
import asn1.OctetBlock
import asn1.SequenceBlock
import bare.BareKeyBlock
import builders.ViewModelSpecBuilder
import checks.Preconditions2
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.branotra.sm.ui.home.activity.HomeMapListener
import compact.CompactKeyBlock
import components.DependencyFactory
import components.ViewModelSpec
import curve.CurveKeyBlock
import digest.DigestKeyBlock
import direct.DirectKeyBlock
import encodings.RawKeyOids
import events.ActionEventSession
import events.ActionEventType
import events.Display2
import events.Frustration
import fixed.FixedDataKeyBlock
import fixed.FixedSizeKeyBlock
import holders.ContextHolder
import mceliece.McElieceKey
import multipart.MultiPartKey
import octet.OctetKeyBlock
import paired.PairKeyBlock
import params.KeySpec2
import registry.KeyRegistry
import sequence.SequenceKeyBlock
import signature.IndexedKeyBlob
import signature.KeyBlob
import signing.SignatureOids
import simple.SimpleKeyBlock
import split.SplitKeyBlock
import standard.StandardKeyBlock
import structures.DigestParams
import structures.KeyOids
import structures.McElieceParams
import structures.PairPayload
import structures.TreeParams
import structures.XmssParams
import structures.XmssPayload
import twopart.TwoPartKeyBlock
import viewmodels.ComposeViewModel
import viewmodels.ContextViewModelFactory
import x509.AlgorithmIdentifier
import x509.EncodedKey
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.NoSuchElementException
import java.util.Objects

object ByteUtils {

    const val NO_FLAG_F: Int = 0
    const val NO_FLAG_E: Int = 0
    const val NO_FLAG_D: Int = 0
    const val NO_FLAG_C: Int = 0
    const val NO_FLAG_B: Int = 0

    /**
     * Returns true when every byte of needle equals the byte of target at the same distance from
     * offset. The length check runs first so the loop never reads past the end of target: with
     * target size 5, offset 3 and needle size 3, 6 > 5 gives false at once. An empty needle
     * matches at any offset up to target.size, because the loop body never runs.
     */
    fun matchesAt(target: ByteArray, offset: Int, needle: ByteArray): Boolean {
        if (offset + needle.size > target.size) {
            return false
        }
        for (i in needle.indices) {
            if (target[offset + i] != needle[i]) {
                return false
            }
        }
        return true
    }
    
    /**
     * Encodes through the ASCII charset. String.toByteArray swaps characters outside ASCII for the
     * charset's replacement byte rather than failing. If an UnsupportedEncodingException reaches
     * the catch block, it is logged and the caller gets null instead of an exception.
     */
    fun toAsciiBytes(str: String?): ByteArray? {
        try {
            return str!!.toByteArray(Charset.forName("ASCII"))
        } catch (e: UnsupportedEncodingException) {
            Preconditions2.logException("ASCII not found!", e)
            return null
        }
    }
    
    /**
     * Copies in chunks of up to 8192 bytes until read returns -1, then returns the total written.
     * For a 20000-byte input the chunks are 8192, 8192 and 3616, and the result is 20000. Neither
     * stream is closed or flushed here, so the caller keeps ownership of both.
     */
    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: OutputStream): Long {
        var bytesRead: Long = 0
        val buffer = ByteArray(8192)
        var count: Int = input.read(buffer)
        // A read of 0 bytes writes nothing and loops again; only a negative count ends the copy.
        while (count >= 0) {
            output.write(buffer, 0, count)
            bytesRead += count.toLong()
            count = input.read(buffer)
        }
        return bytesRead
    }
    
    /**
     * Builds a spec for ComposeViewModel with mode 1. It declares Context as a dependency and uses
     * a ContextViewModelFactory built from 0, the id and the holder. Unlike
     * createComposeViewModel, it creates no view model instance up front.
     */
    fun createContextViewModel(id: String, context: ContextHolder?): ViewModelSpec {
        val builder: ViewModelSpecBuilder = ViewModelSpec.builderFor(ComposeViewModel::class.java)
        builder.mode = 1
        builder.addDependency(DependencyFactory.Companion.of(Context::class.java))
        builder.factory = ContextViewModelFactory(0, id, context)
        return builder.build()
    }
    
    @Throws(IOException::class)
    fun buildEncodingPayload(keyParams: KeySpec2?): EncodedKey? {
        val result: EncodedKey
        if (keyParams is ByteBlockStateAlt) {
            val blob = keyParams
            val oid: AlgorithmIdentifier =
                KeyRegistry.Companion.byteBlockAlgorithm(blob.algorithmType)
            val data = MappingUtils.cloneBytes(blob.data)
            result = EncodedKey(oid, data)
        } else if (keyParams is DigestKeyBlock) {
            val blob = keyParams
            val oid = AlgorithmIdentifier(
                KeyOids.digestOid,
                DigestParams(KeyRegistry.Companion.digestAlgorithm(blob.treeHeight))
            )
            val data = MappingUtils.cloneBytes(blob.encoded)
            result = EncodedKey(oid, data)
        } else if (keyParams is BareKeyBlock) {
            val blob = keyParams
            val oid2 = AlgorithmIdentifier(KeyOids.bareOid)
            val data2 = MappingUtils.cloneBytes(blob.encoded)
            result = EncodedKey(oid2, data2)
        } else if (keyParams is KeyBlob) {
            // 4-byte big-endian prefix of 1, followed by the encoded key
            val baos = ByteArrayOutputStream()
            baos.write(0)
            baos.write(0)
            baos.write(0)
            baos.write(1)
            try {
                val signatureKey = keyParams.getEncoded()
                baos.write(signatureKey)
            } catch (e: Exception) {
                Preconditions2.logException(e.message, e)
                return null
            }
            val data3 = baos.toByteArray()
            val oid3 = AlgorithmIdentifier(SignatureOids.oid)
            result = EncodedKey(oid3, OctetBlock(data3, 0))
        } else if (keyParams is IndexedKeyBlob) {
            val output = ByteArrayOutputStream()
            val key = keyParams.index
            // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so these four shifts
            // write the index big-endian. For index 258 (0x102) the bytes are 00 00 01 02,
            // followed by the inner key's encoding.
            output.write(key ushr 24)
            output.write(key ushr 16)
            output.write(key ushr 8)
            output.write(key)
            try {
                val encoded = keyParams.key.getEncoded()
                output.write(encoded)
            } catch (e: Exception) {
                Preconditions2.logException(e.message, e)
                return null
            }
            val payloadBytes = output.toByteArray()
            val algo = AlgorithmIdentifier(SignatureOids.oid)
            result = EncodedKey(algo, OctetBlock(payloadBytes, 0))
        } else if (keyParams is PairKeyBlock) {
            // The payload is the pair's first bytes followed directly by its second bytes, with no
            // length or separator between them. The OID comes from pairKeyAlgorithms by the
            // block's algorithm ID, and if that lookup yields null, null is passed to
            // AlgorithmIdentifier.
            val finalPairedKey = keyParams.pair
            val combined = MappingUtils.concatBytes(
                finalPairedKey.first,
                finalPairedKey.second
            )
            val algorithm: ASN1ObjectIdentifier? =
                KeyRegistry.pairKeyAlgorithms.get(keyParams.keyAlgorithmID) as ASN1ObjectIdentifier?
            val algId = AlgorithmIdentifier(algorithm)
            result = EncodedKey(algId, combined)
        } else if (keyParams is SizedBlock) {
            // Only the public key bytes go into the payload; the OID is looked up in
            // sizedAlgorithms by algorithmID.
            val oid5 = MappingUtils.cloneBytes(keyParams.publicKey)
            val algorithm = KeyRegistry.sizedAlgorithms.get(keyParams.algorithmID) as ASN1ObjectIdentifier?
            val algId = AlgorithmIdentifier(algorithm)
            result = EncodedKey(algId, oid5)
        } else if (keyParams is TreeKey) {
            val oid6 = ArrayUtils.toFixedBytes(keyParams.seed)
            val storage = ArrayUtils.toFixedBytes(keyParams.root)
            val keyEncoded = keyParams.getEncoded()
            val minLength: Int = oid6.size + storage.size
            if (keyEncoded.size > minLength) {
                val asn = AlgorithmIdentifier(RawKeyOids.tree)
                result = EncodedKey(asn, OctetBlock(keyEncoded, 0))
            } else {
                val asn = AlgorithmIdentifier(
                    KeyOids.treeOid,
                    TreeParams(
                        keyParams.shape.height,
                        KeyRegistry.Companion.treeAlgorithm(keyParams.treeType)
                    )
                )
                result = EncodedKey(asn, PairPayload(oid6, storage))
            }
        } else if (keyParams is XmssKey) {
            val oid8 = ArrayUtils.toFixedBytes(keyParams.root)
            val storage2 = ArrayUtils.toFixedBytes(keyParams.seed)
            val keyEncoded2 = keyParams.encoded()
            val minLength2: Int = storage2.size + oid8.size
            if (keyEncoded2.size > minLength2) {
                val asn = AlgorithmIdentifier(RawKeyOids.xmss)
                result = EncodedKey(asn, OctetBlock(keyEncoded2, 0))
            } else {
                var asn = AlgorithmIdentifier(
                    KeyOids.xmssOid,
                    XmssParams(
                        keyParams.xmssParams.height,
                        keyParams.xmssParams.winternitz,
                        KeyRegistry.Companion.treeAlgorithm(keyParams.treeType)
                    )
                )
                val payload = XmssPayload(
                    ArrayUtils.toFixedBytes(keyParams.root),
                    ArrayUtils.toFixedBytes(keyParams.seed)
                )
                result = EncodedKey(asn, payload)
            }
        } else if (keyParams is McElieceKey) {
            val technique: AlgorithmIdentifier =
                KeyRegistry.Companion.mcElieceAlgorithm(keyParams.keyType)
            val toEncode = McElieceParams(
                keyParams.n,
                keyParams.t,
                keyParams.field,
                technique
            )
            result = EncodedKey(AlgorithmIdentifier(KeyOids.mcElieceOid), toEncode)
        } else if (keyParams is OctetKeyBlock) {
            val encoded = MappingUtils.cloneBytes(keyParams.encoded)
            val keyOid: ASN1ObjectIdentifier? =
                KeyRegistry.Companion.octetAlgorithms.get(keyParams.keyOid) as ASN1ObjectIdentifier?
            result = EncodedKey(AlgorithmIdentifier(keyOid), OctetBlock(encoded, 0))
        } else if (keyParams is SequenceKeyBlock) {
            val encoded = MappingUtils.cloneBytes(keyParams.encoded)
            val keyOid: ASN1ObjectIdentifier? =
                KeyRegistry.Companion.sequenceAlgorithms.get(keyParams.keyOid) as ASN1ObjectIdentifier?
            val sequence = SequenceBlock(OctetBlock(encoded, 0), 0)
            sequence.encodedLength = -1
            result = EncodedKey(AlgorithmIdentifier(keyOid), sequence)
        } else if (keyParams is CompactKeyBlock) {
            val encoded = MappingUtils.cloneBytes(keyParams.encoded)
            val keyOid: ASN1ObjectIdentifier? =
                KeyRegistry.Companion.compactAlgorithms.get(keyParams.keyOid) as ASN1ObjectIdentifier?
            result = EncodedKey(AlgorithmIdentifier(keyOid), OctetBlock(encoded, 0))
        } else if (keyParams is StandardKeyBlock) {
            val encoded = MappingUtils.cloneBytes(keyParams.encoded)
            val keyOid: ASN1ObjectIdentifier? =
                KeyRegistry.Companion.standardAlgorithms.get(keyParams.keyOid) as ASN1ObjectIdentifier?
            result = EncodedKey(AlgorithmIdentifier(keyOid), OctetBlock(encoded, 0))
        } else if (keyParams is CurveKeyBlock) {
            val encoded = MappingUtils.cloneBytes(keyParams.encoded)
            val keyOid: ASN1ObjectIdentifier? =
                KeyRegistry.Companion.curveAlgorithms.get(keyParams.curveType) as ASN1ObjectIdentifier?
            val combined = ByteArray(encoded.size + 1)
            combined[0] = keyParams.curveType.code.toByte()
            System.arraycopy(encoded, 0, combined, 1, encoded.size)
            result = EncodedKey(AlgorithmIdentifier(keyOid), combined)
        } else if (keyParams is SplitKeyBlock) {
            // first and second are joined back to back, and the OID is chosen in splitAlgorithms
            // by keyType.
            val keyOid: ASN1ObjectIdentifier? =
                KeyRegistry.Companion.splitAlgorithms.get(keyParams.keyType) as ASN1ObjectIdentifier?
            val data = MappingUtils.concatBytes(
                keyParams.first,
                keyParams.second
            )
            result = EncodedKey(AlgorithmIdentifier(keyOid), data)
        } else if (keyParams is FixedSizeKeyBlock) {
            // The array length comes from keyType.byteCount, not from the parts: second is copied
            // to start right after first. With byteCount 64 and two 32-byte parts, second fills
            // indices 32 to 63. If byteCount is larger than both parts together, the trailing
            // bytes stay zero. If it is smaller, System.arraycopy throws
            // IndexOutOfBoundsException.
            val keyType = keyParams.keyType
            val data = ByteArray(keyType.byteCount)
            System.arraycopy(keyParams.first, 0, data, 0, keyParams.first.size)
            System.arraycopy(
                keyParams.second,
                0,
                data,
                keyParams.first.size,
                keyParams.second.size
            )
            val keyOid: ASN1ObjectIdentifier? =
                KeyRegistry.Companion.fixedSizeAlgorithms.get(keyType) as ASN1ObjectIdentifier?
            result = EncodedKey(AlgorithmIdentifier(keyOid), OctetBlock(data, 0))
        } else if (keyParams is FixedDataKeyBlock) {
            val data = MappingUtils.cloneBytes(keyParams.encoded)
            val keyOid: ASN1ObjectIdentifier? =
                KeyRegistry.Companion.fixedDataAlgorithms.get(keyParams.keyType) as ASN1ObjectIdentifier?
            result = EncodedKey(AlgorithmIdentifier(keyOid), OctetBlock(data, 0))
        } else if (keyParams is TwoPartKeyBlock) {
            // Same back-to-back join as the split branch, but the OID comes from
            // twoPartAlgorithms.
            val keyOid: ASN1ObjectIdentifier? =
                KeyRegistry.Companion.twoPartAlgorithms.get(keyParams.keyType) as ASN1ObjectIdentifier?
            val combined = MappingUtils.concatBytes(
                keyParams.first,
                keyParams.second
            )
            result = EncodedKey(AlgorithmIdentifier(keyOid), combined)
        } else if (keyParams is DirectKeyBlock) {
            // The bytes go into EncodedKey as a plain array rather than wrapped in OctetBlock, as
            // in the simple branch below.
            val encoded = MappingUtils.cloneBytes(keyParams.encoded)
            val keyOid: ASN1ObjectIdentifier? =
                KeyRegistry.Companion.directAlgorithms.get(keyParams.keyType) as ASN1ObjectIdentifier?
            result = EncodedKey(AlgorithmIdentifier(keyOid), encoded)
        } else if (keyParams is SimpleKeyBlock) {
            val encoded = MappingUtils.cloneBytes(keyParams.encoded)
            val keyOid: ASN1ObjectIdentifier? =
                KeyRegistry.Companion.simpleAlgorithms.get(keyParams.keyType) as ASN1ObjectIdentifier?
            result = EncodedKey(AlgorithmIdentifier(keyOid), encoded)
        } else if (keyParams is MultiPartKey) {
            // When segmentCount is anything other than 1, the nested calls join component1 as it
            // stands, then components 2 to 6 in that order. Each of those five passes through
            // EventBytes.encodeField with the flags false, true, false, true, true. When
            // segmentCount is exactly 1, the payload is extraData alone, encoded with true, and
            // the components are ignored.
            val type = keyParams.keyType
            val keyData: ByteArray
            if (type.segmentCount != 1) {
                keyData = MappingUtils.concatBytes(
                    MappingUtils.concatBytes(
                        MappingUtils.concatBytes(
                            MappingUtils.concatBytes(
                                MappingUtils.concatBytes(
                                    keyParams.component1,
                                    EventBytes.encodeField(keyParams.getComponent2(), false)
                                ),
                                EventBytes.encodeField(
                                    keyParams.component3,
                                    true
                                )
                            ),
                            EventBytes.encodeField(keyParams.component4, false)
                        ),
                        EventBytes.encodeField(keyParams.component5, true)
                    ),
                    EventBytes.encodeField(keyParams.component6, true)
                )
            } else {
                keyData = EventBytes.encodeField(keyParams.extraData, true)
            }
            val keyOid: ASN1ObjectIdentifier? =
                KeyRegistry.Companion.multiPartAlgorithms.get(type) as ASN1ObjectIdentifier?
            result = EncodedKey(AlgorithmIdentifier(keyOid), OctetBlock(keyData, 0))
        } else {
            // This branch catches every key type not listed above; a null argument also lands
            // here, since no is check matches null.
            Preconditions2.logMessage("key parameters not recognized")
            return null
        }
        return result
    }
    
    @Throws(IOException::class)
    fun readAllBytes(input: InputStream): ByteArray {
        val baos = ByteArrayOutputStream(Math.max(8192, input.available()))
        copyStream(input, baos)
        return baos.toByteArray()
    }
    
    /**
     * Constructs the ComposeViewModel right away from id and requiredId and sets mode 1 on the
     * spec. Unlike createContextViewModel, it declares no Context dependency.
     */
    fun createComposeViewModel(id: String, requiredId: String?): ViewModelSpec {
        val viewModel = ComposeViewModel(id, requiredId)
        val builder: ViewModelSpecBuilder = ViewModelSpec.builderFor(ComposeViewModel::class.java)
        builder.mode = 1
        builder.factory = androidx.lifecycle.viewmodel.compose.c(viewModel)
        return builder.build()
    }
    
    /**
     * A missing id or type gives a null element, and calling asString on it throws
     * NullPointerException. A non-string value throws IllegalStateException. Both are handed to
     * throwJsonParse. The null after the catch blocks is returned only if throwJsonParse comes
     * back normally.
     */
    fun parseActionEventSession(root: JsonObject): ActionEventSession? {
        try {
            val id = root["id"].asString
            val typeStr = root["type"].asString
            // Finds the enum value whose wireName equals the JSON text. No match throws
            // NoSuchElementException, which none of the catch blocks below handle, so it reaches
            // the caller.
            val type = ActionEventType.values()
                .firstOrNull { value ->
                    ActionEventType.wireName(value) == typeStr
                } ?: throw NoSuchElementException("Array contains no element matching the predicate.")
            // has_replay is optional: when the key is absent the element is null and hasReplay
            // stays null.
            val hasReplayEl = root["has_replay"]
            val hasReplay = hasReplayEl?.asBoolean
            return ActionEventSession(
                Objects.requireNonNull<String>(id),
                type,
                hasReplay
            )
        } catch (e: IllegalStateException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type ActionEventSession", e)
        } catch (e: NumberFormatException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type ActionEventSession", e)
        } catch (e: NullPointerException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type ActionEventSession", e)
        }
        return null
    }
    
    /**
     * The viewport is optional and parsed only when present. A viewport that is not a JSON object
     * makes asJsonObject throw IllegalStateException, which goes to throwJsonParse.
     */
    fun parseDisplay(root: JsonObject): Display2? {
        try {
            val vpEl: JsonElement? = root["viewport"]
            val viewport = if (vpEl != null) PeltedorUtils.parseViewport(vpEl.asJsonObject) else null
            return Display2(viewport)
        } catch (e: IllegalStateException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Display", e)
        } catch (e: NumberFormatException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Display", e)
        } catch (e: NullPointerException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Display", e)
        }
        return null
    }
    
    /**
     * count must be present and readable as a long. A missing key gives NullPointerException and
     * text that is not a number gives NumberFormatException; both go to throwJsonParse.
     */
    fun parseFrustration(root: JsonObject): Frustration? {
        try {
            val count = root["count"].asLong
            return Frustration(count)
        } catch (e: IllegalStateException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Frustration", e)
        } catch (e: NumberFormatException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Frustration", e)
        } catch (e: NullPointerException) {
            HomeMapListener.throwJsonParse("Unable to parse json into type Frustration", e)
        }
        return null
    }
    
    /**
     * Calls matchesAt at offset 0, so an empty prefix gives true and a prefix longer than content
     * gives false.
     */
    fun startsWith(content: ByteArray, prefix: ByteArray): Boolean {
        return matchesAt(content, 0, prefix)
    }

    @JvmField
    var tagNames: Array<String>? = null
}
