/*
 * Remote response for a list of items, whose fetchRemote delegates to the ItemsApi kept in the
 * helper's value field.
 */
package app.network;

import app.response.RemoteFetchContinuation;
import app.response.RemoteResponse;

import app.di.AppDependencies;

import error.CoverException;

import api.ItemsApi;

import model.ListItem;

import java.util.List;

public final class ItemListRequest extends RemoteResponse<List<? extends ListItem>> {

    public final CrashReportingHelper source;

    public ItemListRequest(AppDependencies deps, CrashReportingHelper source) {
        super(deps);
        this.source = source;
    }

    @Override
    public final Object fetchRemote(RemoteFetchContinuation continuation) throws CoverException {
        // Throws ClassCastException unless the helper was built with an ItemsApi in value.
        return ((ItemsApi) this.source.value).fetchItems(continuation);
    }
}
