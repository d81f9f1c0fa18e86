/*
 * Defines the empty service-selection card as a shared singleton with card type -1 and a null
 * title resource. Any two NoneCard objects are equal, matching the constant hash code.
 */
package notification;

    public final class NoneCard extends ServiceSelectionCard {
        public static final NoneCard INSTANCE  = new NoneCard(
                -1, null
        );

        public String toString() {
            return "None";
        }

        public int hashCode() {
            return 222192101;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof NoneCard;
            }
        }

        public NoneCard(int cardType, Integer titleResId) {
            super(cardType, titleResId);
        }
    }
