package content

/** Something that (re)loads the content it shows. */
interface ContentLoader {
    fun loadContent()
}
