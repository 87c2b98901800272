/*
 * Serializes and deserializes values of a class by looking up, at each call, the serializer
 * registered for that class in the encoder's or decoder's serializers module, rather than fixing
 * one when the adapter is built. The descriptor is a contextual-kind descriptor tied to the class.
 * Both directions run the same lookup and then hand the real work to the serializer they find.
 */
package serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.serializerNotRegistered
import kotlin.reflect.KClass

/**
 * Serializador contextual: obtiene del módulo del codificador o decodificador
 * el serializador registrado para la clase serializable.
 */
@OptIn(InternalSerializationApi::class)
class ContextSerializerAdapter<T : Any>(
    private val serializableClass: KClass<T>,
) : KSerializer<T> {

    // (1) Serializadores de los argumentos de tipo (ninguno).
    private val serializers: List<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY.toList()

    // (2) Descriptor contextual ligado a la clase serializable.
    override val descriptor: SerialDescriptor =
        ContextDescriptor(
            buildSerialDescriptor(
                "kotlinx.serialization.ContextualSerializer",
                SerialKind.CONTEXTUAL,
            ) { },
            serializableClass,
        )

    // (3) Serialización
    override fun serialize(encoder: Encoder, value: T) {
        val module = encoder.serializersModule
        // The lookup passes an empty list of type-argument serializers. When the module has no
        // entry for the class, serializerNotRegistered throws instead of returning, so the cast
        // below never receives null.
        val serializer = module.getContextual(serializableClass, serializers)
            ?: serializableClass.serializerNotRegistered()

        // The module hands back a serializer not typed for T, so it is cast to KSerializer<T>. The
        // cast holds because the entry was registered for serializableClass.
        @Suppress("UNCHECKED_CAST") encoder.encodeSerializableValue(serializer as KSerializer<T>, value)
    }

    // (4) Deserialización
    override fun deserialize(decoder: Decoder): T {
        val module = decoder.serializersModule
        // Same lookup as in serialize, so with the same module a value is written and read back
        // through the same registered serializer.
        val serializer = module.getContextual(serializableClass, serializers)
            ?: serializableClass.serializerNotRegistered()

        @Suppress("UNCHECKED_CAST") return decoder.decodeSerializableValue(serializer as KSerializer<T>)
    }
}
