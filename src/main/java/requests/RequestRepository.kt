package requests

import app.di.AppDependencies
import app.programming2.ProgrammingRepository

/**
 * The programming guide's repository: the day's schedule comes from [repository], fetched on
 * [dispatchers].
 */
class RequestRepository(
    @JvmField val repository: ProgrammingRepository,
    @JvmField val dispatchers: AppDependencies,
)
