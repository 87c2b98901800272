package app.audio5

import app.audio.db.AudioCompletedDbo
import app.video.browse.ActionLambda
import O4.SerializerDefault

class AudioCompletedDao(
    val database: e4.m_2
) : AudioCompletedDataSource() {

    val insertAdapter = AudioCompletedInsertAdapter(10)

    init {
        // Created once with the DAO; the instance is not kept.
        AudioCompletedRoomHelper()
    }

    class AudioCompletedRoomHelper : A0.f_2()

    override suspend fun resolve(value: Any?) {
        val entity = value as AudioCompletedDbo
        Jg.f_2.q(ActionLambda(1, this, entity), database, false, true)
    }

    override suspend fun markCompleted(audioId: Long) {
        Jg.f_2.q(DeleteAudioCompletedAction(audioId), database, false, true)
    }

    override suspend fun getAllAudiosCompleted(): List<AudioCompletedDbo>? {
        return Jg.f_2.q(SerializerDefault(1), database, true, false)
    }


    class AudioCompletedInsertAdapter(i: Int) : y6.f_2(i) {
        override fun i(): String {
            return "INSERT OR REPLACE INTO `AudioCompleted` (`id`,`title`) VALUES (?,?)"
        }

        override fun d(statement: m4.c_2, value: Any?) {
            val entity = value as AudioCompletedDbo
            statement.e(1, entity.audioId)
            statement.L(2, entity.title)
        }
    }
}
