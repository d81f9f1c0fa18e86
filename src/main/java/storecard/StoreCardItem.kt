package storecard

/** The pick-up store map view model's name for the store items of the Google map's cluster manager. */
typealias StoreCardItem = cluster.StoreClusterItem
