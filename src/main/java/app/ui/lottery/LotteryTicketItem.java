/*
 * Declares no members; it serves only as a shared type.
 */
package app.ui.lottery;

public interface LotteryTicketItem {
}
