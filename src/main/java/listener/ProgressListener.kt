package listener

/** Asked to save the listening progress of the current item. */
interface ProgressListener {
    fun onSaveProgressRequested()
}
