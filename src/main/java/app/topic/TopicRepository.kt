package app.topic

import app.di.AppDependencies
import com.google.android.gms.internal.ads.A2_2

/** The topics' repository; the component sets its remote source and dispatchers after building it. */
class TopicRepository {
    lateinit var remoteSource: A2_2
    lateinit var environment: AppDependencies
}
