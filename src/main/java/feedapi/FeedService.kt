package feedapi

/** The news feed's Retrofit service; the component creates it for the news detail's repository. */
interface FeedService
