package com.fentavio.peltedor.util.font

import android.content.Context
import android.graphics.Typeface
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.fentavio.peltedor.util.HashUtils.md5
import com.fentavio.peltedor.util.HashUtils.toHexString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

/**
 * Resolves a [FontSpec] to a Typeface. Downloaded font files are kept in the cache directory under
 * the md5 of their URL, and loaded typefaces are kept in memory for the manager's lifetime.
 */
internal class FontManager(private val context: Context) {

    private val requestQueue: RequestQueue by lazy { Volley.newRequestQueue(context.applicationContext) }

    private val typefaces = ConcurrentHashMap<String, Typeface>()

    /**
     * The callback runs on a background thread with the resolved typeface; a failed download
     * gives Typeface.DEFAULT.
     */
    fun load(fontSpec: FontSpec, onLoaded: (Typeface) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            onLoaded(requestFont(this@FontManager, fontSpec))
        }
    }

    /**
     * The font file's bytes, or null when the request fails.
     */
    private suspend fun download(url: String): ByteArray? = suspendCancellableCoroutine { continuation ->
        val request = FontRequest2(
            Request.Method.GET,
            url,
            ContinuationListener<ByteArray?>(continuation),
            Response.ErrorListener { continuation.resume(null) }
        )
        continuation.invokeOnCancellation { request.cancel() }
        requestQueue.add(request)
    }

    private fun fontFile(url: String): File =
        File(File(context.cacheDir, FONT_DIRECTORY).apply { mkdirs() }, url.md5().toHexString())

    companion object {
        private const val FONT_DIRECTORY = "peltedor-fonts"

        @JvmStatic
        suspend fun requestFont(manager: FontManager, fontSpec: FontSpec?): Typeface {
            fontSpec?.typeface?.let { return it }
            val url = fontSpec?.url ?: return Typeface.DEFAULT
            manager.typefaces[url]?.let { return it }
            val file = manager.fontFile(url)
            if (!file.exists()) {
                val bytes = manager.download(url) ?: return Typeface.DEFAULT
                withContext(Dispatchers.IO) { file.writeBytes(bytes) }
            }
            // A file that is not a valid font makes createFromFile throw; the default is used then.
            val typeface = runCatching { Typeface.createFromFile(file) }.getOrNull()
                ?: return Typeface.DEFAULT.also { file.delete() }
            manager.typefaces[url] = typeface
            return typeface
        }
    }
}
