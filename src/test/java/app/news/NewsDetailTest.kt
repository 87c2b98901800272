/*
 * Checks that the news detail view model, given the id of the second item in the backend's news
 * list, settles on a state whose id, title and subtitle match that item. The test reads the list
 * straight through the Retrofit client's call factory. It then builds the view model over a
 * repository on the same Retrofit and the rule's dispatcher, and polls its state flow until the
 * detail arrives.
 */
package app.news

import testing.AppWiring
import testing.ViewModelBackend
import android.app.Application
import app.news.detail.NewsDetailViewModel
import app.view.MenuLoader
import dispatch.DispatcherProvider
import feed.FeedRepository
import feedapi.FeedService
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The news detail dialog: the view model as the view-model component builds it (branch 22). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsDetailTest {

    @get:Rule
    val backend = ViewModelBackend()

    @Test
    fun dialogShowsTheChosenNews() {
        val retrofit = backend.retrofit
        // The second news item of the backend's list, as the list shows it.
        val listed = JSONObject(retrofit.callFactory().newCall(Request.Builder().url("https://www.radio.example/ws/news").build()).execute().body!!.string())
            .getJSONArray("news").getJSONObject(1)
        val viewModel = NewsDetailViewModel(
            DispatcherProvider(FeedRepository(1, MenuLoader(retrofit.create(FeedService::class.java)), backend.dispatcher), 9),
            backend.dispatcher,
        )

        viewModel.loadDetail(listed.getLong("id"))
        // The wait ends once newsId is no longer 0, which the test takes to mean the detail has
        // loaded.
        AppWiring.settle { viewModel.uiState.value.newsId != 0L }
        val shown = viewModel.uiState.value
        assertEquals(listed.getLong("id"), shown.newsId)
        // Title and subtitle are read from the first entry of the item's modules arrays, so an
        // item lacking them fails with a JSONException before any assertion runs.
        assertEquals(listed.getJSONObject("modules").getJSONArray("title").getJSONObject(0).getString("content"), shown.new.title)
        assertEquals(listed.getJSONObject("modules").getJSONArray("subtitle").getJSONObject(0).getString("content"), shown.new.subtitle)
    }
}
