/*
 * Deletes the AudioCompleted row whose id equals audioId on the given connection, and closes the
 * prepared statement even when binding or stepping throws.
 */
package app.audio5

class DeleteAudioCompletedAction(val audioId: Long) : (androidx.sqlite.SQLiteConnection) -> Unit {

    override fun invoke(connection: androidx.sqlite.SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM AudioCompleted WHERE id == ?")

        try {
            statement.bindLong(1, audioId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
