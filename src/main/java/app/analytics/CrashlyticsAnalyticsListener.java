package app.analytics;

import android.os.Bundle;
import android.util.Log;

import app.content.AnalyticsLogger;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Logs an event through the analytics logger and then blocks until the app exception event is
 * reported back through {@link #onEventLogged(String, Bundle)}, or until the wait times out.
 */
public final class CrashlyticsAnalyticsListener implements EventLoggedListener, AnalyticsSink {
  public final AnalyticsLogger analytics;
  public final TimeUnit timeout;
  public CountDownLatch latch;
  public final Object lock = new Object();

  public CrashlyticsAnalyticsListener(AnalyticsLogger analytics, TimeUnit timeout) {
    this.analytics = analytics;
    this.timeout = timeout;
  }

  @Override
  public final void forwardEvent(Bundle event) {
    synchronized (lock) {
      Objects.toString(event);
      Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
      latch = new CountDownLatch(1);
      analytics.logEvent(event);
      Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
      try {
        boolean success = latch.await(500, timeout);
        if (success) {
          Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
        }
      } catch (InterruptedException e) {
        Log.e("FirebaseCrashlytics",
            "Interrupted while awaiting app exception callback from Analytics listener.", null);
      }
      // Cleared so that a late callback after the timeout finds null and does nothing.
      latch = null;
    }
  }

  @Override
  public final void onEventLogged(String name, Bundle params) {
    // The field is read once, so the null check and countDown act on the same latch even if
    // forwardEvent clears the field meanwhile.
    CountDownLatch latch = this.latch;
    if (latch == null) {
      return;
    }
    // "_ae" is the app exception event the logger is waiting for.
    if ("_ae".equals(name)) {
      latch.countDown();
    }
  }
}
