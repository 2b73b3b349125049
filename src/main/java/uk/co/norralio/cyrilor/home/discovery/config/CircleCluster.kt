/*
 * Defines three circle cluster sizes, each carrying a style key, a circle radius and a count range
 * from..to. The ranges 2–9, 10–49 and 50 upward follow one another without gaps, and the radius
 * grows with the size (20, 25, 30).
 */
package uk.co.norralio.cyrilor.home.discovery.config

enum class CircleCluster(val key: String, val radius: Float, val from: Int, val to: Int) {
    SMALL(key = Small.KEY, radius = Small.RADIUS, from = Small.FROM, to = Small.TO),
    MEDIUM(key = Medium.KEY, radius = Medium.RADIUS, from = Medium.FROM, to = Medium.TO),
    LARGE(key = Large.KEY, radius = Large.RADIUS, from = Large.FROM, to = Large.TO);

    private companion object {
        object Small {
            const val KEY = "group-cluster-small"
            const val RADIUS = 20f
            const val FROM = 2
            const val TO = 9
        }

        object Medium {
            const val KEY = "group-cluster-medium"
            const val RADIUS = 25f
            const val FROM = 10
            const val TO = 49
        }

        object Large {
            const val KEY = "group-cluster-large"
            const val RADIUS = 30f
            const val FROM = 50
            /**
             * Int.MAX_VALUE leaves the large size with no practical upper bound on the count.
             */
            const val TO = Int.MAX_VALUE
        }
    }
}
