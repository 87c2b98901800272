package app.menu2

import androidx.lifecycle.ViewModel
import app.menu.MenuUiState
import app.menu.repository.MenuDataSource
import kotlinx.coroutines.flow.MutableStateFlow

/** The "Más" menu: its items are fetched when it opens; a failed fetch shows the built-in menu. */
class MenuViewModel(@JvmField val menuProvider: MenuProvider) : ViewModel() {

    val menuState = MutableStateFlow(MenuUiState())

    init {
        fetchMenu()
    }
}

/** The menu's data source as the component hands it to the view model. */
class MenuProvider(@JvmField val component: MenuDataSource)
