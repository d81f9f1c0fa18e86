/*
 * Maps a tracking event to a value for each company: every instance holds one string per company
 * type, and valueFor returns the one that matches. The int constructor fills these strings from a
 * bitmask, and the ninth slot is null whenever that constructor is used. Subclasses either keep
 * this per-company lookup or override valueFor to return one string for every type.
 */
package tracking.event;

import com.branotra.sm.data.CompanyStore;

import kotlin.NoWhenBranchMatchedException;

public abstract class CompanyEvent {
    public final String sanalmarketValue;
    public final String hemenValue;
    public final String elektronikValue;
    public final String yemekValue;
    public final String tazeDirektValue;
    public final String macroCenterValue;
    public final String mionValue;
    public final String lotteryValue;
    public final String petValue;

    public CompanyEvent(
            String sanalmarketValue,
            String hemenValue,
            String elektronikValue,
            String yemekValue,
            String tazeDirektValue,
            String macroCenterValue,
            String mionValue,
            String lotteryValue,
            String petValue) {
        this.sanalmarketValue = sanalmarketValue;
        this.hemenValue = hemenValue;
        this.elektronikValue = elektronikValue;
        this.yemekValue = yemekValue;
        this.tazeDirektValue = tazeDirektValue;
        this.macroCenterValue = macroCenterValue;
        this.mionValue = mionValue;
        this.lotteryValue = lotteryValue;
        this.petValue = petValue;
    }

    // Each set bit of the mask leaves the matching company's value null.
    public CompanyEvent(int index) {
        // Bit 0 controls the first slot and bit 7 controls the eighth. For example, 264 (256 + 8)
        // nulls only the fourth slot, while 511 nulls all eight. Bits 8 and above change nothing
        // here.
        this(
                (index & 1) != 0 ? null : "5h1d9n",
                (index & 2) != 0 ? null : "ndfn9c",
                (index & 4) != 0 ? null : "udqv3t",
                (index & 8) != 0 ? null : "6y20bf",
                (index & 16) != 0 ? null : "6ej1fy",
                (index & 32) != 0 ? null : "m4luz4",
                (index & 64) != 0 ? null : "bn6etg",
                (index & 128) != 0 ? null : "l243sv",
                null);
    }

    /**
     * The switch maps each listed type to its own slot, and one listed type has no slot and always
     * gives null. A null type fails in the switch. Only an unlisted type reaches the default
     * branch and its NoWhenBranchMatchedException.
     */
    public String valueFor(CompanyStore.CompanyType companyType) {
        switch (companyType) {
            case SANALMARKET:
                return sanalmarketValue;
            case HEMEN:
                return hemenValue;
            case ELEKTRONIK:
                return elektronikValue;
            case YEMEK:
                return yemekValue;
            case TAZEDIREKT:
                return tazeDirektValue;
            case MACROCENTER:
                return macroCenterValue;
            case MION:
                return mionValue;
            case LOTTERY:
                return lotteryValue;
            case PET:
                return petValue;
            case KURBAN:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
