/*
 * Network response listener whose three Object fields hold different things depending on the
 * constructor: either a response handler, a request string and an item list, or a clock, a
 * programming repository and dependencies.
 */
package app.remote.fetch;

import app.content.NetworkResponseListener;
import app.content.ResponseHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import app.programming2.ProgrammingRepository;

import app.update3.ElapsedClock;

import app.di.AppDependencies;

public final class FetchCallback implements NetworkResponseListener {



   public final Object handler;
   public final Object requestInfo;
   public final Object items;

   public FetchCallback(ResponseHandler handler, String requestInfo, ArrayList items) {
      this.requestInfo = requestInfo;
      this.items = items;
      this.handler = handler;
   }

   public FetchCallback(ElapsedClock clock, ProgrammingRepository repository, AppDependencies dependencies) {
      this.requestInfo = clock;
      this.items = repository;
      this.handler = dependencies;
   }

   @Override
   public void onResponse(String url, int statusCode, IOException error, byte[] body, Map headers) {
      // Casts the fields to the first constructor's types and forwards the status, error and body
      // together with true, the stored request string and the items. The url and headers are
      // ignored.
      ArrayList items = (ArrayList)this.items;
      ((ResponseHandler)handler).handleResponse(true, statusCode, error, body, (String) requestInfo, items);
   }
}
