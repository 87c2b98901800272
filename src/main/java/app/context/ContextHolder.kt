package app.context

import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * Holds the module that gives the app component the application context.
 */
class ContextHolder(@JvmField val contextModule: ApplicationContextModule)
