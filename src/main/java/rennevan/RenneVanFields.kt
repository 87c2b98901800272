package rennevan

// A recommended audio's fields as the full player's list checks them, read as MediaItemFactory.fromContent
// plays the audio: its image, its track's address, its program (the category: id and title) with the
// program's parent title as its description, and the category's title as its name.

val RenneVanVo.imageUrl: String get() = image

val RenneVanVo.audioUrl: String get() = track.track

val RenneVanVo.program: RenneVanCategoryVo get() = category

val RenneVanVo.description: String get() = category.parentTitle

val RenneVanCategoryVo.name: String get() = title
