package app.dispatch2

import cu.b_2
import cu.j_2

/**
 * Matches a pair of declarations against the two it was created with.
 */
class ExpectedPairPredicate(
  val first: b_2,
  val second: b_2,
) : Function2<j_2?, j_2?, Boolean> {
  override fun invoke(
    p1: j_2?,
    p2: j_2?,
  ): Boolean {
    // Order matters, so a swapped pair returns false.
    return p1 == first && p2 == second
  }
}
