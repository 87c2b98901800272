/*
 * Collects unrelated helpers: argument checks, a recursive list splitter, swipe-direction math on
 * two floats packed in a long, character and %s-formatting utilities, and animator padding. As a
 * ValueProvider, each instance's level picks the getValue branch; fourThreads and fiveThreads are
 * shared instances with levels 4 and 5.
 */
package app.util3;

import app.collections.CollectionUtils;
import app.collections.ListBase;
import app.collections.SubListView;
import app.content.Registry;
import app.content.ValueProvider;
import app.core.ProviderFactory;
import app.format.MessageBuilder;
import app.grouping.ChunkMapper;
import app.jobs.CompletableTask;
import app.layout.Orientation;
import app.media2.TextBuilders;
import app.ranges.TrackingConfig;
import app.scroll.SwipeState;
import app.text.TextConcat;
import app.time.DurationUtils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import com.google.android.gms.internal.measurement.r5_2;
import com.google.android.gms.internal.measurement.v5_2;
import com.google.android.gms.internal.measurement.w5_2;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MiscUtils implements ValueProvider {
    public static final int ZERO = 0;
    public final int level;

    public static final MiscUtils fourThreads = new MiscUtils(4);
    public static final MiscUtils fiveThreads = new MiscUtils(5);

    public MiscUtils(int i) {
        this.level = i;
    }

    public static CompletableTask newEmpty() {
        return new CompletableTask(null);
    }

    /**
     * Rejects any level below 1, so 0 and negatives throw IllegalArgumentException.
     */
    public static final void checkParallelism(int i) {
        if (i < 1) {
            throw new IllegalArgumentException(TextConcat.concat(i, "Expected positive parallelism level, but got ").toString());
        }
    }

    /**
     * Accepts 2 through 36 inclusive; 1 or 37 throws, the message ending with the allowed range.
     */
    public static void checkRadix(int i) {
        if (2 > i || i >= 37) {
            StringBuilder builder = TextBuilders.around(i, "radix ", " was not in valid range ");
            builder.append(new TrackingConfig(2, 36, 1));
            throw new IllegalArgumentException(builder.toString());
        }
    }

    // Drops every step-th element, then groups the rest into chunks mapped by the mapper,
    // repeating until exactly i groups remain.
    public static final List splitIntoGroups(ArrayList arrayList, int i, ChunkMapper mapper) {
        // Chunk length is n / i rounded down, 3 for 10 items and i = 3; i = 0 throws
        // ArithmeticException.
        int size = arrayList.size() / i;
        int size2 = arrayList.size() % i;
        int size3 = arrayList.size();
        // Step spaces the removals by the remainder: 10 items with remainder 1 give ceil(10 / 1) =
        // 10, so only index 0 is dropped and 9 remain; a zero remainder gives step 0, which drops
        // nothing.
        int step = DurationUtils.round((float) Math.ceil(size2 == 0 ? 0.0f : (float) size3 / size2));
        ArrayList arrayList3 = new ArrayList();
        int i2 = 0;
        for (Object next : arrayList) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionUtils.indexOverflow();
                throw null;
            }
            if (step == 0 || i2 % step != 0) {
                arrayList3.add(next);
            }
            i2 = i3;
        }
        // Fewer items than groups leaves size at 0, e.g. 2 items into 3 groups, which throws here.
        if (size <= 0 || size <= 0) {
            throw new IllegalArgumentException(ProviderFactory.formatInt(size, "size ", " must be greater than zero.").toString());
        }
        int size4 = arrayList3.size();
        int i4 = size4 / size;
        if (size4 % size != 0) {
            i4++;
        }
        ArrayList arrayList4 = new ArrayList(i4);
        SubListView view = new SubListView<>(arrayList3);
        for (int i5 = 0; i5 >= 0 && i5 < size4; i5 += size) {
            int i6 = i5 + size;
            // The last chunk is cut short: 8 items in chunks of 3 give 0-3, 3-6 and 6-8.
            if (size > size4 - i5) {
                i6 = size4;
            }
            ListBase.Companion.checkRange(i5, i6, view.source.size());
            // One view object is reused, its offset and length moved for each chunk, so the mapper
            // must take what it needs before returning.
            view.offset = i5;
            view.length = i6 - i5;
            arrayList4.add(mapper.invoke(view));
        }
        // Chunks that don't number i go round again as the new list; the 10-item, i = 3 case stops
        // at once with 3.
        return i != arrayList4.size() ? splitIntoGroups(arrayList4, i, mapper) : arrayList4;
    }

    /**
     * The packed offset holds two float bit patterns; a horizontal layout reads the high 32 bits,
     * any other orientation the low 32.
     */
    public static final float axisValue(SwipeState state) {
        if (state.layoutInfo().orientation() == Orientation.Horizontal) {
            return Float.intBitsToFloat((int) (state.packedOffset() >> 32));
        }
        return Float.intBitsToFloat((int) (state.packedOffset() & 0xffffffffL));
    }

    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // E.g. 'a' and 'A' match on the uppercase step.
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static final boolean movesForward(SwipeState state, float f) {
        boolean reversed = state.layoutInfo().reverseLayout();
        // While dragging the sign comes from the negated delta, otherwise from the axis offset;
        // positive returns reverseLayout, zero or negative its opposite, e.g. dragging unreversed
        // with f = -3 gives 3 > 0 and false.
        if ((state.isDragging() ? -f : axisValue(state)) > 0.0f) {
            return reversed;
        }
        return !reversed;
    }

    public static boolean isWhitespace(char c) {
        // isSpaceChar adds no-break spaces such as U+00A0, which Character.isWhitespace excludes.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static String lenientFormat(String str, Object... objArr) {
        Object value;
        // Replaces each argument in the caller's array with its text: null becomes "null", and a
        // throwing toString is logged and replaced by a marker naming the class, identity hash and
        // exception class.
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            if (obj == null) {
                value = "null";
            } else {
                try {
                    value = obj.toString();
                } catch (Exception e) {
                    String str2 = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + str2, e);
                    value = MessageBuilder.begin("<", str2, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            objArr[i] = value;
        }
        int length = str.length() + (objArr.length * 16);
        StringBuilder sb = new StringBuilder(length);
        int i2 = 0;
        int i3 = 0;
        for (; i3 < objArr.length; i3++) {
            // Placeholders fill left to right; surplus placeholders stay literal, e.g. ("a %s b
            // %s", 1) gives "a 1 b %s".
            int indexOf = str.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, i2, indexOf);
            sb.append(objArr[i3]);
            i2 = indexOf + 2;
        }
        sb.append(str, i2, str.length());
        // arguments without a placeholder are appended in brackets
        if (i3 < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i3]);
            for (int i4 = i3 + 1; i4 < objArr.length; i4++) {
                sb.append(", ");
                sb.append(objArr[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static void playAllTogether(AnimatorSet animatorSet, ArrayList arrayList) {
        int size = arrayList.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            j = Math.max(j, animator.getStartDelay() + animator.getDuration());
        }
        // The placeholder lasts as long as the latest start delay plus duration, e.g. 300 for 100
        // + 200 and 0 + 250, and is inserted at the front of the caller's list.
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 0);
        ofInt.setDuration(j);
        arrayList.add(0, ofInt);
        animatorSet.playTogether(arrayList);
    }

    @Override
    public Object getValue() {
        // Level 4 reads through r5_2; every other level, 5 included, returns the Integer from the
        // second branch.
        switch (this.level) {
            case 4: {
                List entries = Registry.entries;
                return r5_2.b.get().o();
            }
            default: {
                List entries = Registry.entries;
                return Integer.valueOf((int) ((w5_2) v5_2.b.a.a).zza());
            }
        }
    }
}
