package tasks

import app.topic.TopicRepository

/** A use case over the topics' repository; [classId] picks its role. */
class TaskUseCase(@JvmField val repository: TopicRepository, @JvmField val classId: Int)
