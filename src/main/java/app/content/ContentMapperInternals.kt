package app.content

import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.C5_2
import com.google.android.gms.internal.measurement.r5_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Library code that stood inside ContentMapper in the shrunk build, moved here as found: a
 * measurement value provider and kotlinx.coroutines' undispatched start of a coroutine. Not part
 * of the app; stays out of the build.
 */
open class ContentMapperInternals(@JvmField val mode: Int): ValueProvider {

	/**
	 * Mode 0 reads from r5_2. Any other mode reads from B5_2, so every nonzero mode behaves like
	 * INSTANCE_TYPE1.
	 */
	override fun provideValue(): Any? {

		return when (mode) {

			0 -> r5_2.b.get().K0()

			else -> (B5_2.b.a.a as C5_2).zzb()

		}

	}

	companion object {

		@JvmField
		val INSTANCE_TYPE0 = ContentMapper(0)
		@JvmField
		val INSTANCE_TYPE1 = ContentMapper(1)

		/**
		 * Ejecuta [block] sin despachar; devuelve su resultado, o COROUTINE_SUSPENDED
		 * mientras la corrutina siga pendiente.
		 */
		@JvmStatic
		fun ih.s_2.runSuspendCatching(receiver: ih.s_2, block: suspend ih.s_2.() -> Any?): Any? {
			// The block starts without a dispatcher. A synchronous throw is wrapped as dh.r_2 so
			// it goes through the same state handling as a result.
			val result: Any? = try {
				block.startCoroutineUninterceptedOrReturn(receiver, this)
			} catch (e: Throwable) {
				dh.r_2(false, e)
			}
			if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
			val state = this.R(result)
			// A state equal to dh.s0_2.b means the work is still pending.
			if (state === dh.s0_2.b) return COROUTINE_SUSPENDED
			// A dh.r_2 state holds a Throwable, which is rethrown here.
			if (state is dh.r_2) throw state.a
			return dh.s0_2.a(state)
		}
	}
}
