/*
 * Consent backend contract: apply logging config, build ArrayLists from raw event and vendor
 * lists, register a CacheTimer task, reset, and show UI on an Activity.
 */
package app.ads;

import app.config.CacheTimer;

import app.navigation2.LoggingHelper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public interface ConsentBridge {

    void applyConfig(LoggingHelper config);

    ArrayList collectEvents(List rawBatch);

    ArrayList<app.module.ModuleVo> collectVendors(List<app.module.ModuleVo> rawVendors);

    void register(final CacheTimer task);

    void reset();

    void showUi(final Activity activity);

}
