/*
 * Lists the app's navigation destinations as Screen objects, one route string each. The graph
 * builder registers a composable under each string, and the navigation extensions look
 * destinations up by the same string. navigateWithArgs throws if no destination is registered
 * under the route it is given.
 */
package app.navigation

/**
 * A destination of the app's navigation graph; [route] is its route in the NavHost. Arguments
 * travel in the navigation bundle, not in the route.
 */
class Screen(@JvmField val route: String) {
    companion object {
        /**
         * All routes here are distinct, and a new one must stay distinct, because a repeated
         * string would make two destinations collide in the graph.
         */
        @JvmField val Launcher = Screen("launcher")
        @JvmField val OnBoarding = Screen("on_boarding")
        @JvmField val Cookies = Screen("cookies")
        @JvmField val ForceUpdate = Screen("force_update")
        @JvmField val SuggestUpdate = Screen("suggest_update")
        @JvmField val Maintenance = Screen("maintenance")
        @JvmField val Home = Screen("home")
        @JvmField val RaC = Screen("ra_c")
        @JvmField val Podcast = Screen("podcast")
        @JvmField val Stations = Screen("stations")
        @JvmField val RadioStations = Screen("radio_stations")
        @JvmField val Menu = Screen("menu")
        @JvmField val Programming = Screen("programming")
        /**
         * The menu's news kinds reach this route with a front_pages_args bundle entry.
         */
        @JvmField val QuariFen = Screen("quari_fen")
        @JvmField val DownloadedMedia = Screen("downloaded_media")
        @JvmField val KeepListening = Screen("keep_listening")
        @JvmField val Settings = Screen("settings")
        /**
         * The menu's page kinds reach this route with a web_view_args bundle entry.
         */
        @JvmField val WebView = Screen("web_view")
        @JvmField val ProgramDetail = Screen("program_detail")
        @JvmField val LorriTiaDetail = Screen("lorri_tia_detail")
        @JvmField val SectionDetail = Screen("section_detail")
        /**
         * Reached from a module click, from a deep link and from the downloads list, always with
         * an episode_args entry.
         */
        @JvmField val EpisodeDetail = Screen("episode_detail")
        @JvmField val Tdj = Screen("tdj")
        @JvmField val Brarilio = Screen("brarilio")
        @JvmField val Results = Screen("results")
        @JvmField val TelriTra = Screen("telri_tra")
        @JvmField val MatchDetail = Screen("match_detail")
        @JvmField val ObtaZa = Screen("obta_za")
        @JvmField val FendenixMotel = Screen("fendenix_motel")
        @JvmField val BeldaNor = Screen("belda_nor")
        @JvmField val Interviews = Screen("interviews")
        @JvmField val DJs = Screen("djs")
        @JvmField val DrateVex = Screen("drate_vex")
        @JvmField val DorreNo = Screen("dorre_no")
        @JvmField val Video = Screen("video")
        @JvmField val PeldeRio = Screen("pelde_rio")
    }
}
