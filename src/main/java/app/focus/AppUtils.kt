/*
 * Holds a class that resolves typefaces and supplies a value chosen by an integer kind, plus a
 * companion of shared helpers. resolve turns a font weight into a family-name suffix and falls
 * back to the plain family when the suffixed lookup yields only a default typeface. The tagHolder
 * extension stores a ViewTagHolder in a view's tag, and disposeAll reads it across a view tree.
 * The JSON helpers build error messages and all trim long input through excerpt. createJsonConfig
 * runs a caller lambda on a fresh builder and copies its settings into a JsonConfig.
 */
package app.focus

import app.content.ValueProvider
import app.core.ProviderFactory
import app.json.schema.SerialDescriptor
import app.mapping.toCategory
import app.media2.MathStringHelper
import app.category.CategoryBo
import android.graphics.Typeface
import android.view.View
import app.iteration.FlowBuilders
import app.track.toUpdateTrack
import app.views.ViewTreeSequence
import app.navigation.JsonConfig
import app.navigation.NavDestination
import app.navigation.NavOptionsBuilder
import app.pooling.ViewTagHolder
import es.raltalix.project.android.data.remote.programming.dto.ProgramDto
import es.raltalix.project.android.data.remote.programming.dto.ProgrammingResponseDto
import app.text.BitFlags
import app.text.FontSpec
import app.text.FontStyle
import app.text.TypefaceResolver
import app.style.StyleResolver
import app.programming.EmisionBo
import app.programming.ProgrammingTrackItem
import app.json.JsonDecodingException
import app.json.JsonEncodingException
import app.json.JsonReader2
import com.google.android.gms.internal.measurement.T5_2
import com.google.android.gms.internal.measurement.V5_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.measurement.y6_2
import com.google.android.gms.internal.measurement.z6_2
import kotlin.math.min

/**
 * kind decides which source value() reads; the companion makes shared instances with kinds 4, 5
 * and 6.
 */
open class AppUtils(val kind: Int) : ValueProvider<Any>, TypefaceResolver {

    override fun resolve(fontSpec: FontSpec, style: FontStyle, flags: Int): Typeface {
        var typeface: Typeface? = null
        var familyName = fontSpec.familyName
        // Integer division buckets the weight, e.g. 350 gives 3 and the "-light" suffix, 500 gives
        // "-medium", 950 gives "-black"; a bucket outside 0..10 matches no branch and keeps the
        // name unchanged.
        val bucket = style.weight / 100
        // Pick a family suffix matching the weight range; 400 and 600-799 keep the plain name
        when (bucket) { 
         in 0..1 -> familyName = MathStringHelper.concatStrings(familyName, "-thin")
         in 2..3 -> familyName = MathStringHelper.concatStrings(familyName, "-light")
         4 -> {}
         5 -> familyName = MathStringHelper.concatStrings(familyName, "-medium")
         in 6..7 -> {}
         in 8..10 -> familyName = MathStringHelper.concatStrings(familyName, "-black")
        }
        // An empty family name skips the suffixed attempt and goes straight to the fallback below.
        if (familyName.length != 0) {
            val candidate = createTypeface(familyName, style, flags)
            // The suffixed candidate is kept only if it differs from both the platform default for
            // this style and the unnamed typeface from createTypeface; matching either is taken to
            // mean the suffixed family was not available.
            if (candidate != Typeface.create(Typeface.DEFAULT, StyleResolver.resolveLayoutFlags(style, flags)) &&
                candidate != createTypeface(null, style, flags)
            ) {
                typeface = candidate
            }
        }
        // The fallback uses the original unsuffixed family name, so a missing weight variant still
        // gets the requested family.
        return typeface ?: createTypeface(fontSpec.familyName, style, flags)
    }

    override fun resolveDefault(style: FontStyle, flags: Int): Typeface = createTypeface(null, style, flags)

    open fun applyBounds(
        target: DrawTarget,
        x: Float,
        y: Float
    ) {
        // The base body always throws, so callers rely on a subclass overriding this.
        throw NullPointerException()
    }

    /**
     * Kind 4 and kind 5 read their own sources, and kind 5 converts its result to Int; every other
     * kind, including 6 and 0, takes the else branch.
     */
    override fun value(): Any = when (kind) { 
     4 -> (y6_2.b.a.a as z6_2).zza()
     5 -> r5_2.b.get().zzs().toInt()
     else -> (T5_2.b.a.a as V5_2).zza()
    }

    companion object {
        /**
         * UNSET_KIND and DEFAULT_KIND share the value 0, and value() sends 0 to its else branch.
         */
        const val UNSET_KIND = 0
        const val DEFAULT_KIND = 0

        @JvmField
        val KIND_OBJECT = AppUtils(4)
        @JvmField
        val KIND_INT = AppUtils(5)
        @JvmField
        val KIND_BOOLEAN = AppUtils(6)

        /**
         * For each view the sequence yields, its disposables are disposed from last to first, so
         * later registrations are released before earlier ones. Reading tagHolder creates an empty
         * holder on views that lack one, and this loop leaves the list's entries in place.
         */
        fun disposeAll(view: View) {
            val iterator = FlowBuilders.buildIterator(ViewTreeSequence(view, null))
            while (iterator.hasNext()) {
                val disposables = (iterator.next() as View).tagHolder.disposables
                val last = disposables.lastIndex
                var i = last
                while (-1 < i) {
                    disposables[i].dispose()
                    i = i - 1
                }
            }
        }

        /**
         * require throws IllegalArgumentException and check throws IllegalStateException; both
         * take the message first and the condition second.
         */
        fun require(message: String, value: Boolean) {
            if (!value) { throw IllegalArgumentException(message) }
        }

        fun requireNonNegative(value: Int) {
            if (value < 0) { throw IllegalArgumentException() }
        }

        fun checkNotNull(value: Any?, message: String) {
            if (value == null) { throw NullPointerException(message) }
        }

        fun check(message: String, value: Boolean) {
            if (!value) {
                throw IllegalStateException(message)
            }
        }

        /**
         * Only flag bit 0 set together with style Normal and no name returns Typeface.DEFAULT
         * directly; in every other case the Typeface style comes from StyleResolver, and a null or
         * empty name uses defaultFromStyle.
         */
        fun createTypeface(name: String?, style: FontStyle, flags: Int): Typeface = if (BitFlags.hasFlag(flags, 0) && style == FontStyle.Normal &&
            (name == null || name.length == 0)
        ) {
            Typeface.DEFAULT
        } else {
            val typefaceStyle = StyleResolver.resolveLayoutFlags(style, flags)
            if (name == null || name.length == 0) {
                Typeface.defaultFromStyle(typefaceStyle)
            } else {
                Typeface.create(name, typefaceStyle)
            }
        }

        /**
         * The first access creates a holder and stores it under a fixed tag id, so later reads on
         * the same view return that same instance.
         */
        val View.tagHolder: ViewTagHolder get() {
            var holder = getTag(2131362464) as ViewTagHolder?
            if (holder == null) {
                holder = ViewTagHolder()
                setTag(2131362464, holder)
            }
            return holder
        }

        fun throwTrailingComma(reader: JsonReader2, entity: String): Nothing {
            // position - 1 points the error at the comma itself, which sits just before the
            // closing token the reader reached.
            reader.fail(reader.position - 1, "Trailing comma before the end of JSON $entity",
                    "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.")
            // This throw follows fail so that the function can declare the Nothing return type.
            throw NullPointerException()
        }

        fun throwTrailingObjectComma(reader: JsonReader2): Nothing { throwTrailingComma(reader, "object")
            throw NullPointerException() }

        // Shortens long input to its tail, or to a window around the offset, for error messages
        fun excerpt(offset: Int, sequence: CharSequence): CharSequence {
            // Inputs shorter than 200 characters are returned whole.
            if (sequence.length < 200) { return sequence }
            val ellipsis = "....."
            // An offset of -1 means no position is known, so only the last 60 characters are kept,
            // e.g. length 250 keeps characters 190 to 249 after the ellipsis.
            if (offset == -1) {
                val tailStart = sequence.length - 60
                if (tailStart <= 0) { return sequence }
                return "....." + sequence.subSequence(tailStart, sequence.length).toString()
            }
            // Otherwise a window of 30 characters on each side is used: offset 100 in 300
            // characters gives "....." plus characters 70 to 129 plus ".....". For offset 10 the
            // start clamps to 0 and no leading ellipsis is added.
            val start = offset - 30
            val end = offset + 30
            val prefix = if (start <= 0) "" else ellipsis
            val suffix = if (end >= sequence.length) "" else ellipsis
            return ProviderFactory.newStringBuilder(prefix).append(sequence.subSequence(if (start < 0) 0 else start,
                min(end, sequence.length)).toString()).append(suffix).toString()
        }

        fun nonFiniteValueError(value: Number, output: String): JsonEncodingException {
            return JsonEncodingException("Unexpected special floating-point value $value. " +
                "By default, non-finite floating point values are prohibited because they do not conform JSON specification." +
                " It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: ${excerpt(-1, output)}")
        }

        fun invalidMapKeyError(descriptor: SerialDescriptor): JsonEncodingException {
            return JsonEncodingException("Value of type '${descriptor.serialName}' can't be used in JSON as a key in the map. " +
                "It should have either primitive or enum kind, but its kind is '${descriptor.kind}'.\n" +
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.")
        }

        fun jsonException(message: String, offset: Int, input: CharSequence): JsonDecodingException {
            var fullMessage = "$message\nJSON input: ${excerpt(offset, input)}"
            // The offset prefix is added only for non-negative offsets, and a -1 offset also makes
            // excerpt show the input's tail.
            if (offset >= 0) { fullMessage = "Unexpected JSON token at offset $offset: $fullMessage" }
            return JsonDecodingException(fullMessage)
        }

        fun createJsonConfig(optionsBuilder: Function1<NavOptionsBuilder, Unit>): JsonConfig {
            val options = NavOptionsBuilder()
            optionsBuilder.invoke(options)
            val ignoreUnknownKeys = options.ignoreUnknownKeys
            val builder = options.config
            val coerceInputValues = options.coerceInputValues
            val classDiscriminator = options.classDiscriminator
            // A given class discriminator sets the builder's hash to -1. Without one, the builder
            // takes the options' discriminatorHash and its discriminator is cleared.
            if (classDiscriminator != null) {
                builder.classDiscriminator = classDiscriminator
                builder.discriminatorHash = -1
                builder.allowSpecialFloats = options.allowSpecialFloats
                builder.allowStructuredKeys = options.allowStructuredKeys
            } else {
                builder.discriminatorHash = options.discriminatorHash
                builder.classDiscriminator = null
                builder.allowSpecialFloats = options.allowSpecialFloats
                builder.allowStructuredKeys = options.allowStructuredKeys
            }
            // route is non-null only when the lambda set a class discriminator. In that case the
            // config's hash comes from hashCode() of NavDestination.routeHash(route) and the route
            // is stored on the config.
            val route = builder.classDiscriminator
            val jsonConfig: JsonConfig
            if (route != null) {
                jsonConfig = JsonConfig(
                    ignoreUnknownKeys, coerceInputValues, NavDestination.routeHash(route).hashCode(),
                    builder.allowSpecialFloats, builder.allowStructuredKeys, builder.enterAnim, builder.exitAnim
                )
                jsonConfig.classDiscriminator = route
            } else {
                jsonConfig = JsonConfig(
                    ignoreUnknownKeys, coerceInputValues, builder.discriminatorHash,
                    builder.allowSpecialFloats, builder.allowStructuredKeys, builder.enterAnim, builder.exitAnim
                )
            }
            return jsonConfig
        }

        fun throwSpecialFloat(reader: JsonReader2, value: Number): Nothing {
            // Unlike throwTrailingComma, this calls fail with no explicit position.
            reader.fail("Unexpected special floating-point value $value. By default, non-finite floating point values are prohibited " +
                "because they do not conform JSON specification")
            throw NullPointerException()
        }

    }
}
