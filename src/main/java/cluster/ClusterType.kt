package cluster

/**
 * How the pick-up store map draws its stores at the current zoom: grouped into count badges
 * (CLUSTER, below zoom 13) or one store marker each (MARKER). Set by the map's camera-idle listener
 * on [MarkerRenderer.clusterTypeFlow].
 */
enum class ClusterType {
    CLUSTER,
    MARKER
}
