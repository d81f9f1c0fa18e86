/*
 * Maps a company type to a drawable resource id from DrawableIds. Null, SANALMARKET and any
 * unlisted constant all fall back to the same default drawable. It extends CompanyBrandColors and
 * adds only this lookup.
 */
package companylogo;

import androidx.annotation.DrawableRes;

import com.branotra.sm.data.CompanyStore;

import app.checkout.slots.CompanyBrandColors;

import app.resources.DrawableIds;

public final class CompanyLogoMapper  extends CompanyBrandColors {
    @DrawableRes
    public int getLogoResId(CompanyStore.CompanyType companyType) {
        // This check is required because a switch on a null enum value throws
        // NullPointerException.
        if (companyType == null) {
            return DrawableIds.ic_sanalmarket_logo;
        }
        switch (companyType) {
            case YEMEK:
                return DrawableIds.ic_yemek_inbox_logo;
            case HEMEN:
                return DrawableIds.ic_hemen_inbox_logo;
            case MACROCENTER:
                return DrawableIds.ic_macro_inbox_logo;
            case ELEKTRONIK:
                return DrawableIds.ic_ekstra_inbox_logo;
            case TAZEDIREKT:
                return DrawableIds.ic_tazedirekt_inbox_logo;
            // KURBAN, MION and PET map to service-selection drawables, not inbox ones.
            case KURBAN:
                return DrawableIds.ic_kurban_service_selection;
            case MION:
                return DrawableIds.ic_mion_service_selection;
            case PET:
                return DrawableIds.ic_pet_service_selection;
            case SANALMARKET:
            // Enum constants added later reach this default and get the same drawable as
            // SANALMARKET.
            default:
                return DrawableIds.ic_sanalmarket_logo;
        }
    }

}
