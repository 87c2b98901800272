/*
 * Tracks whether the radio service is connected to a car. attach stores the service binding and,
 * if the connection source reports no active observers, registers a CarConnectionObserver that
 * writes each new state into lastState and acts on the binding. The source is an automotive type
 * when the device has the automotive hardware feature, and otherwise a projected type built from
 * the application context. detach clears the binding and the state and unregisters the observer,
 * while isConnected reads lastState.
 */
package app.car;

import app.player.ServiceBinding;

import android.content.Context;

import carconnection.AutomotiveConnectionType;
import carconnection.ProjectedConnectionType;

import es.raltalix.project.android.player.service.RadioService;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class CarConnectionManager implements CarConnectionHandler {


   public CarConnectionObserver observer;
   public ServiceBinding listener;
   public Integer lastState;

   @Override
   public final void detach(RadioService service) {
      // Clearing the listener first means a late observer callback finds no binding and changes no
      // service state.
      this.listener = null;
      this.lastState = null;
      CarConnectionObserver currentObserver = this.observer;
      if (currentObserver != null) {
         // The source type is chosen the same way as in attach, so removal targets the same kind
         // of source the observer was added to.
         Context context = service.getApplicationContext();
         (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")
               ? new AutomotiveConnectionType()
               : new ProjectedConnectionType(context)).removeObserver(currentObserver);
         this.observer = null;
      }
   }


   @Override
   public final void attach(RadioService service, ServiceBinding binding) {
      Logger2.tag("RadioService").info("try to initialize car connection observer");
      this.listener = binding;
      try {
         Context context = service.getApplicationContext();

         // Sólo se registra el observador si la fuente no tiene observadores activos
         if (!((context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")
               ? new AutomotiveConnectionType()
               : new ProjectedConnectionType(context)).activeCount > 0)) {
            CarConnectionObserver newObserver = new CarConnectionObserver(this);
            Context observerContext = service.getApplicationContext();

            (observerContext.getPackageManager().hasSystemFeature("android.hardware.type.automotive")
                  ? new AutomotiveConnectionType()
                  : new ProjectedConnectionType(observerContext)).observeForever(newObserver);
            // Kept so detach can find and remove this observer; it stays null when registration
            // was skipped.
            this.observer = newObserver;
         }
      } catch (Exception e) {
         // Any failure while building the source or registering is logged and swallowed, which
         // leaves the listener set but no observer registered.
         Logger2.tag("CarConnectionManager").error(e, Intrinsics.stringPlus("Error initializing car connection observer ", e.getMessage()));
      }

   }

   @Override
   public final boolean isConnected() {
      Integer state = this.lastState;
      // Only the state value 2 counts as connected; null (no state yet, or after detach) gives
      // false.
      return state != null && state.intValue() == 2;
   }
}
