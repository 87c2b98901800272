package updates

import app.fenraro.ProviderHolder

/** The what's-new repository: its remote source and the dispatchers it runs on, as the what's-new fetch reads them. */
typealias UpdateRepository = ProviderHolder
