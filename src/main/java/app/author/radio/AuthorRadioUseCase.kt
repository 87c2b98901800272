package app.author.radio

import app.content.CoverFetchAdapter

/**
 * The home feed's use case: [source] loads the home covers; [api] and [classId] are held as the
 * caller builds it.
 */
class AuthorRadioUseCase(
    val api: CoverFetchAdapter,
    val source: AuthorRadioDataSource,
    val classId: Int,
)
