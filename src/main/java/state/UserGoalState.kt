package state

/** The student goal card's state: no goal (UserGoalEmpty) or a loaded goal (LoadedState). */
interface UserGoalState
