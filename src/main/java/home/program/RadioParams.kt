package home.program

/**
 * Origins a program click reports to its handler.
 */
object RadioParams {
    /** The click came from a sub module card in a row. */
    const val FROM_SUBMODULE = 1
}
