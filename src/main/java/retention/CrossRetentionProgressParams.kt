package retention

import com.branotra.sm.data.user.model.goals.DisplayType
import com.branotra.sm.data.user.model.goals.GoalStep
import com.branotra.sm.data.user.model.goals.GoalsProgressSummary
import com.branotra.sm.data.user.model.goals.ProgressType

/**
 * What CrossRetentionProgressIndicator draws: the goal's progress type and display type, its steps and summary.
 * shouldInvalidate asks for one more redraw after the first (the indicator clears it once drawn).
 */
data class CrossRetentionProgressParams(
    val progressType: ProgressType,
    val displayType: DisplayType,
    val goalSteps: List<GoalStep>,
    val goalsProgressSummary: GoalsProgressSummary,
    val shouldInvalidate: Boolean = false,
)
