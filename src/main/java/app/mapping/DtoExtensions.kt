package app.mapping

import app.category.CategoryBo
import app.category.CoverBo
import es.raltalix.project.android.data.remote.cover.dto.CategoryDto
import es.raltalix.project.android.data.remote.cover.dto.CoverDto

/**
 * The category of a program, mapped as DtoMappers maps a cover's categories.
 */
fun CategoryDto.toCategory(): CategoryBo = DtoMappers.toCategory(this)

/**
 * One cover of a cover list, as DtoMappers maps it.
 */
fun CoverDto.toCover(): CoverBo = DtoMappers.toCover(this)
