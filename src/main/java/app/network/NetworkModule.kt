package app.network

/**
 * The network module the app component builds its Retrofit clients with (see NetworkProviders).
 */
class NetworkModule
