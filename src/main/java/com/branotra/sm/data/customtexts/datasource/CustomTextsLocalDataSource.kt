/*
 * Stores and reads custom texts per company in the local database, using the DAO from AppDatabase.
 * It also records the version and the language they were saved with. Reads use the company from
 * CompanyStore at the moment of each call unless a company is passed in.
 */
package com.branotra.sm.data.customtexts.datasource

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.customtexts.model.CustomTextItem
import com.branotra.sm.database.AppDatabase
import com.branotra.sm.database.model.customtexts.CustomTextEntity
import com.branotra.sm.database.model.customtexts.CustomTextVersionEntity
import app.parsing2.LanguageManager

class CustomTextsLocalDataSource(
    appDatabase: AppDatabase,
    private val companyStore: CompanyStore,
) {
    private val dao = appDatabase.getCustomTextDao()

    suspend fun insertCustomTexts(companyCustomTextMap: Map<String, List<CustomTextItem>>) {
        // Turns the company-keyed map into one entity per item, with the map key as its company.
        // For example, {"A": [t1, t2], "B": [t3]} becomes three entities inserted in one batch.
        val mappedCustomTexts =
            companyCustomTextMap.map { customTextMap ->
                customTextMap.value.map { item ->
                    CustomTextEntity(
                        type = item.type,
                        company = customTextMap.key,
                        value = item.value
                    )
                }
            }
        dao.insertAllCustomTexts(mappedCustomTexts.flatten())
    }

    suspend fun getCustomText(
        customText: CustomText,
        company: String = companyStore.company.name
    ): CustomTextEntity? {
        // Looks up the row matching customText.key and the company, and returns null when none
        // matches.
        return dao.getCustomText(customText.key, company)
    }

    suspend fun getCustomTextsVersion(): CustomTextVersionEntity? {
        return dao.getCustomTextsVersion()
    }

    /**
     * Returns the given company's texts whose stored key begins with screenName.
     */
    suspend fun getScreenCustomTexts(
        screenName: String,
        company: String = companyStore.company.name
    ): List<CustomTextEntity> {
        // Prefix match on the screen name
        return dao.getScreenCustomTexts("$screenName%", company)
    }

    suspend fun insertCustomTextsVersion(version: Int) {
        // Saves the version together with the language active at save time.
        dao.insertCustomTextsVersion(
            CustomTextVersionEntity(
                version = version,
                language = LanguageManager.getLanguage()
            )
        )
    }

    /**
     * Clears both the texts and the version row, texts first.
     */
    suspend fun deleteAllCustomTextData() {
        dao.deleteAllCustomTexts()
        dao.deleteAllCustomTextsVersion()
    }
}
