/*
 * Contract for tying car-connection tracking to a RadioService: attach with a binding, detach, and
 * query the connection state.
 */
package app.car;

import app.player.ServiceBinding;

import es.raltalix.project.android.player.service.RadioService;

public interface CarConnectionHandler {
   void detach(RadioService service);

   void attach(RadioService service, ServiceBinding binding);

   boolean isConnected();

}
