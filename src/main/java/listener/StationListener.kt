package listener

/** Told when the user has chosen another station. */
interface StationListener {
    fun onStationChanged()
}
