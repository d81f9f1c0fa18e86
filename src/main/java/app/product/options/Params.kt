/*
 * Pairs a parent option's id and name with its Options.
 */
package app.product.options

import com.branotra.sm.data.model.response.product.Options

data class Params(
  val parentOptionId: Long,
  val parentOptionName: String,
  val options: Options,
)
