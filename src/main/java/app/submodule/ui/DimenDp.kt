package app.submodule.ui

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/** The dimension resource [id] as a Dp. */
@Composable
fun dimenDp(@DimenRes id: Int): Dp = dimensionResource(id)
