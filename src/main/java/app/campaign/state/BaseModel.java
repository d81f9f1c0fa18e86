/*
 * Empty abstract base class with only a no-argument constructor.
 */
package app.campaign.state;

public abstract class BaseModel {

    public BaseModel() {
    }
}
