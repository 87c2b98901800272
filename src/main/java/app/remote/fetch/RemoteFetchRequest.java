/*
 * Remote response that fetches the channel programs for its query from the programming repository
 * held in the owning callback's items field.
 */
package app.remote.fetch;

import kotlin.coroutines.Continuation;
import app.response.RemoteResponse;

import app.programming2.ProgrammingRepository;

import app.programming.EmisionBo;

import app.di.AppDependencies;

import java.util.List;

public final class RemoteFetchRequest extends RemoteResponse<List<? extends EmisionBo>> {

   public final FetchCallback owner;

   public final String query;

   public RemoteFetchRequest(AppDependencies dependencies, FetchCallback owner, String query) {
      super(dependencies);
      this.owner = owner;
      this.query = query;
   }

   @Override
   public final Object fetchRemote(Continuation continuation) {
      // The cast needs an owner built with the constructor that takes a ProgrammingRepository.
      return ((ProgrammingRepository) this.owner.items).getChannelPrograms(this.query, continuation);
   }
}
