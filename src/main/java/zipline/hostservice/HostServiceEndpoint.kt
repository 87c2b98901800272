/*
 * Implements the host service on the real endpoint: it answers type and name queries from the
 * endpoint, passes logs and leak reports on, and tracks timeouts in a shared TimeoutState.
 */
package zipline.hostservice

import M4.c_2
import M4.f_2
import O4.Z_2
import O4.i_2
import O4.q0_2

internal class HostServiceEndpoint(
  val endpoint: i_2,
  val zipline: f_2,
  val eventListener: c_2,
  val calls: TimeoutState,
) : HostService {
  override fun serviceType(name: String): Z_2? {
    return endpoint.J0(name)
  }

  override fun log(tag: String, message: String, throwable: Throwable?) {
    HostLogger.log(tag, message, throwable)
  }

  override fun setTimeout(id: Int, timeoutMillis: Int) {
    val timeout = calls.Timeout(id, timeoutMillis)
    // A timeout registered again under the same id replaces the earlier one in the map.
    calls.timeouts[id] = timeout

    calls.handler.Y0(calls.channel.a, timeout)
  }

  override fun clearTimeout(id: Int) {
    // An id that is not registered is ignored.
    val timeout = calls.timeouts.remove(id) ?: return
    timeout.cancelled = true
    // Marks the timeout cancelled, then resumes any waiting continuation with q0_2.a.
    timeout.continuation?.g(q0_2.a)
  }

  override fun serviceLeaked(name: String) {
    eventListener.serviceLeaked(zipline, name)
  }

  override val serviceNames: Set<String>
    get() = endpoint.Z()

  /**
   * Close has no effect here.
   */
  override fun close() {
  }
}
