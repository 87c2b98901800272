package contextmenu

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import app.content.H_2
import app.content.K0_2
import app.content.O_2
import com.google.android.gms.internal.measurement.d6_2
import com.google.android.gms.internal.measurement.r5_2
import f0.Z0_2
import java.util.Collections

/**
 * Library code that stood inside ListingHelpers in the shrunk build, moved here as found: a
 * measurement phenotype flag reader (kinds 4, 5 and 6), a scroll offset picker, a same-class test,
 * play-services collection helpers (empty-if-null, unmodifiable copy, parallel-array lookup), the
 * Compose runtime SlotWriter's end-groups loop and play-services' google_app_id resource reader.
 * Not part of the app; stays out of the build.
 */
class ListingHelpersInternals(@JvmField val kind: Int) : H_2 {

    /**
     * Kinds 4 and 5 have their own readers. Every other kind, including 0 and 6, falls through to
     * zza().
     */
    override fun zza_5(): Any = when (kind) {
        4 -> {
            // Accessed for its class initialization.
            O_2.a
            r5_2.b.get().zzb()
        }
        5 -> {
            O_2.a
            d6_2.b.get().zzd().toInt()
        }
        else -> {
            O_2.a
            r5_2.b.get().zza()
        }
    }

    companion object {

        @JvmField
        val SOURCE_LIST: ListingHelpersInternals = ListingHelpersInternals(5)

        @JvmField
        val SOURCE_COUNT: ListingHelpersInternals = ListingHelpersInternals(4)

        /**
         * Kind 6 has no branch of its own, so it reads the same value as kind 0.
         */
        @JvmField
        val SOURCE_RECENT: ListingHelpersInternals = ListingHelpersInternals(6)

        /**
         * Picks an offset from [first] relative to [last] and [total],
         * depending on the direction given by [forward].
         */
        @JvmStatic
        fun adjustOffset(first: Int, last: Int, total: Int, forward: Boolean): Int {
            if (last < total) {
                // Forward: keep first while it fits in the room after last, e.g. first=3, last=5,
                // total=10 gives 3. Backward: first=7, last=5 gives 2.
                if (if (forward) total - last > first else last <= first) {
                    return if (forward) first else first - last
                }
                // Forward: first=7, last=5, total=10 gives 7-5=2. Backward: first=3, last=5,
                // total=10 gives 3.
                if (if (forward) last <= first else total - last > first) {
                    return if (forward) first - last else first
                }
                // Backward with neither test passing gives 0, e.g. first=4, last=5, total=8.
                if (!forward) return 0
            } else if (forward) {
                return 0
            }
            // Forward with neither test passing, e.g. first=4, last=5, total=8, gives 3. Backward
            // with last >= total gives zero or a negative value.
            return total - last
        }

        /**
         * Returns true if [a] and [b] have the same runtime class.
         */
        @JvmStatic
        fun isSameClass(a: Any, b: Any): Boolean = a.javaClass == b.javaClass

        /** Nullable-to-empty list bridge. */
        @JvmStatic
        fun <T> emptyIfNull(list: List<T>?): List<T> {
            // A non-null list is returned as is. The null case returns the shared immutable empty
            // list, which callers must not modify.
            return list ?: Collections.emptyList()
        }

        /**
         * Ends groups in [writer] until [index] lies inside the current parent group.
         */
        @JvmStatic
        fun endGroupsUntil(writer: Z0_2, applier: f0.c_2<*>, index: Int) {
            while (true) {
                val parent = writer.v
                // The root case is tested separately because index 0 can never be strictly greater
                // than a parent of 0.
                if (index > parent && index < writer.u || parent == 0 && index == 0) return
                writer.L()
                if (writer.w(writer.v)) {
                    applier.h()
                }
                writer.i()
            }
        }

        /**
         * Returns an unmodifiable copy of the list, or an empty list.
         */
        @JvmStatic
        fun <T> immutableCopy(list: List<T>?): List<T> {
            // The list is copied before wrapping, so later changes to the input are not seen, and
            // the result rejects modification.
            return if (list == null) Collections.emptyList()
            else Collections.unmodifiableList(ArrayList(list))
        }

        /**
         * Reads the google_app_id string resource of the given package,
         * or of the default package when none is given.
         */
        @JvmStatic
        fun readGoogleAppId(context: Context, packageName: String?): String? {
            com.google.android.gms.common.internal.n_2.h(context)

            val resources = context.resources
            // An empty package name is treated like null and falls back to K0_2.a(context).
            val id = resources.getIdentifier(
                "google_app_id", "string",
                if (TextUtils.isEmpty(packageName)) K0_2.a(context) else packageName
            )

            var appId: String? = null
            // getIdentifier returns 0 when the resource does not exist. That case, and a
            // NotFoundException, both give null.
            if (id != 0) {
                try {
                    appId = resources.getString(id)
                } catch (e: Resources.NotFoundException) {
                }
            }
            return appId
        }

        /**
         * Maps values between two position-aligned arrays
         * by comparing against [key].
         */
        @JvmStatic
        fun lookupValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
            // If no key matches, the index is -1 and the result is null. A values array shorter
            // than keys also gives null. The first match wins when keys repeat.
            return values.getOrNull(
                keys.indexOfFirst { it == key }
            )
        }
    }
}
