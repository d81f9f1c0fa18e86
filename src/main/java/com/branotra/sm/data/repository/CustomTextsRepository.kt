/*
 * Keeps a local copy of server-provided custom texts and serves reads from it. updateCustomTexts
 * asks the remote source for texts using the locally stored version. On a successful, non-null
 * result it replaces all local data with the new version and text map. getCustomText and
 * getScreenCustomTexts read only the local store, so they return what the last successful update
 * wrote.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.customtexts.datasource.CustomTextsLocalDataSource
import com.branotra.sm.data.customtexts.datasource.CustomTextsRemoteDataSource
import com.branotra.sm.data.customtexts.model.CustomText
import app.parsing2.LanguageManager

class CustomTextsRepository(
    private val customTextsLocalDataSource: CustomTextsLocalDataSource,
    private val customTextsRemoteDataSource: CustomTextsRemoteDataSource
) {

    suspend fun updateCustomTexts() {
        val localCustomTextVersion = customTextsLocalDataSource.getCustomTextsVersion()
        // The stored version is only reused when it belongs to the current language
        val version = if (localCustomTextVersion == null) {
            // With no stored version, the default of 1 is sent.
            DEFAULT_CUSTOM_TEXT_VERSION
        } else {
            if (LanguageManager.currentLanguage() == localCustomTextVersion.language) {
                localCustomTextVersion.version
            } else {
                // A stored version saved under a different language also falls back to 1, so that
                // version number is never sent for the current language.
                DEFAULT_CUSTOM_TEXT_VERSION
            }
        }
        val customTextResult = customTextsRemoteDataSource.getCustomTexts(version)
        // Any non-success result leaves the local texts untouched.
        if (customTextResult !is NetworkResult.Success) {
            return
        }
        // A success whose data is null also keeps the local texts as they are.
        val remoteCustomText = customTextResult.data ?: return
        // The old data is cleared before the new version and texts are written, so texts from an
        // earlier version or language do not remain beside the new ones.
        customTextsLocalDataSource.deleteAllCustomTextData()
        customTextsLocalDataSource.insertCustomTextsVersion(remoteCustomText.version)
        customTextsLocalDataSource.insertCustomTexts(remoteCustomText.customTextMap)
    }

    suspend fun getCustomText(customText: CustomText) =
        customTextsLocalDataSource.getCustomText(customText = customText)

    suspend fun getScreenCustomTexts(screenName: String) =
        customTextsLocalDataSource.getScreenCustomTexts(screenName = screenName)

    companion object {
        private const val DEFAULT_CUSTOM_TEXT_VERSION = 1
    }
}
