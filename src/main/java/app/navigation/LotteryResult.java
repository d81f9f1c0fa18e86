/*
 * Defines the lottery result route with a shared constant named "Lottery Result"; toString returns
 * "LotteryResult".
 */
package app.navigation;

/** Represents the [LotteryResult] route. */
public final class LotteryResult extends ScreenRoute {
    public static final LotteryResult LOTTERY_RESULT = new LotteryResult("Lottery Result");

    public LotteryResult(String routeName) {
        super(routeName);
    }

    @Override
    public boolean equals(Object other) {
        // Any LotteryResult equals any other, whatever name it holds.
        return this == other || other instanceof LotteryResult;
    }

    @Override
    public int hashCode() {
        return 456105164;
    }

    @Override
    public String toString() {
        return "LotteryResult";
    }
}
