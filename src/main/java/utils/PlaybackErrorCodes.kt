package utils

/**
 * The groups of media3 PlaybackException error codes, by the thousand that media3 gives each
 * group: 2xxx input/output, 3xxx parsing, 4xxx decoding, 5xxx audio track, 6xxx DRM.
 */
object PlaybackErrorCodes {
    val ioErrors: IntRange = 2000..2999
    val parsingErrors: IntRange = 3000..3999
    val decoderErrors: IntRange = 4000..4999
    val audioTrackErrors: IntRange = 5000..5999
    val drmErrors: IntRange = 6000..6999
}
