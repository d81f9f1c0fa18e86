/*
 * Defines the Petimo service-selection card with card type 2 and its title resource, exposed as
 * INSTANCE, which the static initializer assigns once at class load. Any two PetimoCard objects
 * are equal, consistent with the fixed hash code.
 */
package notification;

import app.resources.StringResources;

    public final class PetimoCard extends ServiceSelectionCard {
        public static final PetimoCard INSTANCE;

        public String toString() {
            return "PetimoCard";
        }

        public int hashCode() {
            return 1445430377;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof PetimoCard;
            }
        }

        public PetimoCard(int cardType, Integer titleResId) {
            super(cardType, titleResId);
        }

        static {
            PetimoCard card = new PetimoCard(2, StringResources.service_selection_petimo_card_title_text);
            INSTANCE = card;
        }
    }
