/*
 * Base for service-selection cards: holds an int card type and a nullable title resource id.
 */
package notification;

public abstract class ServiceSelectionCard {

    public final Integer titleResId;

    public final int cardType;

    public ServiceSelectionCard(int cardType, Integer titleResId) {

        this.titleResId = titleResId;
        this.cardType = cardType;
    }
}
