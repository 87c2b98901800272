package app.topicapi

/** The topics' Retrofit service; the component creates it and hands it to the topic source. */
interface TopicApiService
