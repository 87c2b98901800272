/*
 * Pairs a NewsVo and a SubModuleVo, each defaulting to a new instance on every construction.
 */
package app.ui.state

import app.module.SubModuleVo
import app.news.NewsVo

data class HeadlineState(
    val new: NewsVo = NewsVo(),
    val module: SubModuleVo = SubModuleVo()
)
