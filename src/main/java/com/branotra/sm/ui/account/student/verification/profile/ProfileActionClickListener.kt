/*
 * Handles a click on one of the profile sheet's actions, with each instance fixed to a single
 * action code. Every code except 1 calls back into the sheet to open the registration pager. Code
 * 1 builds a share link from the site URL, adding a company segment when one applies. On API 29
 * and above it also attaches the app icon as a preview, then opens a chooser and logs an analytics
 * event. The listener reads companyStore, analyticsWorker and the context from the sheet, so it
 * only works while that sheet is attached.
 */
package com.branotra.sm.ui.account.student.verification.profile

import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.util.ext.CompanyTypes
import events.AnalyticsEvent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import com.branotra.sm.BuildConfig
import com.branotra.sm.R

// action: 0 = update document, 1 = share with a friend, anything else = join
class ProfileActionClickListener(
    private val sheet: StudentVerificationProfileBottomSheet,
    private val action: Int
) : View.OnClickListener {
    /**
     * Codes 0, 2 and any unknown value all reach openRegistrationPager, so only code 1 behaves
     * differently.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> sheet.openRegistrationPager()

            1 -> {
                shareUnimoney(sheet)
            }

            else -> sheet.openRegistrationPager()
        }
    }

    /**
     * requireContext throws IllegalStateException if the sheet is no longer attached when the
     * click arrives.
     */
    private fun shareUnimoney(sheet: StudentVerificationProfileBottomSheet) {
        val studentRegText = sheet.getString(R.string.unimoney_student_registration_title)
        val context = sheet.requireContext()
        val selectedCompanyType = sheet.companyStore.company
        val siteUrl = context.resources.getString(R.string.http_site_url)
        var companyType = ""
        // The company segment is empty for the main company. For any other company, a site URL S
        // with company value v gives S + "v/" + "unimoney".
        if (!CompanyTypes.isMainCompany(selectedCompanyType)) {
            companyType = selectedCompanyType.value + "/"
        }
        val sharedUrl = "${
            siteUrl + companyType
        }unimoney"

        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_TEXT, sharedUrl)
        sendIntent.type = "text/plain"
        // Below API 29 no title or preview is set, and only the plain text link is shared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sendIntent.putExtra(Intent.EXTRA_TITLE, studentRegText)

            // The app icon is written to the cache and attached as the share sheet preview.
            val folderName = if (BuildConfig.FLAVOR == "internal") "images_internal" else "images"
            val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_app_launcher)
            val folder = File(context.cacheDir, folderName)
            // The mkdir result is ignored, since it returns false when the folder already exists.
            folder.mkdir()

            try {
                // Every share overwrites the same image.png in the cache folder.
                val stream = FileOutputStream("$folder/image.png")
                largeIcon.compress(Bitmap.CompressFormat.PNG, 0, stream)
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val imagePath = File(context.cacheDir, folderName)
            // FileProvider.getUriForFile throws IllegalArgumentException unless this authority and
            // the cache folder are registered in a FileProvider configuration.
            val imageUri = FileProvider.getUriForFile(
                context,
                "com.branotra.sm.fileprovider",
                File(imagePath, "image.png")
            )
            val clipData = ClipData.newUri(context.contentResolver, null, imageUri)
            sendIntent.clipData = clipData
            // This flag lets the app chosen from the chooser read the content URI carried in
            // clipData.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(sendIntent, null))

        // The event is logged right after the chooser starts, whether or not the user picks a
        // target.
        AnalyticsTracker.logEvent(sheet.analyticsWorker, AnalyticsEvent.SHARED)
    }
}
