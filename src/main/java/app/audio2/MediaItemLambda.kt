package app.audio2

import app.audio4.AudioDbo as AudioItem
import kotlin.coroutines.CoroutineContext

internal class MediaItemLambda(
    private val kind: Int,
) : (Any?, Any?) -> Any {
    override operator fun invoke(
        first: Any?,
        second: Any?,
    ): Any {
        return when (kind) {
            // The index in first is ignored; a second argument that is not an AudioItem throws
            // ClassCastException.
            0 -> (second as AudioItem).id
            // Merges one element into an accumulated context, replacing any element with the same key
            else -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                acc.minusKey(element.key) + element
            }
        }
    }
}
