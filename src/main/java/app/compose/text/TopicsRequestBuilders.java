/*
 * Creates a new, unconfigured builder for a topics request.
 */
package app.compose.text;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestBuilders {


   public static GetTopicsRequest.Builder newBuilder() {
      return new GetTopicsRequest.Builder();
   }
}
