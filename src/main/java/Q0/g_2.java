package Q0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwarder for Kotlin code in compiled form: the ComposeUiNode factory and setters that the
 * Layout composable's inlined body uses (published for inlining only, so Kotlin outside the
 * library can't name them).
 */
public final class g_2 {
    private g_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class a_2 {
        public static final Function0<Object> b_5 = (Function0) ComposeUiNode.Companion.getConstructor();
        public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<Object, Object, Unit> e_4 =
                (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2<Object, Object, Unit> g = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
        public static final Function2<Object, Object, Unit> d_4 = (Function2) ComposeUiNode.Companion.getSetModifier();

        private a_2() {
        }
    }
}
