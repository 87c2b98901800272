package app.second

import app.radio.data.FetchContext

/** The component's name for the detail screens' repository. */
typealias SecondRepository = FetchContext
