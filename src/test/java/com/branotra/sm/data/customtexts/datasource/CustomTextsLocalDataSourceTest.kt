/*
 * Exercises CustomTextsLocalDataSource against an in-memory Room AppDatabase, with the current
 * company fixed through a CompanyStore backed by SharedPreferences. The single test inserts texts
 * for two companies, then reads single texts and a screen's texts with and without an explicit
 * company, and finally clears all rows.
 */
package com.branotra.sm.data.customtexts.datasource

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.settings.PreferenceStore
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.data.customtexts.model.CustomTextItem
import com.branotra.sm.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomTextsLocalDataSourceTest {
    private lateinit var db: AppDatabase
    private lateinit var source: CustomTextsLocalDataSource

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The in-memory database lives only until close, and allowMainThreadQueries lets
        // runBlocking reach Room on the test thread.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val prefs = app.getSharedPreferences("test", Context.MODE_PRIVATE)
        // commit writes the company key synchronously before CompanyStore is built, so reads that
        // give no company resolve to HEMEN.
        prefs.edit().putString("KEY_LAST_SELECTED_COMPANY", "HEMEN").commit()
        source = CustomTextsLocalDataSource(db, CompanyStore(PreferenceStore(prefs)))
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun eachCompanyItemBecomesOneRow_readForTheCurrentCompanyByDefault() = runBlocking {
        source.insertCustomTexts(
            mapOf(
                "SANALMARKET" to listOf(CustomTextItem("profileTitle", "Hesabım"), CustomTextItem("profileLogin", "Giriş")),
                "HEMEN" to listOf(CustomTextItem("profileTitle", "Hemen hesabım")),
            )
        )

        // No company is given here, so the HEMEN profileTitle row is returned rather than the
        // SANALMARKET row of the same type.
        assertEquals("Hemen hesabım", source.getCustomText(CustomText.AccountTitleText)?.value)
        assertEquals("Giriş", source.getCustomText(CustomText.AccountLoginTitleText, "SANALMARKET")?.value)
        assertEquals(
            setOf("profileTitle" to "Hesabım", "profileLogin" to "Giriş"),
            source.getScreenCustomTexts("profile", "SANALMARKET").map { it.type to it.value }.toSet()
        )

        source.deleteAllCustomTextData()
        // After the delete, the current company's profile screen reads as an empty list.
        assertEquals(emptyList<Any>(), source.getScreenCustomTexts("profile"))
    }
}
