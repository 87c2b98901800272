package app.types

/**
 * Kind of a content model a cover refers to, matched by its lower-cased name against the type the
 * backend sends; anything else is UnKnown.
 */
enum class MediaType {
    Image,
    Audio,
    Video,
    Page,
    Category,
    UnKnown
}
