/*
 * Maps a company type to the color resource used as its brand color, with one case per type that
 * has its own color. A null type and any type without a case both get the primary brand color, so
 * callers need no null check.
 */
package app.checkout.slots;

import com.branotra.sm.data.CompanyStore;

import app.resources.ColorResources;

public abstract class CompanyBrandColors {

    public static int getBrandColor(CompanyStore.CompanyType companyType) {
        // Checked before the switch because switching on a null enum throws NullPointerException.
        if (companyType == null) {
            return ColorResources.brand_color_primary_700;
        }
        switch (companyType) {
            case SANALMARKET: {
                return ColorResources.brand_color_primary_700;
            }
            case HEMEN: {
                return ColorResources.brand_color_hemen_700;
            }
            case MACROCENTER: {
                return ColorResources.tab;
            }
            case ELEKTRONIK: {
                return ColorResources.brand_color_info_600;
            }
            case TAZEDIREKT: {
                return ColorResources.brand_color_tazedirekt_700;
            }
            case YEMEK: {
                return ColorResources.brand_color_yemek_700;
            }
            case KURBAN: {
                return ColorResources.brand_color_kurban_700;
            }
            case MION: {
                return ColorResources.brand_colors_mion_700;
            }
            case PET: {
                return ColorResources.brand_color_pet_700;
            }
            // Reached by any enum constant without its own case above.
            default:
                return ColorResources.brand_color_primary_700;
        }
    }
}
