package app.config

import config.BASE_URL

/** The site address that relative links from the video pages are opened against. */
object AppUrls {
    const val baseUrl = BASE_URL
}
