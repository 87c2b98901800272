/*
 * Takes the RadioService that BaseRadioService injects once in onCreate.
 */
package app.player;

import es.raltalix.project.android.player.service.RadioService;

public interface ServiceInitializer {

    public void initialize(RadioService service);

}
