package streaming

import app.programming.EmisionBo
import app.programming2.ProgrammingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The live schedule of one day (its Spanish day name), as the programming guide lists it. */
class GetAllStreamingByDayUseCase(private val repository: ProgrammingRepository) {
    fun execute(day: String): Flow<List<EmisionBo>> = flow { emit(repository.getProgramming(day)) }
}
