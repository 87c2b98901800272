package app.json.schema

/**
 * Kind of a serialized element; kinds are told apart by their class name.
 */
public sealed class SerialKind {
    /**
     * Hash follows the class name, matching toString, so each kind hashes consistently.
     */
    final override fun hashCode(): Int = toString().hashCode()

    /**
     * The simple name of the kind's class.
     */
    final override fun toString(): String = this::class.simpleName!!

    public object ClassKind : SerialKind()

    public object ObjectKind : SerialKind()

}
