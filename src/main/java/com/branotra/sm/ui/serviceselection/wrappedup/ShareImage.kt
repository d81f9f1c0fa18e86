package com.branotra.sm.ui.serviceselection.wrappedup

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the system share sheet for the saved PNG at [uri] (a FileProvider uri, readable by the receiver). */
fun shareImageWithUri(context: Context, uri: Uri) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(intent, null))
}
