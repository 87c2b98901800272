package app.api

import app.author.radio.AuthorRadioDataSource

/** The component's name for the cover screens' repository. */
typealias ApiRepository = AuthorRadioDataSource
