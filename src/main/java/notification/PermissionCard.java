/*
 * Defines the permission service-selection card, with card type 1 and the permission title
 * resource. INSTANCE is final but is assigned in the static initializer, which runs once at class
 * load. Equality is by class alone, matching the constant hash code.
 */
package notification;

import app.resources.StringResources;

    public final class PermissionCard extends ServiceSelectionCard {
        public static final PermissionCard INSTANCE;
        public String toString() {
            return "PermissionCard";
        }

        public int hashCode() {
            return 362886124;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof PermissionCard;
            }
        }

        public PermissionCard(int cardType, Integer titleResId) {
            super(cardType, titleResId);
        }

        static {
            PermissionCard card = new PermissionCard(1, StringResources.service_selection_permission_card_title_text);
            INSTANCE = card;
        }
    }
