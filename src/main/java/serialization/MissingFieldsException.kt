package serialization

import kotlinx.serialization.SerializationException

/** Error personalizado: se producen los campos ausentes. */
class MissingFieldsException(
    val missingFields: ArrayList<String>,
    message: String?,
    cause: MissingFieldsException?,
) : SerializationException(
    message,
    cause,
)
