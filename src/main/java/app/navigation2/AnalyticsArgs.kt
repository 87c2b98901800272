package app.navigation2

/** Event and parameter names of the page-view event. */
object AnalyticsArgs {
    const val PAGE_VIEW = "page_view"
    const val PAGE_NAME = "page_name"
    const val PAGE_TYPE = "page_type"
}
