/*
 * Pairs a nullable fid with a nullable auth token as a value type: equality and hashing compare
 * both fields, and toString prints both.
 */
package app.installation2

internal class InstallationId(
    @JvmField val fid: String?,
    @JvmField val authToken: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallationId) return false

        if (fid != other.fid) return false
        if (authToken != other.authToken) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, which matches equals treating two nulls as equal.
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
    }
}
