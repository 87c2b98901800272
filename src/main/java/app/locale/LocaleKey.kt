package app.locale

import java.util.Locale

/**
 * A key class that wraps a [Locale] instance and compares instances by their language tag.
 *
 * [equals] and [hashCode] use [Locale.toLanguageTag] (e.g. "en-US"), so [Locale] objects
 * with the same language tag are treated as identical keys.
 *
 * @property locale The actual [Locale] instance being wrapped.
 */
internal class LocaleKey(@JvmField val locale: Locale) {
    /**
     * Compares this [LocaleKey] object with the specified object for equality.
     *
     * Two [LocaleKey] instances are considered equal if they wrap [Locale] objects that have the same
     * language tag (e.g "en-US").
     *
     * @param other The reference object with which to compare.
     * @return `true` if this object is the same as the [other] argument; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // The type check runs first, so null or any non-LocaleKey returns false before the
        // identity shortcut.
        if (other !is LocaleKey) return false
        if (this === other) return true
        return this.locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    /**
     * Returns a hash code value for the object.
     *
     * Based on the language tag, so two [LocaleKey] objects which are considered equal
     * produce the same hash code.
     *
     * @return A hash code value for this object.
     */
    override fun hashCode(): Int {
        // The hash uses the same tag as equals, so keys that are equal share a bucket; two
        // separately built Locale("en", "US") values both hash "en-US".
        return this.locale.toLanguageTag().hashCode()
    }

    /**
     * Printing a key shows exactly the string that equals compares.
     */
    override fun toString(): String = locale.toLanguageTag()
}
