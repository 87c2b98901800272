package app.contract;

import async.AsyncResult;

/**
 * A named source whose state arrives asynchronously and can be reset.
 */
public interface ContentSource {
    String getName();

    AsyncResult<String> getStateFlow();

    void reset();
}
