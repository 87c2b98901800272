package app.image

/**
 * The sizes the app asks the image server for, in pixels (dp times 3). ORIGINAL asks for the image
 * as uploaded, so its width and height are 0.
 */
enum class ImageSize(val width: Int, val height: Int) {
    ORIGINAL(0, 0),
    SQUARE_65_X3(195, 195),
    SQUARE_70_X3(210, 210),
    SQUARE_76_X3(228, 228),
    SQUARE_120_X3(360, 360),
    SQUARE_264_X3(792, 792),
    SQUARE_312_X3(936, 936),
    SQUARE_328_X3(984, 984),
    SIZE_296_166_X3(888, 498),
    SIZE_328_184_X3(984, 552),
}
