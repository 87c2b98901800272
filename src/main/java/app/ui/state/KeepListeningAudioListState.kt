/*
 * Immutable data class carrying a single required ModuleVo value.
 */
package app.ui.state

import app.module.ModuleVo

data class KeepListeningAudioListState(val module: ModuleVo)
