/*
 * Holds a single status string, empty when none is given.
 */
package app.category

data class StatusBo(val status: String = "")
