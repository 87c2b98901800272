/*
 * Gives each thread its own java.util.Random, created on that thread's first random() call and
 * reused afterwards.
 */
package app.random

import java.util.Random

class ThreadLocalRandomProvider : RandomSource() {
    val randomHolder = RandomThreadLocal()

    override fun random(): Random {
        return randomHolder.get()
    }

    class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return java.util.Random()
        }
    }
}
