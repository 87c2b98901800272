package app.audio

/** Most recently played first; sortedWith is stable, so equal times keep their order. */
class AudioProgressComparator : Comparator<AudioWithProgress> {
    override fun compare(o1: AudioWithProgress, o2: AudioWithProgress): Int = compareValues(o2.lastPlayed, o1.lastPlayed)
}

/** Can be resumed: not yet played to its end, as the keep-listening list filters. */
fun isResumable(audio: AudioWithProgress): Boolean = !audio.toEntity().isComplete
