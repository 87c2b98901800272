/*
 * Groups static helpers with a small instance type. The helpers unpack float pairs into a
 * rectangle, binary-search sorted longs, null-check an array prefix, and convert between Android's
 * 3x3 Matrix values and a 16-element 4x4 column-major array. Each instance keeps a kind that
 * decides what zza_5 returns.
 */
package app.ui;

import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;

import app.content.H_2;
import app.content.O_2;

import com.google.android.gms.internal.measurement.r5_2;

import java.util.List;

import util.StringHelper;

import y0.e_2;

public final class ValueProvider implements H_2, g8.a_2 {
    public static final int version = 0;
    public static final ValueProvider FIVE = new ValueProvider(5);
    public static final ValueProvider SIX = new ValueProvider(6);
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_STYLE = 0;

    public static A0.a_2 sharedHolder;
    public static y0.b_2 sharedSettings;
    public static e_2 sharedState;

    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Each long packs two float bit patterns, high 32 bits first. The second long is a size added
     * to the first long's point to give right and bottom.
     */
    public static final x0.d_2 toRect(long left, long right) {
        float left2 = Float.intBitsToFloat((int) (left >> 32));
        float top = Float.intBitsToFloat((int) (left & 4294967295L));
        float right2 = left2 + Float.intBitsToFloat((int) (right >> 32));
        float bottom = top + Float.intBitsToFloat((int) (right & 4294967295L));
        return new x0.d_2(left2, top, right2, bottom);
    }

    /**
     * Requires values sorted ascending and returns the matching index, or minus (insertion point +
     * 1).
     */
    public static final int binarySearch(long[] values, long packed) {
        int i = 0;
        int high = values.length - 1;
        while (i <= high) {
            // The addition happens before the unsigned shift, so a large sum cannot turn negative.
            int i3 = i + high >>> 1;
            long compare = values[i3];
            if (packed > compare) {
                i = i3 + 1;
            } else if (packed == compare) {
                return i3;
            } else {
                high = i3 - 1;
            }
        }
        // For example, {10, 20, 30} searched for 25 ends with i = 2 and returns -3.
        return -(i + 1);
    }

    /**
     * Only the first size entries are checked, and the first null throws.
     */
    public static void requireNonNullElements(int size, Object[] toPython) {
        for (int i = 0; i < size; i++) {
            if (toPython[i] == null) {
                throw new NullPointerException(StringHelper.concat(i, "at index "));
            }
        }
    }

    /**
     * Reads a 16-element 4x4 array and hands Matrix the 3x3 built from indices 0, 4, 12, 1, 5, 13,
     * 3, 7 and 15, so the values at 12 and 13 become Matrix slots 2 and 5. Slots 0 to 8 are then
     * restored, leaving the caller's array as it was.
     */
    public static final void transposeAndApply(Matrix matrix, float[] values) {
        float e00 = values[0];
        float e01 = values[1];
        float e02 = values[2];
        float e10 = values[3];
        float e11 = values[4];
        float e12 = values[5];
        float e20 = values[6];
        float e21 = values[7];
        float e22 = values[8];
        float e30 = values[12];
        float e31 = values[13];
        float e32 = values[15];

        values[0] = e00;
        values[1] = e11;
        values[2] = e30;
        values[3] = e01;
        values[4] = e12;
        values[5] = e31;
        values[6] = e10;
        values[7] = e21;
        values[8] = e32;
        matrix.setValues(values);

        values[0] = e00;
        values[1] = e01;
        values[2] = e02;
        values[3] = e10;
        values[4] = e11;
        values[5] = e12;
        values[6] = e20;
        values[7] = e21;
        values[8] = e22;
    }

    /**
     * The array must hold 16 floats. Matrix slots 2 and 5 move to 12 and 13, and the z row and
     * column are filled with identity values.
     */
    public static final void toMatrix4x4Values(Matrix matrix, float[] values) {
        matrix.getValues(values);
        float e00 = values[0];
        float e01 = values[1];
        float e02 = values[2];
        float e10 = values[3];
        float e11 = values[4];
        float e12 = values[5];
        float e20 = values[6];
        float e21 = values[7];
        float e22 = values[8];

        values[0] = e00;
        values[1] = e10;
        values[2] = 0.0f;
        values[3] = e20;
        values[4] = e01;
        values[5] = e11;
        values[6] = 0.0f;
        values[7] = e21;
        values[8] = 0.0f;
        values[9] = 0.0f;
        values[10] = 1.0f;
        values[11] = 0.0f;
        values[12] = e02;
        values[13] = e12;
        values[14] = 0.0f;
        values[15] = e22;
    }

    @Override
    public void a(Bundle bundle) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public Object zza_5() {
        // FIVE takes the Y branch; SIX and every other kind take the default branch, which narrows
        // e1 to int.
        switch (kind) {
            case 5:
                // value unused
                List entries = O_2.a;
                return r5_2.b.get().Y();
            default:
                // value unused
                List entries_ = O_2.a;
                return (int) r5_2.b.get().e1();
        }
    }
}
