/*
 * Builds ten list view models, each over the rule's api through its own source. For each one, it
 * waits until the state shows a non-empty list or an active error, and records true only for a
 * list with no error. shown() reaches the state without knowing its type: it reflects over the
 * view model for a StateFlow, then over the state's fields. The final map comparison reports every
 * list that failed in one message.
 */
package app.stations

import testing.AppWiring
import testing.ViewModelBackend
import android.app.Application
import androidx.lifecycle.ViewModel
import app.audio.RenneVanSource
import app.beldanor.BeldaNorViewModel
import app.calls.ApiRepositoryCall
import app.components.ApiRepositoryRequest
import app.dordanix.repo.DordaNixRepository
import app.dordanix.viewmodel.DordaNixViewModel
import app.dorreno.viewmodel.DorreNoViewModel
import app.fendenix.viewmodel.FendenixMotelViewModel
import app.interviews.viewmodel.InterviewsViewModel
import app.obtaza.ObtaZaViewModel
import app.queries.ApiRepositoryQuery
import app.ui.state.ApiRepositoryLoader
import app.view.MenuLoader
import brarilio.BrarilioViewModel
import com.google.android.gms.internal.ads.Ln
import dratevex.viewmodel.DrateVexViewModel
import feature.rac.viewmodel.RACListViewModel
import feature.tdj.viewmodel.TdjViewModel
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import places.PlacesUseCase
import source.PartidazoContentSource

/**
 * The shows' cover lists: each view model as the view-model component builds it, against the
 * backend's cover groups; each must come to show modules and no error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoverListsTest {

    @get:Rule
    val backend = ViewModelBackend()

    /** The first non-empty list in the view model's state, and whether its error is active. */
    private fun shown(viewModel: ViewModel): Pair<Int, Boolean> {
        // It looks first for a public no-argument method whose return type is a StateFlow, then
        // for the first declared StateFlow field, made accessible. If neither exists, first()
        // throws NoSuchElementException.
        val flow = viewModel.javaClass.methods.firstOrNull { it.parameterCount == 0 && StateFlow::class.java.isAssignableFrom(it.returnType) }
            ?.invoke(viewModel)
            ?: viewModel.javaClass.declaredFields.first { StateFlow::class.java.isAssignableFrom(it.type) }.also { it.isAccessible = true }.get(viewModel)
        // A null state value fails here with a NullPointerException.
        val state = (flow as StateFlow<*>).value!!
        var size = 0
        var error = false
        for (field in state.javaClass.declaredFields) {
            field.isAccessible = true
            val value = field.get(state)
            // Only the first non-empty list sets size, because empty lists leave it at 0 and the
            // search goes on. For example, fields holding an empty list, then 3 items, then 5
            // items give 3.
            if (value is List<*> && size == 0) size = value.size
            // Every state needs a non-null errorState field with an isErrorActive method; it is
            // called reflectively and read as a Boolean.
            if (field.name == "errorState") error = value!!.javaClass.getMethod("isErrorActive").invoke(value) as Boolean
        }
        return size to error
    }

    @Test
    fun eachShowListShowsItsCovers() {
        val api = backend::api
        val (player, ads, d) = Triple(backend.player, backend.ads, backend.dispatcher)
        // The builders are lambdas, so each view model is created only when its turn comes in the
        // loop. linkedMapOf keeps this order for both the building and the report.
        val lists = linkedMapOf<String, () -> ViewModel>(
            "audios" to { RACListViewModel(PlacesUseCase(api()), player, ads, d) },
            "Tdj" to { TdjViewModel(ApiRepositoryCall(api()), player, ads, d) },
            "Brarilio" to { BrarilioViewModel(PartidazoContentSource(api()), player, ads, d) },
            "ObtaZa" to { ObtaZaViewModel(d, player, ads, ApiRepositoryQuery(api())) },
            "FendenixMotel" to { FendenixMotelViewModel(d, player, ads, ApiRepositoryRequest(api(), 8)) },
            "BeldaNor" to { BeldaNorViewModel(ApiRepositoryLoader(api()), player, ads, d) },
            "DJs" to { DordaNixViewModel(DordaNixRepository(api()), player, ads, d) },
            "DrateVex" to { DrateVexViewModel(Ln(api()), player, ads, d) },
            "DorreNo" to { DorreNoViewModel(RenneVanSource(api()), player, ads, d) },
            "interviews" to { InterviewsViewModel(d, MenuLoader(api()), player, ads) },
        )
        val results = lists.mapValues { (_, build) ->
            val viewModel = build()
            // Either outcome ends the wait, so a list that fails does not go on waiting for
            // modules.
            AppWiring.settle { shown(viewModel).let { it.first > 0 || it.second } }
            shown(viewModel).let { it.first > 0 && !it.second }
        }
        // Expecting true for every key makes the failure message show which lists came out false.
        assertEquals(lists.keys.associateWith { true }, results)
    }
}
