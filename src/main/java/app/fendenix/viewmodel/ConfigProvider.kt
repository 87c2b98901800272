/*
 * Shared helpers for the station screens: a value provider whose kind picks one of two settings
 * sources, text sizes that undo the user's font scale, conversion of cover lists into playable
 * media items, per-station colour sets, hash mixing and a FIPS compatibility check. The only
 * mutable state is stationName in the companion. stationColors reads it on every call, so it must
 * be set before colours are requested.
 */
package app.fendenix.viewmodel

import M.u_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.alarm.mapSection
import app.audio.mapper.toCollection
import app.audio.mapper.toMediaItem
import app.category.CoverBo
import app.theme.StateColorSets
import com.google.android.gms.internal.measurement.g6_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.pal.z6_2
import media.extension.prependImageUrl as addRefererHeader
import media.extension.prependBaseUrl as resolveRelativeUrl
import java.util.logging.Level

internal class ConfigProvider(private val kind: Int) : app.content.ValueProvider {
    /**
     * Kind 2 (DEFAULT_KIND, used by PRIMARY) converts the first source's result to Int. Every
     * other kind, such as SECONDARY's 3, returns the second source's value unchanged, so callers
     * cannot assume an Int.
     */
    override fun getSettings(): Any =
        when (kind) {
            DEFAULT_KIND -> r5_2.b.get().b().toInt()
            else -> g6_2.b.get().zzc()
        }

    companion object {
        // Name of the station whose colours are currently shown
        @JvmField var stationName: String = ""

        val PRIMARY: ConfigProvider = ConfigProvider(2)

        val SECONDARY: ConfigProvider = ConfigProvider(3)

        private const val DEFAULT_KIND: Int = 2

        @Composable
        fun rememberCachedState(): u_2 = u_2(0)

        // Size in sp that ignores the user's font scale
        @Composable
        fun nonScaledSp(size: Int): TextUnit = (size / LocalDensity.current.fontScale).sp

        /**
         * Flattens covers into media items in input order. For each mapped module, its own audio
         * comes first, then each child with a non-empty URL. A module with a URL and children A
         * (URL) and B (no URL) yields two items; a module where nothing has a URL yields none.
         * Both URL extensions get the same station base address.
         */
        fun toMediaItems(coverList: List<CoverBo>): ArrayList<Any> {
            val mediaItems = ArrayList<Any>()
            // Drops modules with nothing playable: neither their own URL nor any child's URL is
            // non-empty.
            coverList.map { mapSection(it.toCollection()) }
                .filter { module ->
                    module.audio.url.isNotEmpty() || module.children.any { it.audio.url.isNotEmpty() }
                }
                .forEach { module ->
                    if (module.audio.url.isNotEmpty()) {
                        mediaItems.add(
                            toMediaItem(module.audio)
                                .resolveRelativeUrl("https://www.station.example")
                                .addRefererHeader("https://www.station.example")
                        )
                    }
                    if (module.children.any { it.audio.url.isNotEmpty() }) {
                        for (child in module.children) {
                            if (child.audio.url.isNotEmpty()) {
                                mediaItems.add(
                                    toMediaItem(child.audio)
                                        .resolveRelativeUrl("https://www.station.example")
                                        .addRefererHeader("https://www.station.example")
                                )
                            }
                        }
                    }
                }
            return mediaItems
        }

        /**
         * Matching is exact and case-sensitive, and any name not listed falls back to the standard
         * set.
         */
        fun stationColors() =
            when (stationName) {
                "Rock FM" -> StateColorSets.alternative
                "Tiempo de Juego" -> StateColorSets.standard
                "MegaStar" -> StateColorSets.highlight
                "Cope" -> StateColorSets.standard
                "Ecclesia" -> StateColorSets.standard
                "Cadena 100" -> StateColorSets.accent
                else -> StateColorSets.standard
            }

        // Murmur3 mixing of a hash code
        fun smear(hashCode: Int): Int =
            (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()

        /**
         * Algorithm 1 returns true only when the z6_2 check is false. Any other value returns true
         * when that check is false; when it holds, the result is true only if Conscrypt reports a
         * FIPS BoringSSL build.
         */
        fun isFipsCompatible(algorithm: Int): Boolean {
            if (algorithm - 1 != 0) {
                if (z6_2.a()) {
                    val fipsBuild: Boolean = try {
                        // The class and method are looked up by name, so a missing class or method
                        // throws into the catch, which logs at INFO and counts as no FIPS build.
                        Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                            .invoke(null) as Boolean
                    } catch (e: Exception) {
                        z6_2.a.logp(
                            Level.INFO,
                            "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build."
                        )
                        false
                    }
                    if (!fipsBuild) {
                        return false
                    }
                }
                return true
            }
            return !z6_2.a()
        }
    }
}
