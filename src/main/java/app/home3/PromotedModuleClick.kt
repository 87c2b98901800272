package app.home3

import androidx.compose.runtime.staticCompositionLocalOf
import app.data.module.PromotedModule

/**
 * Where a promoted module's link goes from the rows of a module list: the home hands its
 * onClickPromotedModule down to its list; any other list ignores the link (NonNullUnitAction).
 */
val LocalPromotedModuleClick = staticCompositionLocalOf<(PromotedModule) -> Unit> { NonNullUnitAction() }
