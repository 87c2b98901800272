/*
 * Declares one callback through which a MainAppActivity is handed to whatever implements it.
 */
package app.navigation2;

import es.raltalix.project.android.MainAppActivity;

public interface ActivityAttachable {
   void attachTo(MainAppActivity activity);
}
