package state

/** No goal for the user: the cross-retention card is hidden. */
object UserGoalEmpty : UserGoalState
