package platform

/**
 * The web site's base address; the main activity sets it at start.
 */
object SiteConfig {
    var siteUrl: String = ""
}
