package hashing;

/**
 * Steps of the generated equals/hashCode/toString of the value classes: each folds one field into
 * the running hash as (seed + hash of the field) * multiplier.
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static int hashString(int seed, int multiplier, String value) {
        return (seed + value.hashCode()) * multiplier;
    }

    public static int hashLong(long value, int seed, int multiplier) {
        return (seed + Long.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int seed, int multiplier) {
        return (seed + Float.hashCode(value)) * multiplier;
    }

    public static int combineHash(int seed, int multiplier, boolean flag) {
        return (seed + Boolean.hashCode(flag)) * multiplier;
    }

    public static String appendBoolean(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
