package remote

import app.di.AppDependencies
import data.remote.appconfig.AppConfigRemoteDataSourceImpl

/** The app config's repository: its remote source and the dispatchers the fetch runs on. */
class AppConfigFetcherHolder(
    val remoteSource: AppConfigRemoteDataSourceImpl,
    val dependencies: AppDependencies,
)
