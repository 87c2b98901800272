package app.menu2

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.menu.kinds.MenuKinds
import app.menu.model.MenuItemModel
import app.navigation.Screen
import app.navigation.extensions.navigateToScreen
import app.navigation.extensions.navigateWithArgs
import com.squareup.moshi.Moshi
import es.raltalix.project.android.navigation.argument.QuariFenArguments
import es.raltalix.project.android.navigation.argument.WebViewArguments

/** The "Más" menu: the titles of its items; a tap opens what the item's kind names. */
@Composable
fun MenuScreen(onItemClick: (MenuItemModel) -> Unit, viewModel: MenuViewModel = hiltViewModel()) {
    val state by viewModel.menuState.collectAsState()
    LazyColumn {
        items(state.items) { item ->
            Text(item.title, Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp))
        }
    }
}

/**
 * Opens [item]: its kind's screen; the news kinds the front page of its API id; the page kinds the
 * web page at its link. An item of no known kind does nothing.
 */
fun NavController.openMenuItem(item: MenuItemModel) {
    when (item.kind) {
        MenuKinds.CONTINUE_LISTENING -> navigateToScreen(Screen.KeepListening)
        MenuKinds.SCHEDULE -> navigateToScreen(Screen.Programming)
        MenuKinds.LOCAL_STATIONS -> navigateToScreen(Screen.Stations)
        MenuKinds.SETTINGS -> navigateToScreen(Screen.Settings)
        MenuKinds.DOWNLOADS -> navigateToScreen(Screen.DownloadedMedia)
        MenuKinds.NEWS, MenuKinds.RELIGION_NEWS, MenuKinds.TV_NEWS -> navigateWithArgs(
            Screen.QuariFen.route,
            Bundle().apply { putString("front_pages_args", Moshi.Builder().build().adapter(QuariFenArguments::class.java).toJson(QuariFenArguments(item.title, item.link, item.icon, item.apiId))) }
        )
        MenuKinds.FOLLOW_US, MenuKinds.OTHER_APPS, MenuKinds.LEGAL -> navigateWithArgs(
            Screen.WebView.route,
            Bundle().apply { putString("web_view_args", WebViewArguments(item.title, item.link).toJson()) }
        )
        null -> {}
    }
}
