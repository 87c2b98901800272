package app.content;

import java.io.IOException;
import java.util.Map;

/**
 * Told the outcome of a network request: its url, status code, the error if it failed, the body
 * and the response headers.
 */
public interface NetworkResponseListener {
    void onResponse(String url, int statusCode, IOException error, byte[] body, Map headers);
}
