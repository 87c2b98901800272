package p2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.StateFlow;

/** Forwarder for Kotlin code in compiled form: collectAsStateWithLifecycle by its compiled signature. */
public final class b_2 {
    private b_2() {
    }

    public static State a(StateFlow flow, Composer composer) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer,
                0, 7);
    }
}
