package com.fentavio.peltedor

/** Where the story list handed to the host app came from: the story server or the local cache. */
enum class PeltedorDataSource {
    API,
    Local,
}
