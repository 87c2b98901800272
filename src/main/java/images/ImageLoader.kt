package images

/**
 * Base address of the image server; the main activity sets it at start.
 */
object ImageLoader {
    var baseUrl: String = ""
}
