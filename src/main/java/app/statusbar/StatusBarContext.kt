package app.statusbar

import android.app.Activity
import androidx.appcompat.view.ContextThemeWrapper
import app.resources.StyleIds
import com.branotra.sm.data.CompanyStore.CompanyType

/**
 * The activity whose status bar a screen recolours, with the theme of the company it was opened
 * for: InboxFragment paints the bar white while shown and reads the company's status bar colour
 * from [themeWrapper] to restore it.
 */
class StatusBarContext(val activity: Activity, companyType: CompanyType) {

    /** The company's theme over the activity (the same styles BaseActivity applies). */
    val themeWrapper: ContextThemeWrapper = ContextThemeWrapper(
        activity,
        when (companyType) {
            CompanyType.SANALMARKET -> StyleIds.Theme_Migros_SanalMarket
            CompanyType.ELEKTRONIK -> StyleIds.Theme_Migros_Elektronik
            CompanyType.KURBAN -> StyleIds.Theme_Migros_Kurban
            CompanyType.HEMEN -> StyleIds.Theme_Migros_Hemen
            CompanyType.YEMEK -> StyleIds.Theme_Migros_Yemek
            CompanyType.TAZEDIREKT -> StyleIds.Theme_Migros_Tazedirekt
            CompanyType.MACROCENTER -> StyleIds.Theme_Migros_MacroCenter
            CompanyType.MION -> StyleIds.Theme_Migros_Mion
            CompanyType.LOTTERY -> StyleIds.Theme_Migros_Lottery
            CompanyType.PET -> StyleIds.Theme_Migros_Pet
        }
    )
}
