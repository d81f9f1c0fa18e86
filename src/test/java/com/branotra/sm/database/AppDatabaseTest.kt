/*
 * Exercises three DAOs of AppDatabase against an in-memory Room database. Each test builds a fresh
 * database and closes it afterwards, so no rows carry over between tests. The search-history test
 * shows three things: queries are stored lowercased, they are deduplicated per company, and they
 * are listed newest first. The note test checks that notes come back in insertion order and can be
 * deleted by generated id. The custom-text test checks that prefix matching is scoped to one
 * company.
 */
package com.branotra.sm.database

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.branotra.sm.database.model.OrderNote
import com.branotra.sm.database.model.ProductSearch
import com.branotra.sm.database.model.customtexts.CustomTextEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries is needed because the non-suspending DAO calls below run directly
        // on the test thread, and Room rejects main-thread queries without it.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun searchHistoryKeepsOneRowPerQueryAndCompany_newestFirst() {
        val dao = db.getProductSearchDao()
        dao.insert(ProductSearch("Süt", "sanalmarket", 1))
        dao.insert(ProductSearch("ekmek", "sanalmarket", 2))
        // This differs from the first row only by case, so it replaces that row: the expectation
        // holds a single lowercased "süt" entry carrying time 3.
        dao.insert(ProductSearch("SÜT", "sanalmarket", 3))
        // The same query under another company stays a separate row, and it must survive the
        // company-scoped deleteAll below.
        dao.insert(ProductSearch("süt", "hemen", 4))

        assertEquals(listOf("süt" to 3L, "ekmek" to 2L), dao.getAll("sanalmarket").map { it.query to it.time })

        // Time 0 here does not match the stored time 3, yet the row is removed, so matching uses
        // query and company only.
        dao.delete(ProductSearch("süt", "sanalmarket", 0))
        assertEquals(listOf("ekmek"), dao.getAll("sanalmarket").map { it.query })
        dao.deleteAll("sanalmarket")
        assertEquals(emptyList<ProductSearch>(), dao.getAll("sanalmarket"))
        assertEquals(1, dao.getAll("hemen").size)
    }

    @Test
    fun orderNotesGetIdsAndCanBeDeleted() = runBlocking {
        val dao = db.getOrderNoteDao()
        assertFalse(dao.hasNotes())
        dao.insert(OrderNote(note = "Zile basmayın"))
        dao.insert(OrderNote(note = "Kapıya bırakın"))
        val notes = dao.getAllNotes()!!
        assertEquals(listOf("Zile basmayın", "Kapıya bırakın"), notes.map { it.note })
        dao.delete(notes[0].id)
        assertEquals(listOf("Kapıya bırakın"), dao.getAllNotes()!!.map { it.note })
        assertTrue(dao.hasNotes())
    }

    @Test
    fun screenCustomTextsMatchByPrefixForTheCompany() = runBlocking {
        val dao = db.getCustomTextDao()
        dao.insertAllCustomTexts(listOf(
            CustomTextEntity("profileTitle", "SANALMARKET", "Profil"),
            CustomTextEntity("profileHint", "SANALMARKET", "İpucu"),
            CustomTextEntity("profileTitle", "HEMEN", "Hesabım"),
            CustomTextEntity("cartTitle", "SANALMARKET", "Sepet"),
        ))
        // The caller supplies the % wildcard itself. The other company's profileTitle and the
        // cartTitle row are excluded, leaving only the two profile texts.
        assertEquals(setOf("Profil", "İpucu"), dao.getScreenCustomTexts("profile%", "SANALMARKET").map { it.value }.toSet())
        assertEquals("Hesabım", dao.getCustomText("profileTitle", "HEMEN")?.value)
    }
}
