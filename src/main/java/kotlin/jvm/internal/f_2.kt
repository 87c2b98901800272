package kotlin.jvm.internal

object f_2 {
    @JvmField
    val a = arrayOfNulls<Any>(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        // size is only a hint. The iterator may yield fewer or more elements, so the loop checks
        // both.
        val size = collection.size
        if (size == 0) {
            return a
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            return a
        }
        var r = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            val ii = i + 1
            r[i] = it.next()
            if (ii >= r.size) {
                if (!it.hasNext()) {
                    return r
                }
                // grow the array
                var newSize = ii * 3 + 1 ushr 1
                // Reached when ii * 3 + 1 overflows. The array is capped at Int.MAX_VALUE - 2, and
                // if it is already there, OutOfMemoryError is thrown.
                if (newSize <= ii) {
                    // if cannot grow more than that, then try to grow to maxSize
                    if (ii >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                r = r.copyOf(newSize)
            } else if (!it.hasNext()) {
                // Fewer elements than size: trimmed to the count actually read.
                return r.copyOf(ii)
            }
            i = ii
        }
    }

    @JvmStatic
    fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        var r = array
        val size = collection.size
        if (size == 0) {
            // An empty collection returns the caller's array with its first slot cleared.
            if (r.size > 0) r[0] = null
            return r
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (r.size > 0) r[0] = null
            return r
        }
        // collection is not empty
        if (size <= r.size) {
            // fits
        } else {
            // would not fit, try to allocate array of the same type
            @Suppress("UNCHECKED_CAST")
            r = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }

        var i = 0
        while (true) {
            val ii = i + 1
            r[i] = it.next()
            if (ii >= r.size) {
                if (!it.hasNext()) {
                    return r
                }
                // grow the array
                var newSize = ii * 3 + 1 ushr 1
                if (newSize <= ii) {
                    // if cannot grow more than that, then try to grow to maxSize
                    if (ii >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                r = r.copyOf(newSize)
            } else if (!it.hasNext()) {
                // fits into array exactly
                if (r === array) {
                    // The caller's array had spare room. The null after the last element marks
                    // where the contents end.
                    array[ii] = null // null-terminated
                    return array
                }
                // The array was allocated here and got fewer elements than size, so it is trimmed
                // to fit.
                return r.copyOf(ii)
            }
            i = ii
        }
    }
}
