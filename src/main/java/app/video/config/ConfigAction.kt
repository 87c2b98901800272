/*
 * Bundles three unrelated callbacks behind one function type: a navigation-options step, a JSON
 * configuration step, and an audio handoff to a view model. Each call casts both its argument and
 * captured to the types of the branch that classId selects, so a mismatch throws
 * ClassCastException. Every branch returns Unit.
 */
package app.video.config

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import app.data.audio.AudioModuleVo
import app.obtaza.ObtaZaViewModel
import app.model.GenericEntry
import app.model.GenericValue
import app.navigation.Destination
import app.serialization.AppLongSerializer
import app.serialization.ContextualValue
import app.serialization.ContextualValueSerializer
import app.serialization.GenericEntrySerializerProvider
import app.serialization.GenericValueSerializerProvider
import app.serialization.JsonProvider
import O4.ThrowableSerializer
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/**
 * Shared implementation of several single-argument actions; [classId] selects the action
 * and [captured] holds the value it works on.
 */
class ConfigAction(val captured: Any?, val classId: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        // Any classId other than 0 or 1 falls to the audio branch.
        when (classId) {
            0 -> {
                val builder = arg as NavOptionsBuilder
                val route: String = (captured as Destination).route
                // With inclusive set, the route itself is also removed from the back stack, not
                // only the entries above it.
                builder.popUpTo(route) {
                    inclusive = true
                }
                return Unit
            }
            1 -> {
                val builder = arg as JsonBuilder
                // These flags let decoding skip unknown fields, accept non-strict JSON and replace
                // invalid values with defaults instead of failing.
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.allowStructuredMapKeys = true
                builder.coerceInputValues = true
                val provider = captured as JsonProvider
                // A new module is built on each call, combining these contextual serializers with
                // the provider's own module.
                builder.serializersModule = SerializersModule {
                    contextual(ContextualValue::class, ContextualValueSerializer(provider))
                    contextual(Throwable::class, ThrowableSerializer)
                    contextual(Long::class, AppLongSerializer)
                    contextual(GenericValue::class, GenericValueSerializerProvider(0))
                    contextual(GenericEntry::class, GenericEntrySerializerProvider(0))
                    include(provider.serializersModule)
                }
                return Unit
            }
            else -> {
                val audio = arg as AudioModuleVo
                val viewModel = captured as ObtaZaViewModel
                // The work runs on the view model's IO dispatcher and is cancelled with its scope;
                // invoke returns before it finishes.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.quaroTixAudio(audio)
                }
                return Unit
            }
        }
    }
}
