package food;

import app.resources.AppDependencies;
import app.resources.SharedComponent;

/**
 * What an activity hands its view-model factory: the app-level dependencies and the shared
 * component every view model's injector is built from.
 */
public final class FavoriteFoodCartHandler {
    public final AppDependencies appDependencies;
    public final SharedComponent sharedComponent;

    public FavoriteFoodCartHandler(AppDependencies appDependencies, SharedComponent sharedComponent) {
        this.appDependencies = appDependencies;
        this.sharedComponent = sharedComponent;
    }
}
