/*
 * Checks how CompanyStore reconciles the last saved company with the show cases reported as
 * active. Each test starts from cleared preferences holding only the saved key. It feeds a list to
 * fillActiveCompanies, then reads company, activeCompanies and isCompanyActive.
 */
package com.branotra.sm.data

import android.app.Application
import android.content.Context
import app.settings.PreferenceStore
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.company.ShowCases
import com.branotra.sm.data.company.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyStoreTest {

    private fun store(lastSelected: String?): CompanyStore {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        // clear() in the same edit runs before the put whatever their order, and commit() writes
        // synchronously. The store therefore reads exactly the saved value or none.
        prefs.edit().clear().apply { lastSelected?.let { putString("KEY_LAST_SELECTED_COMPANY", it) } }.commit()
        return CompanyStore(PreferenceStore(prefs))
    }

    /**
     * The company id fills both id fields, and visibility defaults to VISIBLE.
     */
    private fun showCase(companyId: Int, visibility: Status = Status.VISIBLE) =
        ShowCases(companyId.toLong(), companyId, "n", "p", visibility, "", "", "", 0, "")

    @Test
    fun savedCompanyStaysWhenActive_unknownIdsDropped() {
        val store = store("HEMEN")
        // 999 matches no company type and is left out of activeCompanies, while 20 and 40 give
        // SANALMARKET and HEMEN.
        store.fillActiveCompanies(listOf(showCase(20), showCase(40), showCase(999)))

        assertEquals(CompanyType.HEMEN, store.company)
        assertEquals(setOf(CompanyType.SANALMARKET, CompanyType.HEMEN), store.activeCompanies.map { it.first }.toSet())
        assertTrue(store.isCompanyActive(CompanyType.HEMEN))
    }

    @Test
    fun inactiveSavedCompanyFallsBackToSanalMarket_hiddenShowCaseIsNotActive() {
        val store = store("YEMEK")
        store.fillActiveCompanies(listOf(showCase(20), showCase(21, Status.HIDDEN)))

        assertEquals(CompanyType.SANALMARKET, store.company)
        assertFalse(store.isCompanyActive(CompanyType.ELEKTRONIK))
        assertFalse(store.isCompanyActive(CompanyType.YEMEK))
    }

    @Test
    fun nullListKeepsActiveSet_noMatchKeepsCompany() {
        val store = store("MION")
        // Unlike the previous test, 20 is absent here, and the saved MION is kept even though only
        // 40 is listed.
        store.fillActiveCompanies(listOf(showCase(40)))
        assertEquals(CompanyType.MION, store.company)

        store.fillActiveCompanies(null)
        assertEquals(listOf(CompanyType.HEMEN), store.activeCompanies.map { it.first })
        assertEquals(CompanyType.MION, store.company)
    }
}
