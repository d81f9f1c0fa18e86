package widget

import com.branotra.sm.data.model.response.User
import state.MembershipState

/** No money amount to show: the widget offers the membership to unverified users. */
object MembershipIdle : MembershipState

/** A money amount to show, inside [description] (the amount's text is coloured there). */
data class MembershipAmount(val description: String?, val amount: Number?) : MembershipState

/** What MoneyCardMembershipView.bind shows: the signed-in [user] (null: none) and the widget [state]. */
data class MembershipModel(val user: User?, val state: MembershipState)
