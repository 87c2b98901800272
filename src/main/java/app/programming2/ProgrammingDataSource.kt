package app.programming2

import es.raltalix.project.android.data.remote.programming.dto.ProgrammingResponseDto
import retrofit2.http.GET
import retrofit2.http.Path

interface ProgrammingDataSource {
    @GET("/ws/prg/dia/{day}")
    suspend fun getProgramming(@Path("day") day: String): ProgrammingResponseDto
}
