package app.json.internal

/**
 * A descriptor that keeps the set of its element names, so a name can be checked without a scan.
 */
public interface SerialNamesHolder {
    public val serialNames: Set<String>
}
