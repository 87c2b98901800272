/*
 * Wraps segment creation as a two-argument function object, so code that expects a (Long,
 * SemaphoreSegment?) -> SemaphoreSegment function can build segments through the shared INSTANCE.
 */
package app.segment

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateSegmentFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    /**
     * Builds a new segment from the given id and the previous segment, always passing 0 as the
     * third argument.
     */
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment {
        val result = SemaphoreSegment(p1, p2, 0)
        return result
    }

    companion object {
        // Shared reference to the createSegment function
        @JvmField
        val INSTANCE = CreateSegmentFunction(
            2,
            SemaphoreKt::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
