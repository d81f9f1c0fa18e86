package com.fentavio.peltedor.storylylist

/** Look of the story bar items: classic circles, energized cards, or none. */
enum class ListType {
    None,
    Classic,
    Energized,
}
