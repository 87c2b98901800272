package app.pelderio.item

/** What a page of the vertical-video carousel holds: a video of the playlist or an ad card. */
enum class CarouselItemType {
    VIDEO,
    AD,
}
