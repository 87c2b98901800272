/*
 * Multipurpose callback object. It scores media codecs by name for a codec selector, and acts as a
 * listener-group event whose behavior depends on which constructor set kind. It also offers two
 * static helpers: one builds a one-entry provider map, and one stores a remembered value before
 * applying a node setter.
 */
package app.core;

import node.ComposeNodeSetter;

import app.lifecycle.LifecycleListener;
import app.media2.PlaybackListener;

import java.util.HashMap;

public final class CodecComparator implements util.ListenerGroup.Event, mediacodec.CodecSelector.ScoreProvider {

    /**
     * Set only by the constructors, to 3, 1 or 4. invoke handles 1 separately and treats every
     * other value alike.
     */
    public final int kind;

    public CodecComparator() {
        this.kind = 3;
    }

    public CodecComparator(PlaybackListener.EventInfo eventInfo, boolean flag) {
        this.kind = 1;
    }

    public CodecComparator(output.AudioOutput output) {
        this.kind = 4;
    }

    public static HashMap singletonMap(Class type, inject.Provider provider) {
        HashMap map = new HashMap<>();
        map.put(type, provider);
        return map;
    }

    public static void applyAnimation(int value, runtime.Composer composer, int key, ComposeNodeSetter setter) {
        composer.updateRememberedValue(value);
        composer.apply(key, setter);
    }

    @Override
    public int score(Object codec) {
        String name = ((mediacodec.CodecInfo)codec).name;
        // Codecs whose names start with either listed prefix score 1, regardless of SDK level.
        if(name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }

        // On SDK below 26, the one named raw audio decoder scores -1. Every other codec scores 0,
        // and so does that decoder on SDK 26 and above.
        return util.Platform.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
    }

    @Override
    public void invoke(Object value) {
        // Both branches only call getClass, which throws NullPointerException on null input. No
        // listener method is invoked.
        switch(this.kind) {
        case 1: {
            PlaybackListener listener = (PlaybackListener)value;
            listener.getClass();
            break;
        }
        default: {
            LifecycleListener listener = (LifecycleListener)value;
            listener.getClass();
            break;
        }
        }

    }
}
