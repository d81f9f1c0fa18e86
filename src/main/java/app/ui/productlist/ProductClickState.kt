package app.ui.productlist

/** Which part of a carousel row was tapped (ProductViewHolder reports these to ImageRequest2). */
sealed interface ProductClickState

object AddNoteState : ProductClickState
object ProductImageState : ProductClickState
object ProductDescriptionState : ProductClickState
object ProductDiscountPriceState : ProductClickState
object AddProductState : ProductClickState
