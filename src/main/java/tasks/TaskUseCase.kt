package tasks

import app.fetchprovider.FetchProvider

/**
 * A use case under the name R8 gave it; [classId] picks its role and what [repository] holds:
 * 11, the topics' TopicRepository; 0, the main station's schedule (a FetchCallback holding the
 * programming repository and its dispatchers, read as the station screen's FavoriteRepository).
 */
class TaskUseCase(repository: Any?, classId: Int) : FetchProvider(repository, classId)
