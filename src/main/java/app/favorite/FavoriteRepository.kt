package app.favorite

import app.fetchprovider.FetchProvider

/**
 * The station screen's name for the main station's streaming schedule use case the component
 * hands it (see fetchMainStreamingByDay beside FetchMainStreamingJob).
 */
typealias FavoriteRepository = FetchProvider
