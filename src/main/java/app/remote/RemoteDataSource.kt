package app.remote

import app.di.AppDependencies
import com.google.android.gms.internal.cast.A_2

/** The football data's remote source ([source]) and the dispatchers its calls run on. */
class RemoteDataSource(@JvmField val source: A_2, @JvmField val dependencies: AppDependencies)
