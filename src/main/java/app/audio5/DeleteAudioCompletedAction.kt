package app.audio5

class DeleteAudioCompletedAction(val audioId: Long) : (m4.a_2) -> Unit {

    override fun invoke(connection: m4.a_2) {
        val statement = connection.W0("DELETE FROM AudioCompleted WHERE id == ?")

        try {
            statement.e(1, audioId)
            statement.Q0()
        } finally {
            statement.close()
        }
    }
}
