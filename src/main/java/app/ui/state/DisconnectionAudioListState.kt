/*
 * Immutable wrapper over a ModuleVo, so changes are made by copy, not mutation.
 */
package app.ui.state

import app.module.ModuleVo

data class DisconnectionAudioListState(val module: ModuleVo)
