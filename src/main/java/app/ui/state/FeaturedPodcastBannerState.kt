/*
 * Wraps a required ModuleVo, and with no defaults there is no no-argument constructor.
 */
package app.ui.state

import app.module.ModuleVo

data class FeaturedPodcastBannerState(
    val module: ModuleVo
)
