/*
 * Holds a service with its endpoint and optional a, and prints as the service.
 */
package O4

internal class z_2<T : M4.l_2>(
    val a: Q_2<T>?,
    val service: T,
    val endpoint: i_2,
) {
    override fun toString(): String = service.toString()
}
