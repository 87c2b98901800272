/*
 * Base for the messaging service. It creates its Hilt component manager lazily under a lock and
 * injects the service into that component once, in onCreate, before the superclass runs.
 */
package app.navigation2;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import es.raltalix.project.android.RadioFirebaseMessagingService;

public abstract class RadioMessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManager {
   /**
    * Volatile, so a thread that sees the field non-null outside the lock also sees a fully built
    * manager.
    */
   public volatile ServiceComponentManager component;
   public final Object lock = new Object();
   public boolean created = false;

   @Override
   public final Object generatedComponent() {
      if (this.component == null) {
         Object monitor = this.lock;
         synchronized (monitor) {
            if (this.component == null) {
               this.component = new ServiceComponentManager(this);
            }
         }
      }

      return this.component.generatedComponent();
   }

   @Override
   public final void onCreate() {
      // The flag stops a repeated onCreate from injecting twice.
      if (!this.created) {
         this.created = true;
         ((ServiceAttachable)this.generatedComponent()).attachService((RadioFirebaseMessagingService)this);
      }

      super.onCreate();
   }
}
