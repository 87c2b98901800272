/*
 * Renders a navigation drawer in Jetpack Compose. DrawerContent fills the space it is given with a
 * coloured Surface and passes every click callback to NavigationDrawerItems, which stacks one row
 * per Screen in a fixed order. Each row is a DrawerItem that places an icon next to a label. A
 * when over the Screen picks both the icon and the label, and itemColor tints both according to
 * whether that Screen equals state.selected. Nothing here holds state: the caller owns the
 * selected screen and decides what each click does, so the drawer changes only when a new
 * DrawerContentState or new callbacks arrive.
 */
package app.radio.drawer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import navigation.DrawerContentState
import navigation.Screen
import app.theme.ConfigProvider
import app.theme.sp

/**
 * Public entry point for the drawer. The callbacks are forwarded by name, so the order of the
 * parameter list (Settings before Tdj, for example) has no effect on which row gets which callback
 * or on the order of the rows.
 */
@Composable
fun DrawerContent(
    state: DrawerContentState,
    onClickHome: () -> Unit,
    onClickRaC: () -> Unit,
    onClickPodcast: () -> Unit,
    onClickStations: () -> Unit,
    onClickSettings: () -> Unit,
    onClickTdj: () -> Unit,
    onClickBrarilio: () -> Unit,
    onClickResults: () -> Unit,
    onClickObtaZa: () -> Unit,
    onClickFendenixMotel: () -> Unit,
    onClickBeldaNor: () -> Unit,
    onClickDJs: () -> Unit,
    onClickDrateVex: () -> Unit,
    onClickMateoYAndres: () -> Unit,
    onClickInterviews: () -> Unit
) {
    // The 8.dp padding goes on the item column rather than on the Surface. The background colour
    // therefore reaches every edge while the rows sit inset from it.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(2131100025),
        content = {
            NavigationDrawerItems(
                modifier = Modifier.padding(8.dp),
                state = state,
                onClickHome = onClickHome,
                onClickRaC = onClickRaC,
                onClickPodcast = onClickPodcast,
                onClickStations = onClickStations,
                onClickTdj = onClickTdj,
                onClickBrarilio = onClickBrarilio,
                onClickResults = onClickResults,
                onClickSettings = onClickSettings,
                onClickObtaZa = onClickObtaZa,
                onClickFendenixMotel = onClickFendenixMotel,
                onClickBeldaNor = onClickBeldaNor,
                onClickDJs = onClickDJs,
                onClickDrateVex = onClickDrateVex,
                onClickMateoYAndres = onClickMateoYAndres,
                onClickInterviews = onClickInterviews
            )
        }
    )
}

/**
 * Lays out the rows. The modifier parameter defaults to an empty Modifier and lets the caller add
 * spacing. fillMaxSize is chained after the caller's modifier, so the column fills whatever space
 * is left inside that padding.
 */
@Composable
private fun NavigationDrawerItems(
    modifier: Modifier = Modifier,
    state: DrawerContentState,
    onClickHome: () -> Unit,
    onClickRaC: () -> Unit,
    onClickPodcast: () -> Unit,
    onClickStations: () -> Unit,
    onClickSettings: () -> Unit,
    onClickTdj: () -> Unit,
    onClickBrarilio: () -> Unit,
    onClickResults: () -> Unit,
    onClickObtaZa: () -> Unit,
    onClickFendenixMotel: () -> Unit,
    onClickBeldaNor: () -> Unit,
    onClickDJs: () -> Unit,
    onClickDrateVex: () -> Unit,
    onClickMateoYAndres: () -> Unit,
    onClickInterviews: () -> Unit
) {
    // The top-to-bottom order of the fifteen DrawerItem calls below is the on-screen order,
    // independent of the parameter order. Each selected flag is a plain equality test against the
    // single state.selected value, so at most one row is highlighted. If selected matches none of
    // these screens, no row is highlighted.
    Column(modifier = modifier.fillMaxSize()) {
            // Worked case: when state.selected is Screen.PODCAST, this row gets false and only the
            // PODCAST row further down gets true.
            DrawerItem(
                screen = Screen.HOME,
                selected = state.selected == Screen.HOME,
                onClick = onClickHome
            )
            DrawerItem(
                screen = Screen.RACE,
                selected = state.selected == Screen.RACE,
                onClick = onClickRaC
            )
            DrawerItem(
                screen = Screen.PODCAST,
                selected = state.selected == Screen.PODCAST,
                onClick = onClickPodcast
            )
            DrawerItem(
                screen = Screen.TDJ,
                selected = state.selected == Screen.TDJ,
                onClick = onClickTdj
            )
            DrawerItem(
                screen = Screen.BRARILIO,
                selected = state.selected == Screen.BRARILIO,
                onClick = onClickBrarilio
            )
            DrawerItem(
                screen = Screen.RESULTS,
                selected = state.selected == Screen.RESULTS,
                onClick = onClickResults
            )
            DrawerItem(
                screen = Screen.OBTA_ZA,
                selected = state.selected == Screen.OBTA_ZA,
                onClick = onClickObtaZa
            )
            DrawerItem(
                screen = Screen.FENDENIX_MOTEL,
                selected = state.selected == Screen.FENDENIX_MOTEL,
                onClick = onClickFendenixMotel
            )
            DrawerItem(
                screen = Screen.BELDA_NOR,
                selected = state.selected == Screen.BELDA_NOR,
                onClick = onClickBeldaNor
            )
            DrawerItem(
                screen = Screen.DJS,
                selected = state.selected == Screen.DJS,
                onClick = onClickDJs
            )
            DrawerItem(
                screen = Screen.DRATE_VEX,
                selected = state.selected == Screen.DRATE_VEX,
                onClick = onClickDrateVex
            )
            DrawerItem(
                screen = Screen.MATEO_Y_ANDRES,
                selected = state.selected == Screen.MATEO_Y_ANDRES,
                onClick = onClickMateoYAndres
            )
            DrawerItem(
                screen = Screen.INTERVIEWS,
                selected = state.selected == Screen.INTERVIEWS,
                onClick = onClickInterviews
            )
            // Stations and Settings come after all the other rows, so they sit at the bottom of
            // the column.
            DrawerItem(
                screen = Screen.STATIONS,
                selected = state.selected == Screen.STATIONS,
                onClick = onClickStations
            )
            DrawerItem(
                screen = Screen.SETTINGS,
                selected = state.selected == Screen.SETTINGS,
                onClick = onClickSettings
            )
    }
}

/**
 * Draws one row and connects its click to the caller's callback. The row keeps no local selection
 * state; the highlight comes only from the selected argument.
 */
@Composable
private fun DrawerItem(
    screen: Screen,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Modifiers apply from outside in. Because padding comes before clickable, the 2.dp margin
    // lies outside the click and ripple area, and only the inner part of the row responds to taps.
    Row(
        modifier = Modifier.fillMaxWidth().padding(2.dp).clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon comes first and the label second, both centred vertically. Both receive the
        // same selected flag, so they always switch colour together.
        DrawerItemIcon(
            screen = screen,
            selected = selected
        )
        DrawerItemText(
            screen = screen,
            selected = selected
        )
    }
}

/**
 * Chooses a drawable resource for each Screen and tints it with itemColor. Every branch passes an
 * empty contentDescription.
 */
@Composable
fun DrawerItemIcon(screen: Screen, selected: Boolean) {
    // The else branch draws nothing for any Screen not listed above. A row for such a screen would
    // show no icon, leaving the label at the start of the row.
    when (screen) {
        Screen.HOME -> {
            Icon(painterResource(2131231131), contentDescription = "", tint = itemColor(selected))
        }

        Screen.RACE -> {
            Icon(painterResource(2131231312), contentDescription = "", tint = itemColor(selected))
        }

        Screen.PODCAST -> {
            Icon(painterResource(2131231308), contentDescription = "", tint = itemColor(selected))
        }

        Screen.TDJ -> {
            Icon(painterResource(2131231325), contentDescription = "", tint = itemColor(selected))
        }

        Screen.BRARILIO -> {
            Icon(painterResource(2131231150), contentDescription = "", tint = itemColor(selected))
        }

        Screen.RESULTS -> {
            Icon(painterResource(2131231329), contentDescription = "", tint = itemColor(selected))
        }

        Screen.OBTA_ZA -> {
            Icon(painterResource(2131231301), contentDescription = "", tint = itemColor(selected))
        }

        Screen.FENDENIX_MOTEL -> {
            Icon(painterResource(2131231314), contentDescription = "", tint = itemColor(selected))
        }

        Screen.BELDA_NOR -> {
            Icon(painterResource(2131231303), contentDescription = "", tint = itemColor(selected))
        }

        Screen.DJS -> {
            Icon(painterResource(2131231164), contentDescription = "", tint = itemColor(selected))
        }

        Screen.DRATE_VEX -> {
            Icon(painterResource(2131231141), contentDescription = "", tint = itemColor(selected))
        }

        Screen.MATEO_Y_ANDRES -> {
            Icon(painterResource(2131231135), contentDescription = "", tint = itemColor(selected))
        }

        Screen.INTERVIEWS -> {
            Icon(painterResource(2131231089), contentDescription = "", tint = itemColor(selected))
        }

        Screen.STATIONS -> {
            Icon(painterResource(2131231137), contentDescription = "", tint = itemColor(selected))
        }

        Screen.SETTINGS -> {
            Icon(painterResource(2131231152), contentDescription = "", tint = itemColor(selected))
        }

        else -> Unit
    }
}

@Composable
fun DrawerItemText(screen: Screen, selected: Boolean) {
    // Chooses the label string resource for each Screen. Every branch shares the font from
    // ConfigProvider.getStationStyle() and sizes given as sp(11) and sp(13). Only HOME, RACE and
    // TDJ stretch the Text with fillMaxWidth; the others wrap their content. Labels without
    // maxLines can wrap onto more lines, each with the given line height.
    when (screen) {
        Screen.HOME -> {
            Text(text = stringResource(2131886956), modifier = Modifier.fillMaxWidth(), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13))
        }

        Screen.RACE -> {
            Text(text = stringResource(2131886966), modifier = Modifier.fillMaxWidth(), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13))
        }

        Screen.PODCAST -> {
            Text(text = stringResource(2131886965), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13))
        }

        Screen.TDJ -> {
            Text(text = stringResource(2131886884), modifier = Modifier.fillMaxWidth(), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13))
        }

        Screen.BRARILIO -> {
            Text(text = stringResource(2131886962), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13))
        }

        Screen.RESULTS -> {
            Text(text = stringResource(2131886970), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13))
        }

        Screen.OBTA_ZA -> {
            Text(text = stringResource(2131886963), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13))
        }

        Screen.FENDENIX_MOTEL -> {
            Text(text = stringResource(2131886967), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13))
        }

        Screen.BELDA_NOR -> {
            Text(text = stringResource(2131886964), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13))
        }

        Screen.DJS -> {
            // DJS is one of three labels, together with DRATE_VEX and SETTINGS, capped at one
            // line. Text longer than the row is cut with an ellipsis instead of wrapping.
            Text(text = stringResource(2131886968), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13), overflow = TextOverflow.Ellipsis, maxLines = 1)
        }

        // Same single-line rule as DJS, so a long DRATE_VEX label keeps the row at one line
        // height.
        Screen.DRATE_VEX -> {
            Text(text = stringResource(2131886959), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13), overflow = TextOverflow.Ellipsis, maxLines = 1)
        }

        Screen.MATEO_Y_ANDRES -> {
            Text(text = stringResource(2131886957), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13))
        }

        Screen.INTERVIEWS -> {
            Text(text = stringResource(2131886954), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13))
        }

        Screen.STATIONS -> {
            Text(text = stringResource(2131886958), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13))
        }

        // SETTINGS is the last listed case and is also limited to one ellipsized line.
        Screen.SETTINGS -> {
            Text(text = stringResource(2131886961), color = itemColor(selected), fontFamily = ConfigProvider.getStationStyle(), fontSize = sp(11), lineHeight = sp(13), overflow = TextOverflow.Ellipsis, maxLines = 1)
        }

        else -> Unit
    }
}

// Text and icon color of a drawer item, depending on whether it is selected.
@Composable
fun itemColor(selected: Boolean): Color =
    if (selected) colorResource(2131100052)
    else colorResource(2131100053)
