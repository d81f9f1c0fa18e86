/*
 * Defines the login service-selection card as a shared singleton with card type 0 and the login
 * title resource. Equality is by class alone, and the constant hash code keeps hashing consistent
 * with it.
 */
package notification;

import app.resources.StringResources;

    public final class LoginCard extends ServiceSelectionCard {
        public static final LoginCard INSTANCE = new LoginCard(
                0, StringResources.service_selection_login_card_title_text
        );


        public String toString() {
            return "LoginCard";
        }

        public int hashCode() {
            return 143192972;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof LoginCard;
            }
        }

        public LoginCard(int cardType, Integer titleResId) {
            super(cardType, titleResId);
        }
    }
