package app.navigation;

/** The home tab's route, reported when the home item of the bottom navigation is selected. */
public final class Home extends ScreenRoute {
    public static final Home INSTANCE = new Home("Home");

    public Home(String name) {
        super(name);
    }
}
