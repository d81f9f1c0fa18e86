/*
 * Turns a base64 image string into a PNG in the app's cache directory and publishes a content uri
 * for it on the view model. Bad base64, an undecodable bitmap or an IO failure throws out of save
 * for the caller to handle.
 */
package com.branotra.sm.ui.serviceselection.wrappedup

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

class WrappedUpImageSaver(
    private val context: Context,
    private val imageData: String,
    private val viewModel: WrappedUpViewModel
) {

    suspend fun save() {
        // Drops everything up to the first comma, such as a data URL header
        val base64 = imageData.trim().substringAfter(",", imageData.trim())
        // Base64.decode throws IllegalArgumentException on malformed input.
        val imageByteArray = Base64.decode(base64, Base64.DEFAULT)

        val bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
            ?: error("Bitmap cannot decode")

        val imagesPath = File(context.cacheDir, "images")
        imagesPath.mkdirs()

        // The fixed name means each save overwrites the previous image.
        val file = File(imagesPath, "image_wrappedUp.png")

        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
        }

        val uri = FileProvider.getUriForFile(
            context,
            "com.branotra.sm.fileprovider",
            file
        )

        // postValue lets save run off the main thread.
        viewModel.imageUriLiveData.postValue(uri)
    }
}
