package app.image

/**
 * How the image server fits an image into the requested ImageSize: cropped to a square, or
 * stretched to the requested width and height.
 */
enum class ImageScale {
    SQUARE_IMAGE,
    STRETCHED_IMAGE,
}
