package app.author.radio

import app.audio5.AudioCompletedRepository
import app.content.CoverFetchAdapter
import app.data.progress.AudioProgressRepository
import app.di.AppDependencies

/**
 * The cover screens' repository: the covers come from [remote], and the loaders mark author-radio
 * items with the listening progress from [progressRepository] and the completions from
 * [audioCompletedRepository].
 */
class AuthorRadioDataSource(
    val remote: CoverFetchAdapter,
    val progressRepository: AudioProgressRepository,
    val audioCompletedRepository: AudioCompletedRepository,
    val dependencies: AppDependencies,
)
