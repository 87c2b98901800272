/*
 * Holds an id and a title as an immutable value with structural equality.
 */
package app.audio.db

public data class AudioCompletedDbo(
    public val id: Long,
    public val title: String,
)
