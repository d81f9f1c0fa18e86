/*
 * Starts share flows for text and images. TextShareAction sends text through the system chooser or
 * an intent built by ShareIntents for a given app. ImageShareAction can overlay the app icon on a
 * bitmap, stores the result in MediaStore and shares its URI. It does this either through the
 * chooser or through Instagram's add-to-story intent. Both chooser paths attach a broadcast
 * PendingIntent addressed to this app's own package, so the system reports the chosen target back
 * into the app.
 */
package com.fentavio.peltedor.util.share

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.fentavio.peltedor.util.ContextUtils
import com.fentavio.peltedor.util.notification.PendingIntentFlags

internal class ShareHelper(private val context: Context) {
    inner class TextShareAction(private val text: String) {
        fun shareToChooser(icon: String) {
            val receiverIntent = Intent().apply {
                // setPackage limits the callback broadcast to receivers in this app.
                setPackage(this@ShareHelper.context.packageName)
                action = Intent.ACTION_SEND
            }

            val pendingIntentFlags = PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT)
            // icon must be a numeric string, because toInt throws otherwise. It serves as the
            // request code, so equal values share one PendingIntent whose extras
            // FLAG_UPDATE_CURRENT overwrites.
            val pendingIntent = PendingIntent.getBroadcast(context, icon.toInt(), receiverIntent, pendingIntentFlags)

            val sharingIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }

            // The chooser fires the IntentSender once the user picks a target, adding the chosen
            // component to the broadcast.
            val shareIntent = Intent.createChooser(sharingIntent, null, pendingIntent.intentSender)

            ContextCompat.startActivity(context, shareIntent, null)
        }

        fun shareToApp(app: String) {
            // The intent's target comes from ShareIntents. Only the text extra is added here.
            val sharingIntent = ShareIntents.create(app)
                .apply {
                    putExtra(Intent.EXTRA_TEXT, text)
                }
            ContextCompat.startActivity(context, sharingIntent, null)
        }
    }

    inner class ImageShareAction(private val bitmap: Bitmap?) {
        fun shareImage(requestCode: String, shareWithAppLogo: Boolean) {
            val icon: Bitmap? = if (shareWithAppLogo) {
                // The app icon is rendered at 125 by 125 pixels before prepareIcon and the overlay
                // scale of 0.9 are applied.
                context.packageManager.getApplicationIcon(context.packageName)
                    .toBitmap(width = 125, height = 125)
                    .prepareIcon(borderThickness = 25)
            } else {
                null
            }

            val outputBitmap = bitmap.overlay(icon, iconScaleFactor = 0.9f, forceRatio = 0.9f)
            // The image is written to the shared image store. The timestamp name keeps repeated
            // shares from reusing a title.
            val imageUri = MediaStore.Images.Media.insertImage(
                context.contentResolver,
                outputBitmap,
                "IMG_${System.currentTimeMillis()}", // file name
                null
            )
            val uri = Uri.parse(imageUri)

            val receiverIntent = Intent().apply {
                setPackage(this@ShareHelper.context.packageName)
                action = Intent.ACTION_SEND
            }

            val pendingIntentFlags = PendingIntentFlags.compat(PendingIntent.FLAG_UPDATE_CURRENT)
            // requestCode must parse as an Int, and it plays the same role as icon in
            // shareToChooser.
            val pendingIntent = PendingIntent.getBroadcast(context, requestCode.toInt(), receiverIntent, pendingIntentFlags)

            val sharingIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/*"
            }

            val shareIntent = Intent.createChooser(sharingIntent, null, pendingIntent.intentSender)

            ContextCompat.startActivity(context, shareIntent, null)
        }

        fun shareToInstagram(
            clientId: String,
            shareWithAppLogo: Boolean,
        ) {
            val icon: Bitmap? = if (shareWithAppLogo) {
                context.packageManager.getApplicationIcon(context.packageName)
                    .toBitmap(width = 125, height = 125)
                    .prepareIcon(borderThickness = 25)
            } else {
                null
            }
            val outputBitmap = bitmap.overlay(icon, iconScaleFactor = 0.9f, forceRatio = 0.9f)
            val imageUri = MediaStore.Images.Media.insertImage(
                context.contentResolver,
                outputBitmap,
                "IMG_${System.currentTimeMillis()}", // file name
                null
            )
            val uri = Uri.parse(imageUri)
            // Instagram's story intent takes the image as data, with the client id in the
            // source_application extra.
            val sharingIntent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                // Assigning flags replaces any others, leaving only read access on the image URI.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(uri, "image/jpeg")
                putExtra("source_application", clientId)
            }
            val activity = ContextUtils.findActivity(context)
            // Read access is granted to the Instagram package explicitly. When no Activity is
            // found from context, nothing is granted and nothing is started.
            activity?.grantUriPermission(
                "com.instagram.android",
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            activity?.startActivity(sharingIntent)
        }
    }
}
