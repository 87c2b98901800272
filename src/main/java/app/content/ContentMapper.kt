/*
 * Converts remote detail DTOs into *Bo domain models and supplies small shared helpers for error
 * screens, weekday names and back-press handling in Compose. Each mapper swaps every null DTO
 * field for a fixed default (0, empty string, false, an empty list or a default-constructed Bo),
 * so callers never receive nulls. Nested category, author, date and content-model parts are
 * converted through DtoMappers.
 */
package app.content

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.category.CategoryBo
import app.category.ContentModelsBo
import app.category.FeaturedContentModelsBo
import app.category.PublishedBo
import app.errors.ResultError
import app.mapping.DtoMappers
import app.ui.state.ErrorScreenType
import detail.DetailBo
import detail.DetailModuleBo
import detail.EpisodeDetailBo
import detail.EpisodeDetailModuleBo
import es.raltalix.project.android.data.remote.detail.dto.DetailDto
import es.raltalix.project.android.data.remote.detail.dto.DetailModuleDto
import es.raltalix.project.android.data.remote.detail.dto.EpisodeDetailDto
import java.util.Calendar
import java.util.TimeZone

/**
 * Mappers de DTOs de la capa de datos a modelos de dominio internos (*Bo),
 * junto con utilidades compartidas.
 */
open class ContentMapper(@JvmField val mode: Int) {

	companion object {

		const val DEFAULT_MODE = 0

		@JvmStatic
		fun ResultError.toErrorType(): ErrorScreenType {

			// This when has no else branch. A new ResultError subtype makes it non-exhaustive, and
			// compilation fails until that subtype is mapped here.
			return when (this) {
				is ResultError.ConnectionError -> ErrorScreenType.CONNECTION_ERROR
				is ResultError.DataParseError  -> ErrorScreenType.DATA_PARSER_ERROR
				is ResultError.GenericError    -> ErrorScreenType.CUSTOM_ERROR
				is ResultError.LocalNotFoundError   -> ErrorScreenType.LOCAL_NOT_FOUND_ERROR
				is ResultError.ServerError     -> ErrorScreenType.SERVER_ERROR
				is ResultError.UnknownError    -> ErrorScreenType.UNKNOWN_ERROR
			}

		}

		/** Returns the English name of the current weekday in the Europe/Madrid time zone. */
		@JvmStatic
		fun getTodayName(): String {

			// Because the zone is fixed, the day rolls over at Madrid midnight whatever the device
			// zone is. For example, 23:30 UTC on a winter Sunday is already 00:30 Monday in
			// Madrid, so the result is monday.
			val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"))
			return when (calendar.get(Calendar.DAY_OF_WEEK)) {

				Calendar.MONDAY    -> "monday"
				Calendar.TUESDAY   -> "tuesday"
				Calendar.WEDNESDAY -> "wednesday"
				Calendar.THURSDAY  -> "thursday"
				Calendar.FRIDAY    -> "friday"
				Calendar.SATURDAY  -> "saturday"
				Calendar.SUNDAY    -> "sunday"
				else               -> "monday"

			}

		}

		/**
		 * Keeps a back-press callback registered while this composable is in composition, bound to
		 * the current lifecycle owner and dispatcher.
		 */
		@Composable
		@JvmStatic
		fun BackHandler(enabled: Boolean, onBack: () -> Unit) {

			// The one remembered callback reads the latest onBack through this state, so it never
			// needs to be recreated when the lambda changes.
			val updatedOnBack = rememberUpdatedState(onBack)
			val backCallback = remember {
				object : OnBackPressedCallback(enabled) {
					override fun handleOnBackPressed() {
						updatedOnBack.value()
					}
				}
			}

			// Runs after every successful recomposition, so changing enabled toggles the existing
			// callback instead of registering it again.
			SideEffect { backCallback.isEnabled = enabled }

			// Throws IllegalStateException when the composition provides no
			// OnBackPressedDispatcherOwner.
			val onBackPressedDispatcher: OnBackPressedDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {

				"No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner" }.onBackPressedDispatcher
			val lifecycleOwner = LocalLifecycleOwner.current

			// Keyed on both lifecycleOwner and dispatcher, so a change to either removes the
			// callback and adds it to the new pair. A lifecycle-bound callback is only active
			// while that lifecycle is at least STARTED.
			DisposableEffect(lifecycleOwner, onBackPressedDispatcher) {

				onBackPressedDispatcher.addCallback(lifecycleOwner, backCallback)
				onDispose { backCallback.remove() }

			}

		}

		/** Mapea un [DetailDto] a [DetailBo]; los campos nulos toman valores por defecto. */
		@JvmStatic
		internal fun DetailDto.mapDetail(): DetailBo = DetailBo(
			id           = this.id ?: 0L,
			title        = this.title ?: "",
			sectionType  = this.sectionType ?: "",
			slug         = this.slug ?: "",
			description  = this.description ?: "",
			imageUrl     = this.imageUrl ?: "",
			rrssImageUrl = this.rrssImageUrl ?: "",
			entradilla   = this.entradilla ?: "",
			presentador  = this.presentador ?: "",
			horario      = this.horario ?: "")

		/**
		 * The two trailing positional arguments are 0.0F and false for every module this mapper
		 * builds, whatever the DTO contains.
		 */
		@JvmStatic
		fun DetailModuleDto.mapDetailModule(): DetailModuleBo = DetailModuleBo(
			id            = this.id ?: 0L,
			title         = this.title ?: "",
			slug          = this.slug ?: "",
			template      = this.template ?: "",
			category      = this.category?.let { app.mapping.DtoMappers.toCategory(it) } ?: CategoryBo(),
			readTime      = this.readTime ?: 0,
			mainImageId   = this.mainImageId ?: 0L,
			playAsVideo   = this.playAsVideo ?: false,
			authors       = this.authors?.map { app.mapping.DtoMappers.toAuthor(it) } ?: emptyList(),
			publishedAt   = this.publishedAt?.let { app.mapping.DtoMappers.toPublished(it) } ?: PublishedBo(),
			firstPublishedAt = this.firstPublishedAt?.let { app.mapping.DtoMappers.toPublished(it) } ?: PublishedBo(),
			contentModels = this.contentModels?.let { app.mapping.DtoMappers.toContentModels(it) } ?: ContentModelsBo(),
			0.0F,
			false)

		/**
		 * Folds the modules DTO into one EpisodeDetailModuleBo using only the first title, the
		 * first postTitle and the first mainImageBulletin entry, so later elements are dropped.
		 * For example, bulletins [b1, b2] contribute only b1's content models. An empty or null
		 * list gives an empty string or an empty list.
		 */
		@JvmStatic
		fun EpisodeDetailDto.mapEpisodeDetail(): EpisodeDetailBo = EpisodeDetailBo(
			id         = this.id ?: 0L,
			template         = this.template ?: "",
			slug             = this.slug ?: "",
			categoryId       = this.categoryId ?: 0L,
			categoryTitle         = this.categoryTitle ?: "",
			title            = this.title ?: "",
			publishedAt      = this.publishedAt?.let { app.mapping.DtoMappers.toPublished(it) } ?: PublishedBo(),
			firstPublishedAt = this.firstPublishedAt?.let { app.mapping.DtoMappers.toPublished(it) } ?: PublishedBo(),
			mainImageId      = this.mainImageId ?: 0L,
			playAsVideo      = this.playAsVideo ?: false,
			authors          = this.authors?.map { app.mapping.DtoMappers.toAuthor(it) } ?: emptyList(),
			modules          = this.modules?.let { e ->
				EpisodeDetailModuleBo(
					title = e.title?.firstOrNull()?.content ?: "",
					postTitle = e.postTitle?.firstOrNull()?.content ?: "",
					featuredContentModels = e.mainImageBulletin?.let { it.firstOrNull() }?.contentModelsDto?.map { FeaturedContentModelsBo(id = it.id ?: 0L, type = it.type ?: "") } ?: emptyList())
			} ?: EpisodeDetailModuleBo(),
			contentModels    = this.contentModels?.let { app.mapping.DtoMappers.toContentModels(it) } ?: ContentModelsBo(),
			0.0F,
			false)
	}
}
