/*
 * Immutable holder for five resource ids that describe an icon block, with equality, hashing and
 * text form built from all five fields. Only actionButtonTextRes can be null.
 */
package app.widget;

public final class IconConfig {
    /**
     * This field is nullable. equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final Integer actionButtonTextRes;
    public final int descriptionTextRes;
    public final int iconBackgroundRes;
    public final int iconRes;
    public final int subDescriptionTextRes;

    public IconConfig(int iconRes, int descriptionTextRes, int subDescriptionTextRes, Integer actionButtonTextRes, int iconBackgroundRes) {
        this.iconRes = iconRes;
        this.descriptionTextRes = descriptionTextRes;
        this.subDescriptionTextRes = subDescriptionTextRes;
        this.actionButtonTextRes = actionButtonTextRes;
        this.iconBackgroundRes = iconBackgroundRes;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once. Otherwise the other object must be an IconConfig
        // that matches every field.
        if (this != object) {
            if (object instanceof IconConfig) {
                IconConfig other = (IconConfig)object;
                // For example, action button text 5 against null makes two configs unequal even
                // when the other four ids match.
                if (this.iconRes == other.iconRes
                        && this.descriptionTextRes == other.descriptionTextRes
                        && this.subDescriptionTextRes == other.subDescriptionTextRes
                        && (this.actionButtonTextRes == null ? other.actionButtonTextRes == null : this.actionButtonTextRes.equals(other.actionButtonTextRes))
                        && this.iconBackgroundRes == other.iconBackgroundRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order through steps of 31, adding iconBackgroundRes last
        // without scaling. It reads exactly the fields that equals compares.
        int n = Integer.hashCode(this.iconRes) * 31;
        int n2 = androidx.compose.animation.Outlines.hashInt(this.descriptionTextRes, n, 31);
        int n3 = androidx.compose.animation.Outlines.hashInt(this.subDescriptionTextRes, n2, 31);
        int n4 = ((this.actionButtonTextRes == null ? 0 : this.actionButtonTextRes.hashCode()) + n3) * 31;
        return Integer.hashCode(this.iconBackgroundRes) + n4;
    }

    @Override
    public final String toString() {
        // The output uses the label Config, for example Config(iconRes=1, descriptionTextRes=2,
        // subDescriptionTextRes=3, actionButtonTextRes=null, iconBackgroundRes=4).
        StringBuilder stringBuilder = new StringBuilder("Config(iconRes=");
        stringBuilder.append(this.iconRes);
        stringBuilder.append(", descriptionTextRes=");
        stringBuilder.append(this.descriptionTextRes);
        stringBuilder.append(", subDescriptionTextRes=");
        stringBuilder.append(this.subDescriptionTextRes);
        stringBuilder.append(", actionButtonTextRes=");
        stringBuilder.append(this.actionButtonTextRes);
        stringBuilder.append(", iconBackgroundRes=");
        stringBuilder.append(this.iconBackgroundRes);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
