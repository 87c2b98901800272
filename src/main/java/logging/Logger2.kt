/*
 * Wraps Timber so every call logs under one fixed tag, with each method mapped to a Timber level;
 * the companion's four factories all build a new Logger2 for the key.
 */
package logging

import timber.log.Timber

/**
 * Logger for one tag; every call goes to Timber under that tag.
 */
class Logger2(private val tag: String) {

    fun e(message: String?) = Timber.tag(tag).e(message)

    fun d(message: String?) = Timber.tag(tag).d(message)

    fun info(message: String?) = Timber.tag(tag).i(message)

    fun warning(message: String?) = Timber.tag(tag).w(message)

    fun error(t: Throwable?, message: String?) = Timber.tag(tag).e(t, message)

    /**
     * A message alone logs at info level, while both overloads taking a Throwable log as errors.
     */
    fun log(message: String) = Timber.tag(tag).i(message)

    fun log(t: Throwable?) = Timber.tag(tag).e(t)

    fun log(t: Throwable?, message: String?) = Timber.tag(tag).e(t, message)

    companion object {
        @JvmStatic
        fun tag(key: String): Logger2 = Logger2(key)

        @JvmStatic
        fun forTag(key: String): Logger2 = Logger2(key)

        @JvmStatic
        fun getLogger(key: String): Logger2 = Logger2(key)

        operator fun get(key: String): Logger2 = Logger2(key)
    }
}
