/*
 * When invoked, picks a share string from the view model's content type, records it in analytics
 * and opens a text share for the current section.
 */
package app.picker

import android.content.Context
import androidx.compose.runtime.State
import app.R
import app.section.SectionType
import app.section.SectionDetailUiState
import app.sectiondetail.SectionDetailViewModel
import app.util2.AppUtils

class SectionMessageAction(
    private val viewModel: SectionDetailViewModel,
    private val context: Context,
    private val sectionState: State<SectionDetailUiState>
) : Function0<Unit> {
    override operator fun invoke() {
        val contentType = viewModel.contentType
        val sectionMessage = when (contentType) {
            // Only these two types get this string; every other type falls back to the second.
            SectionType.PROGRAM, SectionType.RAMAZAN -> R.string.article_section_share_text
            else -> R.string.hadith_and_booklet_section_share_text
        }
        viewModel.analytics.trackShare(context.getString(sectionMessage))
        // Analytics gets the unformatted template, while the share formats in the slug read at
        // invocation time.
        AppUtils.shareText(context, context.getString(sectionMessage, sectionState.value.sectionSlug))
    }
}
