/*
 * Declares one callback through which a RadioFirebaseMessagingService is handed to an implementer;
 * the service base calls it for injection in onCreate.
 */
package app.navigation2;

import es.raltalix.project.android.RadioFirebaseMessagingService;

public interface ServiceAttachable {
   void attachService(RadioFirebaseMessagingService service);
}
