package state

/**
 * What the money membership widget (MoneyCardMembershipView) shows: widget.MembershipIdle or
 * widget.MembershipAmount.
 */
interface MembershipState
