package songs

/**
 * A song the station plays: its title, its artist and the full address of its cover image.
 */
data class SongEntry(
    val title: String,
    val artist: String,
    val image: String,
)
