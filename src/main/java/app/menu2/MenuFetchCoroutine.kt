/*
 * Loads the side menu into MenuViewModel's menuState. It builds a MenuRepository from
 * menuProvider.component and collects its menu flow. Each success result replaces the items with
 * the fetched ones, mapped to MenuItemModel. An error logs a line and replaces the items with a
 * fixed list of eleven entries, so the menu is never left empty after a failure. Both branches use
 * state.copy, so other fields of the menu state are kept, and the latest result always wins.
 */
package app.menu2

import androidx.lifecycle.viewModelScope
import app.menu.kinds.MenuKinds
import app.menu.model.MenuItemModel
import app.menu.repository.MenuRepository
import fetch.FetchResult
import app.section.SectionKind
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each call launches its own coroutine in viewModelScope and creates a fresh repository. The
 * returned Job can be cancelled to stop collecting; otherwise collection ends only when the
 * ViewModel scope is cancelled.
 */
internal fun MenuViewModel.fetchMenu() = viewModelScope.launch {

    // Access Dependencies
    val component = menuProvider.component

    // Launch fetch menu
    MenuRepository(component.dependencies, component).menuDataSource.getMenu().collectLatest { result ->
        when (result) {
            // Fetch success
            is FetchResult.FetchSuccess -> menuState.update { state ->
                state.copy(items = result.data.map { item ->
                    MenuItemModel(
                        id = item.menuId,
                        title = item.title,
                        subtitle = item.subtitle,
                        link = item.link,
                        icon = item.icon,
                        background = item.background,
                        apiId = item.apiId,
                        kind = SectionKind.entries.find {
                            // The first enum entry whose name matches ignoring case is used. For
                            // example, a kind of "news" would match an entry named NEWS if
                            // SectionKind has one. With no match, or a null kind, find returns
                            // null, so kind ends up null.
                            it.name.equals(item.kind, ignoreCase = true)
                        }
                    )
                })
            }

            // Fetch Error
            is FetchResult.FetchError -> {
                // Only a fixed message is logged; the error's details are not included.
                Timber.tag("MenuViewModel").e("FetchMenuFailed")
                // This replaces the whole item list, discarding any items an earlier success
                // stored. Entries appear in list order, not id order: 210 comes first and 209 sits
                // after 205. Only the last three entries carry a web page link; the rest have an
                // empty link.
                menuState.update { state ->
                    state.copy(
                        items = listOf(
                            MenuItemModel(
                                id = 210,
                                title = "SIGUE ESCUCHANDO",
                                subtitle = "Continua disfrutando de tu contenido donde lo dejaste",
                                link = "",
                                kind = MenuKinds.CONTINUE_LISTENING
                            ),
                            MenuItemModel(
                                id = 200,
                                title = "PROGRAMACIÓN",
                                subtitle = "Consulta qué día y a qué hora emitimos en directo tu programa favorito.",
                                link = "",
                                kind = MenuKinds.SCHEDULE
                            ),
                            MenuItemModel(
                                id = 201,
                                title = "EMISORAS LOCALES",
                                subtitle = "Selecciona tu emisora local favorita",
                                link = "",
                                kind = MenuKinds.LOCAL_STATIONS
                            ),
                            MenuItemModel(
                                id = 202,
                                title = "NOTICIAS",
                                subtitle = "Titulares del día de ondas.example",
                                link = "",
                                kind = MenuKinds.NEWS
                            ),
                            MenuItemModel(
                                id = 203,
                                title = "FE Y VIDA",
                                subtitle = "Titulares del día de las noticias de religión",
                                link = "",
                                kind = MenuKinds.RELIGION_NEWS
                            ),
                            MenuItemModel(
                                id = 204,
                                title = "CANAL DIEZ",
                                subtitle = "Titulares del equipo de noticias del canal de televisión.",
                                link = "",
                                kind = MenuKinds.TV_NEWS
                            ),
                            MenuItemModel(
                                id = 205,
                                title = "AJUSTES",
                                subtitle = "Notificaciones, contenido descargado y mucho más.",
                                link = "",
                                kind = MenuKinds.SETTINGS
                            ),
                            MenuItemModel(
                                id = 209,
                                title = "CONTENIDO DESCARGADO",
                                subtitle = "Escucha y gestiona tu contenido disponible offline.",
                                link = "",
                                kind = MenuKinds.DOWNLOADS
                            ),
                            MenuItemModel(
                                id = 206,
                                title = "SÍGUENOS",
                                subtitle = "Estamos en todas las redes sociales y plataformas digitales.",
                                link = "https://pre.ondas.example/page/siguenos.html",
                                kind = MenuKinds.FOLLOW_US
                            ),
                            MenuItemModel(
                                id = 207,
                                title = "OTRAS APPS",
                                subtitle = "Somos mucho más que ONDAS.",
                                link = "https://pre.ondas.example/page/otras-apps.html",
                                kind = MenuKinds.OTHER_APPS
                            ),
                            MenuItemModel(
                                id = 208,
                                title = "COND. LEGALES Y CONTACTO",
                                subtitle = "Consulta las condiciones legales y de privacidad y cómo contactar con la emisora.",
                                link = "https://pre.ondas.example/page/aviso-legal.html",
                                kind = MenuKinds.LEGAL
                            )
                        )
                    )
                }
            }
        }
    }
}
