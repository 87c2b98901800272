package app.beldanor

/** Fetches the covers again: the retry of the fetch the view model starts in init. */
suspend fun BeldaNorViewModel.fetchCovers() = fetchCover()
