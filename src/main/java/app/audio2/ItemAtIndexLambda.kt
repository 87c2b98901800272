package app.audio2

internal class ItemAtIndexLambda(
    private val items: List<AudioItem>,
) : (index: Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // Every row shares the null content type, but an out-of-range index still throws.
        items[index]
        return null
    }
}
