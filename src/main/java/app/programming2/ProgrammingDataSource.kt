package app.programming2

import app.collections.ConversionUtils
import es.raltalix.project.android.data.remote.programming.dto.ProgrammingResponseDto
import retrofit2.http.GET
import retrofit2.http.Path

interface ProgrammingDataSource {
    /** The schedule of the day at [dayIndex], 0 being Monday. */
    @GET("/ws/prg/dia/{day}")
    suspend fun getProgrammingOfDay(@Path("day") dayIndex: Int): ProgrammingResponseDto

    /** The schedule of [day], an English weekday name as ConversionUtils.dayOfWeekName gives it. */
    suspend fun getProgramming(day: String): ProgrammingResponseDto =
        getProgrammingOfDay((0..6).first { ConversionUtils.dayOfWeekName(it) == day })
}
