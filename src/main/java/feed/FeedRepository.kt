package feed

import app.di.AppDependencies
import app.view.MenuLoader

/** The news feed's repository over [source]; [classId] picks its role. */
class FeedRepository(@JvmField val classId: Int, @JvmField val source: MenuLoader, @JvmField val dependencies: AppDependencies)
