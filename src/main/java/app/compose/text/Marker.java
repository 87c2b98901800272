/*
 * Empty final class with no members, carrying no state or behaviour.
 */
package app.compose.text;

public final class Marker {
}
