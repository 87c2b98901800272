/*
 * Runs call.c on the endpoint's service and g, wrapping any thrown exception in a Result.
 */
package O4

internal suspend fun InboundService.InboundCallContinuation(
    call: l0_2<M4.l_2>,
    endpoint: z_2<M4.l_2>,
): Result<Any?> = runCatching { call.c(endpoint.service, g) }
