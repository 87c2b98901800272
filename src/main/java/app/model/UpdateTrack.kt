/*
 * Holds a type and track string pair whose toString labels the output TrackBo.
 */
package app.model

data class UpdateTrack(val type: String, val track: String) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("TrackBo(type=").append(type).append(", ")
        sb.append("track=").append(track).append(")")
        return sb.toString()
    }
}
