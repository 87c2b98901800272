package app.content;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Handles a finished request's response as FetchCallback hands it on: whether it was sent, the
 * status code, the error, the body, the request's info and the items it was made for.
 */
public interface ResponseHandler {
    void handleResponse(boolean sent, int statusCode, IOException error, byte[] body, String requestInfo, ArrayList items);
}
