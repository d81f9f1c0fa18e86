package com.fentavio.peltedor.verticalfeed

/** Kind of an interactive component of a vertical feed item, as reported to the host app. */
enum class VerticalFeedItemComponentType {
    ProductTag,
    ProductCard,
    ProductCatalog,
    Poll,
    ImageQuiz,
    PromoCode,
}
