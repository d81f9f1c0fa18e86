/*
 * Classifies a CompanyStore.CompanyType, maps it to a lowercase key string and picks a remote flag
 * for it. Each single-type check compares the value by reference with one enum constant, so null
 * gives false there. The group checks combine those with OR or negation, so a negated one such as
 * isStandardDelivery gives true for null. getTypeKey switches over the enum and throws for a type
 * it has no case for. shouldShowNewSupportViews is the only method here that reads remote
 * configuration, through FirebaseUtils or RemoteConfig.configMap.
 */
package com.branotra.sm.util.ext;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.util.FirebaseUtils;

import java.util.Locale;
import java.util.Map;

import app.company.RemoteConfig;
import kotlin.collections.ArraysKt;

public abstract class CompanyTypes {


    /**
     * Membership uses equals over the varargs array, so an empty list gives false and a null _this
     * matches only a null entry.
     */
    public static final boolean isAnyOf(CompanyStore.CompanyType _this, CompanyStore.CompanyType... types) {
        return ArraysKt.contains(types, _this);
    }

    /**
     * The lowercase flag chooses where the key comes from, not its case, since the result is
     * lowercased in every branch. With lowercase set, ELEKTRONIK and MACROCENTER use the
     * constant's name, LOTTERY gives "cekilis" and PET gives "petimo". Otherwise, and always for
     * the six types in the first group, getValue() is used. A null type throws
     * NullPointerException at the switch.
     */
    public static String getTypeKey(CompanyStore.CompanyType type, boolean lowercase) {
        String key = null;
        switch (type) {
            case SANALMARKET:
            case TAZEDIREKT:
            case KURBAN:
            case HEMEN:
            case YEMEK:
            case MION:
                key = type.getValue();
                break;
            case ELEKTRONIK:
                if (lowercase) {
                    key = type.name();
                }
                // key is still null here only when lowercase is false, which falls back to the
                // type's value.
                if (key == null) {
                    key = type.getValue();
                }
                break;
            case MACROCENTER:
                if (lowercase) {
                    key = type.name();
                }
                if (key == null) {
                    key = type.getValue();
                }
                break;
            case LOTTERY:
                if (lowercase) {
                    key = "cekilis";
                }
                if (key == null) {
                    key = type.getValue();
                }
                break;
            case PET:
                if (lowercase) {
                    key = "petimo";
                }
                if (key == null) {
                    key = type.getValue();
                }
                break;
            // Types without a case end the exhaustive when.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        return key.toLowerCase(Locale.ROOT);
    }

    /**
     * True for every type except SANALMARKET and HEMEN, including YEMEK, which isDeliveryMode also
     * counts.
     */
    public static final boolean isStandardDelivery(CompanyStore.CompanyType _this) {
        return !isSanalMarket(_this) && !isHemen(_this);
    }

    /** The main company (SANALMARKET), whose site links carry no company path segment. */
    public static final boolean isMainCompany(CompanyStore.CompanyType _this) {
        return isSanalMarket(_this);
    }

    /**
     * Companies whose new addresses set a region point (service-area selection) instead of saving
     * a default address: every type the region demand applies to, i.e. all but HEMEN.
     */
    public static final boolean usesRegionSelection(CompanyStore.CompanyType _this) {
        return !isHemen(_this);
    }

    /** The food company is YEMEK. */
    public static final boolean isFoodCompany(CompanyStore.CompanyType _this) {
        return isYemek(_this);
    }

    public static final boolean isMarket(CompanyStore.CompanyType _this) {
        return isMarketType(_this);
    }

    /** Cekilis is the lottery. */
    public static final boolean isCekilis(CompanyStore.CompanyType _this) {
        return isLottery(_this);
    }

    /**
     * Four types count as market types: SANALMARKET, TAZEDIREKT, MACROCENTER and PET. isMarket
     * gives the same answer.
     */
    public static final boolean isMarketType(CompanyStore.CompanyType _this) {
        return isSanalMarket(_this) || isTazeDirekt(_this) || isMacroCenter(_this) || isPet(_this);
    }

    /**
     * Reference comparison against the enum constant, so null gives false, as in the other
     * single-type checks below.
     */
    public static final boolean isElektronik(CompanyStore.CompanyType _this) {
        boolean result;
        if (_this == CompanyStore.CompanyType.ELEKTRONIK) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static final boolean isHemen(CompanyStore.CompanyType _this) {
        boolean result;
        if (_this == CompanyStore.CompanyType.HEMEN) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static final boolean isKurban(CompanyStore.CompanyType _this) {
        boolean result;
        if (_this == CompanyStore.CompanyType.KURBAN) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static final boolean isLottery(CompanyStore.CompanyType _this) {
        boolean result;
        if (_this == CompanyStore.CompanyType.LOTTERY) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static final boolean isMacroCenter(CompanyStore.CompanyType _this) {
        boolean result;
        if (_this == CompanyStore.CompanyType.MACROCENTER) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Combines two reference checks, so null gives false.
     */
    public static final boolean isHemenOrYemek(CompanyStore.CompanyType _this) {
        return isHemen(_this) || isYemek(_this);
    }

    public static final boolean isMion(CompanyStore.CompanyType _this) {
        boolean result;
        if (_this == CompanyStore.CompanyType.MION) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * The flag source depends on the type. SANALMARKET and HEMEN read "showNewSupportViews" and
     * YEMEK reads "showNewSupportViewsYemek". All other types use the "newSupportViews" string
     * from RemoteConfig.configMap.
     */
    public static final boolean shouldShowNewSupportViews(CompanyStore.CompanyType _this) {
        // SANALMARKET and HEMEN share one Firebase key. Every other type, and null, takes the
        // first branch.
        if (!isSanalMarket(_this) && !isHemen(_this)) {
            if (isYemek(_this)) {
                return FirebaseUtils.getFirebase().getBoolean("showNewSupportViewsYemek");
            }
            // A missing key leaves value null, which is passed on as null rather than parsed. A
            // stored value that is not a String makes the cast throw ClassCastException.
            String value = (String) ((Map) RemoteConfig.configMap).get("newSupportViews");
            return CommonViewExtensionsKt.orFalse(value != null ? Boolean.valueOf(TextExtKt.isTrueString(value)) : null);
        } else {
            return FirebaseUtils.getFirebase().getBoolean("showNewSupportViews");
        }
    }

    public static final boolean isPet(CompanyStore.CompanyType _this) {
        boolean result;
        if (_this == CompanyStore.CompanyType.PET) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Covers SANALMARKET, HEMEN and YEMEK. It is not the negation of isStandardDelivery, because
     * YEMEK passes both.
     */
    public static final boolean isDeliveryMode(CompanyStore.CompanyType _this) {
        return isSanalMarket(_this) || isHemen(_this) || isYemek(_this);
    }

    public static final boolean isSanalMarket(CompanyStore.CompanyType _this) {
        boolean result;
        if (_this == CompanyStore.CompanyType.SANALMARKET) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static final boolean isTazeDirekt(CompanyStore.CompanyType _this) {
        boolean result;
        if (_this == CompanyStore.CompanyType.TAZEDIREKT) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static final boolean isYemek(CompanyStore.CompanyType _this) {
        boolean result;
        if (_this == CompanyStore.CompanyType.YEMEK) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Product grids of two columns; HEMEN lists three a row (as ProductListFragment's grid does).
     */
    public static final boolean isTwoColumnCompany(CompanyStore.CompanyType _this) {
        return !isHemen(_this);
    }

}
