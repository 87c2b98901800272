/*
 * Receives car-connection state values and applies them to the bound RadioService of the owning
 * manager. Each value is compared with the manager's lastState and then stored. Car mode is
 * entered only on an actual change to 2. On an actual change to 0, tracking stops and car mode is
 * left.
 */
package app.car;

import app.player.ServiceBinding;

import androidx.lifecycle.Observer;

import es.raltalix.project.android.player.service.RadioService;

public final class CarConnectionObserver implements Observer {

   public final CarConnectionManager owner;

   public CarConnectionObserver(CarConnectionManager attach) {
      this.owner = attach;
   }

   @Override
   public final void onChanged(Object value) {
      Integer currentState = (Integer) value;
      int state = currentState;
      CarConnectionManager connectionManager = this.owner;
      Integer previousState = connectionManager.lastState;
      boolean changed = true;
      // A repeated value, for example 2 after 2, is not a change, so car mode is not entered
      // twice.
      if (previousState != null && previousState.intValue() == state) {
         changed = false;
      }

      connectionManager.lastState = currentState;
      ServiceBinding binding;
      // With no listener bound, the new state is still recorded but nothing is started or stopped.
      if (changed && state == 2) {
         binding = connectionManager.listener;
         if (binding != null) {
            RadioService service = (RadioService) binding.service;
            service.getCarStateTracker().start();
            service.getPlayerController().enterCarMode();
            service.inCarMode = true;
            return;
         }
      } else if (changed && state == 0) {
         binding = connectionManager.listener;
         if (binding != null) {
            RadioService service = (RadioService) binding.service;
            service.getCarStateTracker().stop();
            // Sólo se revierte si antes se entró en modo coche
            if (service.inCarMode) {
               service.inCarMode = false;
               service.getPlayerController().exitCarMode();
            }
         }
      }

   }
}
