/*
 * Describes the host service to the call bridge and gives a client-side proxy for it. i() builds
 * seven function entries, each carrying an opaque name, a readable signature and the serializers
 * for its parameters and result. h() wraps a call handler in ServiceProxy, which turns each
 * interface call into a numbered request. The nested function classes work the other way: they
 * unpack a positional argument list and call the matching method on a real HostService.
 */
package zipline.hostservice

import Fg.z_2
import M4.i_2
import M4.l_2
import O4.G_2
import O4.W_2
import O4.Z_2
import O4.r0_2
import serialization.c_2
import app.util5.a_2
import sh.D_2
import sh.H_2
import sh.T_2
import sh.f0_2
import sh.s0_2
import serial.codec.f_2

internal class HostServiceDescriptor(
  val functions: List<c_2<*>>
) : r0_2() {
  val serviceName: String = "app.cash.zipline.internal.HostService"
  val simpleName: String = "HostService"
  override fun e(): String = serviceName
  override fun f(): List<c_2<*>> = functions
  override fun g(): String = simpleName
  override fun h(callHandler: G_2): l_2 = ServiceProxy(callHandler)
  /**
   * Builds the function table, taking the Throwable serializer from serializersModule when it has
   * one.
   */
  override fun i(
    serializersModule: f_2,
  ): List<i_2<HostService>> {
    val intSerializer = D_2.a
    val unitSerializer = s0_2.b
    val stringSerializer = f0_2.a

    val serialContext = Throwable::class
    // If the module's lookup returns null, T_2.c(serialContext) supplies the serializer instead,
    // so log's throwable parameter always has one.
    val throwableSerializer = serializersModule.n(serialContext, z_2.a) ?: T_2.c(serialContext)

    // This is the serializer paired with log's nullable Throwable parameter; the service-type
    // result is wrapped the same way.
    val nullableThrowableSerializer = a_2.a(throwableSerializer)
    val serializableZiplineServiceTypeSerializer = a_2.a(Z_2.serializer())
    // Used only as the result serializer of serviceNames.
    val setSerializer = H_2<String>()

    // The order of this list matches the numbers ServiceProxy passes: setTimeout 0, clearTimeout
    // 1, log 2, serviceLeaked 3, serviceType 4, close 5, serviceNames 6.
    return listOf(
      SetTimeoutFunction(
        name = "aj52KUj/",
        signature = "fun setTimeout(kotlin.Int, kotlin.Int): kotlin.Unit",
        parameterSerializers = listOf(intSerializer, intSerializer),
        resultSerializer = unitSerializer,
      ),
      ClearTimeoutFunction(
        name = "oO0TiwLK",
        signature = "fun clearTimeout(kotlin.Int): kotlin.Unit",
        parameterSerializers = listOf(intSerializer),
        resultSerializer = unitSerializer,
      ),
      LogFunction(
        name = "Lu6/DTqp",
        signature = "fun log(kotlin.String, kotlin.String, kotlin.Throwable?): kotlin.Unit",
        parameterSerializers = listOf(stringSerializer, stringSerializer, nullableThrowableSerializer),
        resultSerializer = unitSerializer,
      ),
      ServiceLeakedFunction(
        name = "Mx/W/Edd",
        signature = "fun serviceLeaked(kotlin.String): kotlin.Unit",
        parameterSerializers = listOf(stringSerializer),
        resultSerializer = unitSerializer,
      ),
      ServiceTypeFunction(
        name = "lT3a9OTc",
        signature = "fun serviceType(kotlin.String): app.cash.zipline.internal.bridge.SerializableZiplineServiceType?",
        parameterSerializers = listOf(stringSerializer),
        resultSerializer = serializableZiplineServiceTypeSerializer,
      ),
      CloseFunction(
        name = "moYx+T3e",
        signature = "fun close(): kotlin.Unit",
        parameterSerializers = listOf(),
        resultSerializer = unitSerializer,
      ),
      ServiceNamesFunction(
        name = "YUpf59K9",
        signature = "val serviceNames: kotlin.collections.Set<kotlin.String>",
        parameterSerializers = listOf(),
        resultSerializer = setSerializer,
      ),
    )
  }

  /**
   * Forwards every HostService member to callHandler.a with its function number and its arguments
   * packed in an array, then casts the returned value to the declared type.
   */
  class ServiceProxy(val callHandler: G_2) : HostService {
    override fun serviceType(name: String): Z_2? {
      // The result is cast to a nullable type, so a null reply passes through as null.
      return callHandler.a(this, 4, arrayOf(name)) as Z_2?
    }

    override fun log(tag: String, message: String, throwable: Throwable?) {
      return callHandler.a(this, 2, arrayOf(tag, message, throwable)) as Unit
    }

    override fun setTimeout(id: Int, timeoutMillis: Int) {
      return callHandler.a(this, 0, arrayOf(id, timeoutMillis)) as Unit
    }

    /**
     * No value is cached: every read of serviceNames makes a new call through the handler.
     */
    override val serviceNames: Set<String>
      get() = callHandler.a(this, 6, arrayOf()) as Set<String>

    override fun close() {
      return callHandler.a(this, 5, arrayOf()) as Unit
    }

    override fun clearTimeout(id: Int) {
      return callHandler.a(this, 1, arrayOf(id)) as Unit
    }

    override fun serviceLeaked(name: String) {
      return callHandler.a(this, 3, arrayOf(name)) as Unit
    }
  }

  /**
   * Each function class reads its arguments by position and casts them, so the argument list must
   * follow the order and types given in its signature.
   */
  class SetTimeoutFunction(
      name: String,
      signature: String,
      parameterSerializers: List<c_2<*>>,
      resultSerializer: c_2<*>,
  ) : W_2<HostService>(name, signature, parameterSerializers, resultSerializer) {
    override fun c(service: HostService, args: List<Any?>) = service.setTimeout(args[0] as Int, args[1] as Int)
  }

  class ClearTimeoutFunction(
      name: String,
      signature: String,
      parameterSerializers: List<c_2<*>>,
      resultSerializer: c_2<*>,
  ) : W_2<HostService>(name, signature, parameterSerializers, resultSerializer) {
    override fun c(service: HostService, args: List<Any?>) = service.clearTimeout(args[0] as Int)
  }

  class LogFunction(
      name: String,
      signature: String,
      parameterSerializers: List<c_2<*>>,
      resultSerializer: c_2<*>,
  ) : W_2<HostService>(name, signature, parameterSerializers, resultSerializer) {
    override fun c(service: HostService, args: List<Any?>) = service.log(args[0] as String, args[1] as String, args[2] as Throwable?)
  }

  class ServiceLeakedFunction(
      name: String,
      signature: String,
      parameterSerializers: List<c_2<*>>,
      resultSerializer: c_2<*>,
  ) : W_2<HostService>(name, signature, parameterSerializers, resultSerializer) {
    override fun c(service: HostService, args: List<Any?>) = service.serviceLeaked(args[0] as String)
  }

  class ServiceTypeFunction(
      name: String,
      signature: String,
      parameterSerializers: List<c_2<*>>,
      resultSerializer: c_2<*>,
  ) : W_2<HostService>(name, signature, parameterSerializers, resultSerializer) {
    override fun c(service: HostService, args: List<Any?>) = service.serviceType(args[0] as String)
  }

  class CloseFunction(
      name: String,
      signature: String,
      parameterSerializers: List<c_2<*>>,
      resultSerializer: c_2<*>,
  ) : W_2<HostService>(name, signature, parameterSerializers, resultSerializer) {
    override fun c(service: HostService, args: List<Any?>) = service.close()
  }

  class ServiceNamesFunction(
      name: String,
      signature: String,
      parameterSerializers: List<c_2<*>>,
      resultSerializer: c_2<*>,
  ) : W_2<HostService>(name, signature, parameterSerializers, resultSerializer) {
    /**
     * Ignores args and returns the service's current serviceNames.
     */
    override fun c(service: HostService, args: List<Any?>) = service.serviceNames
  }
}
