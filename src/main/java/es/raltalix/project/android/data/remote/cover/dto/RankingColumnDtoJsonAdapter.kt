/*
 * Converts RankingColumnDto to and from JSON. Its one key, rankings_listing, is read and written
 * through a List<ListingDto> adapter taken from the Moshi instance, so the format of each element
 * is left to whatever adapter Moshi holds for ListingDto.
 */
package es.raltalix.project.android.data.remote.cover.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RankingColumnDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RankingColumnDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rankings_listing")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi supplies a list adapter for
   * ListingDto rather than for a raw List.
   */
  private val listingListAdapter: JsonAdapter<List<ListingDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ListingDto::class.java), emptySet(),
      "rankingListing")

  override fun fromJson(reader: JsonReader): RankingColumnDto? {
    var rankingListing: List<ListingDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier list. Without the key the field stays null.
        0 -> rankingListing = listingListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RankingColumnDto(
        rankingListing = rankingListing
    )
  }

  override fun toJson(writer: JsonWriter, value: RankingColumnDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rankings_listing")
    listingListAdapter.toJson(writer, value.rankingListing)
    writer.endObject()
  }

  /**
   * 38 = 21 prefix characters + 16 for RankingColumnDto + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RankingColumnDto").append(')')
    }
}
