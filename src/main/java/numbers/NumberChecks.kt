package numbers

/** Comparisons of numbers that may be missing. */
object NumberChecks {

    /** True only when both are present and [a] is below [b]. */
    @JvmStatic
    fun isLower(a: Int?, b: Int?): Boolean = a != null && b != null && a < b
}
