package app.audio

import app.audio4.AudioDbo
import app.track.TrackEntry

/** The downloaded audio as the media item factory plays it again offline. */
fun AudioDbo.toEntity(): TrackEntry = TrackEntry(
    id, title, subTitle, streamingUrl, imageUrl, categoryId, sectionType, audioType, author, startDate, endDate,
    schedule, from, to, contentUrl, playAsVideo,
)
