/*
 * Defines the recommend-friend route; its shared constant's name and toString label are both
 * "RecommendFriend".
 */
package app.navigation;

/** Represents the [RecommendFriend] route. */
public final class RecommendFriend extends ScreenRoute {
    public static final RecommendFriend RECOMMEND_FRIEND = new RecommendFriend("RecommendFriend");

    public RecommendFriend(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances are equal whatever their name; hashCode is fixed to match.
        return this == other || other instanceof RecommendFriend;
    }

    @Override
    public int hashCode() {
        return -2144531200;
    }

    @Override
    public String toString() {
        return "RecommendFriend";
    }
}
