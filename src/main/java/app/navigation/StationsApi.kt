package app.navigation

/**
 * The stations page's use case: it hands the view model the repository the covers come from.
 */
class StationsApi(val dataSource: Any?)
