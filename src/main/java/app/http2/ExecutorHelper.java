/*
 * Groups small callbacks in one object: the items handler passes the list straight to the session,
 * the consumer shuts down an ExecutorService, and the mapper renders a LabeledValue as "key:
 * value"; two static helpers do integer arithmetic and string assembly.
 */
package app.http2;

import app.consumers.ObjectConsumer;
import app.mapping.ObjectMapper;
import app.playback.ItemQueue;
import app.playback.PlaybackInfo;
import app.playback.PlaybackSession;

import player.listen.LabeledValue;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ExecutorHelper implements ItemQueue.ItemsHandler, ObjectConsumer, ObjectMapper {
    /**
     * Multiplies before dividing so integer division loses less, e.g. interpolate(3, 10, 4, 1)
     * gives 30 / 4 = 7, plus 1 = 8; progress 0 throws ArithmeticException.
     */
    public static int interpolate(int v, int clamped, int progress, int defaultValue) {
        return v * clamped / progress + defaultValue;
    }

    public static String buildPrefix(int fraction, int clamped, String suffix, String clampedStr) {
        return new StringBuilder(suffix).append(fraction).append(clampedStr).append(clamped).toString();
    }

    @Override
    public void onItems(PlaybackSession session, PlaybackInfo.Entry entry, List list) {
        session.setItems(list);
    }

    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public Object apply(Object obj) {
        LabeledValue labeledValue = (LabeledValue) obj;
        return labeledValue.key + ": " + labeledValue.value;
    }
}
