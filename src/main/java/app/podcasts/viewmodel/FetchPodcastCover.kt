package app.podcasts.viewmodel

/** Fetches the podcasts again: the retry of the fetch the view model starts in init. */
suspend fun PodcastsListViewModel.fetchPodcastCover() = fetchPodcasts()
