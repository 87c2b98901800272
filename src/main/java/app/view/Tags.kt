package app.view

/**
 * Tags stored by their class.
 */
data class Tags(val tags: Map<Class<*>, Any>) {

    companion object {
        /**
         * Shared instance holding an empty map, used when there are no tags.
         */
        val EMPTY = Tags(mapOf())
    }
}
