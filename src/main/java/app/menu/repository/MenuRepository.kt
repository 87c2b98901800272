package app.menu.repository

import app.di.AppDependencies
import app.response.RemoteResponse
import app.view.MenuLoader
import menu.MenuItem

/** The menu's repository: the dispatchers and the data source the menu view model reads. */
class MenuRepository(@JvmField val dependencies: AppDependencies, @JvmField val menuDataSource: MenuDataSource)

/** The menu endpoint through [loader]; [dependencies] are the dispatchers its fetch runs on. */
class MenuDataSource(@JvmField val dependencies: AppDependencies, @JvmField val loader: MenuLoader) {

    /** The menu's items: one remote fetch per collection, on the io dispatcher. */
    internal fun getMenu() = object : RemoteResponse<List<MenuItem>>(dependencies) {
        @Suppress("UNCHECKED_CAST")
        override suspend fun fetchRemote(): List<MenuItem> = loader.loadMenu() as List<MenuItem>
    }.flowHolder
}
