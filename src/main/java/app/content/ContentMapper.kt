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
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.C5_2
import com.google.android.gms.internal.measurement.r5_2
import detail.DetailBo
import detail.DetailModuleBo
import detail.EpisodeDetailBo
import detail.EpisodeDetailModuleBo
import es.raltalix.project.android.data.remote.detail.dto.DetailDto
import es.raltalix.project.android.data.remote.detail.dto.DetailModuleDto
import es.raltalix.project.android.data.remote.detail.dto.EpisodeDetailDto
import java.util.Calendar
import java.util.TimeZone
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Mappers de DTOs de la capa de datos a modelos de dominio internos (*Bo),
 * junto con utilidades compartidas.
 */
open class ContentMapper(@JvmField val mode: Int): ValueProvider {

	/**
	 * Mode 0 reads from r5_2. Any other mode reads from B5_2, so every nonzero mode behaves like
	 * INSTANCE_TYPE1.
	 */
	override fun provideValue(): Any? {

		return when (mode) {

			0 -> r5_2.b.get().K0()

			else -> (B5_2.b.a.a as C5_2).zzb()

		}

	}

	companion object {

		const val DEFAULT_MODE = 0

		@JvmField
		val INSTANCE_TYPE0 = ContentMapper(0)
		@JvmField
		val INSTANCE_TYPE1 = ContentMapper(1)

		@JvmStatic
		fun ResultError.toErrorType(): ErrorScreenType {

			// There is no else branch, so this compiles only while the cases cover every
			// ResultError. A new subtype needs its own mapping here.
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

			// The zone is fixed, so near midnight the name can differ from the device's local day.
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

		@Composable
		@JvmStatic
		fun BackHandler(enabled: Boolean, onBack: () -> Unit) {

			// The callback is created once, and this state lets it call the latest onBack without
			// re-registering.
			val updatedOnBack = rememberUpdatedState(onBack)
			val backCallback = remember {
				object : OnBackPressedCallback(enabled) {
					override fun handleOnBackPressed() {
						updatedOnBack.value()
					}
				}
			}

			// Runs after every successful composition, so the callback picks up changes to enabled
			// made after its first composition.
			SideEffect { backCallback.isEnabled = enabled }

			// Throws IllegalStateException when no owner is provided.
			val onBackPressedDispatcher: OnBackPressedDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {

				"No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner" }.onBackPressedDispatcher
			val lifecycleOwner = LocalLifecycleOwner.current

			// Registration is redone when the owner or dispatcher changes, and onDispose removes
			// the old callback first.
			DisposableEffect(lifecycleOwner, onBackPressedDispatcher) {

				onBackPressedDispatcher.addCallback(lifecycleOwner, backCallback)
				onDispose { backCallback.remove() }

			}

		}

		/**
		 * Ejecuta [block] sin despachar; devuelve su resultado, o COROUTINE_SUSPENDED
		 * mientras la corrutina siga pendiente.
		 */
		@JvmStatic
		fun ih.s_2.runSuspendCatching(receiver: ih.s_2, block: suspend ih.s_2.() -> Any?): Any? {
			// The block starts without a dispatcher. A synchronous throw is wrapped as dh.r_2 so
			// it goes through the same state handling as a result.
			val result: Any? = try {
				block.startCoroutineUninterceptedOrReturn(receiver, this)
			} catch (e: Throwable) {
				dh.r_2(false, e)
			}
			if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
			val state = this.R(result)
			// A state equal to dh.s0_2.b means the work is still pending.
			if (state === dh.s0_2.b) return COROUTINE_SUSPENDED
			// A dh.r_2 state holds a Throwable, which is rethrown here.
			if (state is dh.r_2) throw state.a
			return dh.s0_2.a(state)
		}

		/** Mapea un [DetailDto] a [DetailBo]; los campos nulos toman valores por defecto. */
		@JvmStatic
		fun DetailDto.mapDetail(): DetailBo = DetailBo(
			id           = this.id ?: 0L,
			title        = this.title ?: "",
			sectionType  = this.sectionType ?: "",
			slug         = this.slug ?: "",
			description  = this.description ?: "",
			mainImage    = this.mainImage ?: "",
			rrssImage    = this.rrssImage ?: "",
			entradilla   = this.entradilla ?: "",
			presenter    = this.presenter ?: "",
			schedule     = this.schedule ?: "")

		/**
		 * Missing nested values become default-constructed objects, never null. The last two
		 * arguments are always 0.0F and false, whatever the DTO holds.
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
		 * Only the first title and the first postTitle entry are used. A null at any step of
		 * mainImageBulletin yields an empty list.
		 */
		@JvmStatic
		fun EpisodeDetailDto.mapEpisodeDetail(): EpisodeDetailBo = EpisodeDetailBo(
			episodeId         = this.episodeId ?: 0L,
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
					mainImageBulletin = e.mainImageBulletin?.let { it.firstOrNull() }?.contentModelsDto?.map { FeaturedContentModelsBo(id = it.id ?: 0L, type = it.type ?: "") } ?: emptyList())
			} ?: EpisodeDetailModuleBo(),
			contentModels    = this.contentModels?.let { app.mapping.DtoMappers.toContentModels(it) } ?: ContentModelsBo(),
			0.0F,
			false)
	}
}
