/*
 * Marker subtype of BaseSpec that adds no members.
 */
package app.core;

public interface ScrollSpec extends BaseSpec {
}
