package data.db

import com.branotra.sm.database.model.customtexts.CustomTextEntity
import com.branotra.sm.database.model.customtexts.CustomTextVersionEntity

/**
 * The custom-text queries CustomTextDao runs (the DAO of the custom_texts and custom_texts_version
 * tables), as CustomTextsLocalDataSource calls them.
 */
interface ArgumentsCreator {
    suspend fun insertAllCustomTexts(customTexts: List<CustomTextEntity>)

    suspend fun getCustomText(type: String, company: String): CustomTextEntity?

    /** type is a LIKE pattern, e.g. "screen%". */
    suspend fun getScreenCustomTexts(type: String, company: String): List<CustomTextEntity>

    suspend fun getCustomTextsVersion(): CustomTextVersionEntity?

    suspend fun insertCustomTextsVersion(version: CustomTextVersionEntity)

    suspend fun deleteAllCustomTexts()

    suspend fun deleteAllCustomTextsVersion()
}
