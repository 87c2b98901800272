/*
 * Shows the module list as a vertically scrolling LazyColumn with a header row on top. Spacing,
 * padding and background color come from resources. The row builder is a HeaderListContent kept in
 * a remember slot, so LazyColumn gets the same builder until one of its inputs changes.
 */
@file:JvmName("ModuleListKt2")
package app.home3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.data.audio.AudioModuleVo
import app.module.ModuleVo
import app.section.SectionType

/**
 * Callbacks default to no-ops. The onOpen default is remembered, so one NoOpTwoArgAction instance
 * persists across recompositions.
 */
@Composable
fun ModuleList(
    header:ComposableLambda,
    onClickModule:(Long, SectionType) -> Unit,
    modules:List<ModuleVo>,
    onItemClick:(AudioModuleVo) -> Unit,
    onRetry:() -> Unit = { },
    onBannerClick:(String?) -> Unit = { },
    title:String = "",
    onRefresh:() -> Unit = { },
    onOpen:(Int, ModuleVo) -> Unit = remember { NoOpTwoArgAction() }
)
{
    // The UriHandler from the composition is handed down to the rows so they can open links.
    val context = LocalUriHandler.current
    // Rows are separated by a fixed gap read from a dimension resource.
    val verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165763))
    // A single value pads all four sides of the list content equally.
    val contentPadding = PaddingValues(dimensionResource(2131166396))
    val modifier = Modifier.background(colorResource(2131100002), RectangleShape)
    // The row builder is recreated only when onOpen, modules, onClickModule, onItemClick,
    // context, header, onRetry, onBannerClick or onRefresh change.
    val content = remember(onOpen, modules, onClickModule, onItemClick, context, header, onRetry, onBannerClick, onRefresh) {
        HeaderListContent(
            modules,
            header,
            onClickModule,
            onItemClick,
            onRetry,
            onBannerClick,
            context,
            onRefresh,
            onOpen
        )
    }
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        content = content
    )
}
