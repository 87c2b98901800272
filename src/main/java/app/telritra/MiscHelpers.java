/*
 * Groups unrelated static helpers with an instance type whose kind picks its behavior. The numeric
 * helpers work on raw bits and arrays: a UTF-8 byte test, a finite-double test with mantissa
 * extraction built on it, a run penalty over a byte grid, and a 4x4 float inverse. RenderCell and
 * the clip helpers forward arguments to other calls. The interface overrides return fixed values,
 * except zza_5.
 */
package app.telritra;

import P.A_2;
import P.B_2;
import P.z_2;

import T2.N_2;

import app.content.H_2;
import app.content.O_2;

import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.measurement.r5_2;

import f0.E0_2;
import f0.i_2;
import f0.j_2;

import java.io.File;
import java.util.List;

import y0.S_2;

public final class MiscHelpers implements N_2, H_2, l5.a_2 {
    public static final int NONE = 0;
    public static final int ZERO = 0;
    public static final int UNSET;
    public static final int INITIAL = 0;
    public static final int EMPTY = 0;

    static {
        UNSET = 0;
    }

    /**
     * instance has kind 9 and altInstance has kind 10; zza_5 branches on that value.
     */
    public static final MiscHelpers instance = new MiscHelpers(9);
    public static final MiscHelpers altInstance = new MiscHelpers(10);
    public final int kind;

    public MiscHelpers(int kind) {
        this.kind = kind;
    }

    public static boolean isNormalDouble(double value) {
        // Math.getExponent gives 1024 only for NaN and infinities, so every finite value returns
        // true, including zero and subnormals (exponent -1023).
        return Math.getExponent(value) <= 1023;
    }

    public static boolean isNotContinuationByte(byte b) {
        // Signed bytes -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation range. For example,
        // 0xC3 is -61 and returns true, while 0xA9 is -87 and returns false.
        return b > -65;
    }

    // Every run of five or more equal cells adds its length minus two.
    public static int computePenalty(f9.b_2 bits, boolean vertical) {
        int width = bits.c;
        int height = bits.b;
        // When vertical, i walks c and j walks b, reading a[i][j]; otherwise the roles swap and
        // a[j][i] is read.
        int outer = vertical ? width : height;
        int inner = vertical ? height : width;
        int total = 0;

        for (int i = 0; i < outer; i++) {
            // Starting with prev = -1 and seen = 0 makes the first cell begin a run of 1, whether
            // or not it equals -1.
            byte prev = -1;
            int seen = 0;
            for (int j = 0; j < inner; j++) {
                byte cell = vertical ? bits.a[i][j] : bits.a[j][i];
                if (cell == prev) {
                    seen++;
                } else {
                    // A run of 7 equal cells ending here adds 5; a run of 4 or fewer adds nothing.
                    if (seen >= 5) total = total + (seen - 2);
                    seen = 1;
                    prev = cell;
                }
            }
            // The last run of a line has no following change, so it is scored here.
            if (seen >= 5) total = total + (seen - 2);
        }

        return total;
    }

    public static final void RenderCell(B_2 state, Object receiver, int index, Object cell, i_2 composer, int changed) {
        j_2 it = composer.p(1439843069);
        int flags = changed;
        // Each parameter has its own bit group. When the caller left that group 0, it is set to
        // the higher value (4, 32, 256, 2048) if it.J or it.h returns true, else to the lower one.
        if ((flags & 6) == 0) flags |= it.J(state) ? 4 : 2;
        if ((flags & 48) == 0) flags |= it.J(receiver) ? 32 : 16;
        if ((flags & 384) == 0) flags |= it.h(index) ? 256 : 128;
        if ((flags & 3072) == 0) flags |= it.J(cell) ? 2048 : 1024;
        // The second argument is false only when bits 2, 16, 128 and 1024 are all set and bit 0 is
        // clear, that is, when every group holds its lower value.
        if (it.A(flags & 1, (flags & 1171) != 1170)) {
            ((o0.d_2) receiver).e(cell, n0.c_2.c(980966366, new z_2(index, state, cell), it), it, 48);
        } else {
            it.v();
        }
        // Lets the scope rerun this function with the same arguments.
        E0_2 scope = it.V();
        if (scope != null) {
            scope.d = new A_2(state, receiver, index, cell, changed);
        }
    }

    public static final r0.i_2 clipToShape(r0.i_2 modifier, S_2 shape) {
        // Both clip helpers pass zeros and true; they differ only in the shape (given here, null
        // below) and in the last int.
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927);
    }

    public static final r0.i_2 clipWithDefaultShape(r0.i_2 modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }

    // Mantissa with the implicit leading bit; subnormals are shifted instead.
    public static long doubleToMantissaBits(double value) {
        boolean normal = isNormalDouble(value);
        D.d_2.b("not a normal value", normal);
        int n = Math.getExponent(value);
        // The mask keeps the low 52 bits, the stored fraction. For 1.0 this gives 0 here, and 1L
        // << 52 once the implicit bit is added.
        long bits = Double.doubleToRawLongBits(value) & 4503599627370495L;
        if (n == -1023) {
            // Zero and subnormals report exponent -1023 and get a shift instead of the implicit
            // bit, so Double.MIN_VALUE's fraction 1 becomes 2.
            bits <<= 1;
        } else {
            bits |= 1L << 52;
        }
        return bits;
    }

    // Writes the inverse of a 4x4 matrix into out; false if it is singular.
    public static final boolean invertMatrix(float[] a, float[] out) {
        boolean inverted = false;
        // If either array is shorter than 16, the method returns false and out is left untouched.
        if (a.length >= 16 && out.length >= 16) {
            float a00 = a[0], a01 = a[1], a02 = a[2], a03 = a[3];
            float a10 = a[4], a11 = a[5], a12 = a[6], a13 = a[7];
            float a20 = a[8], a21 = a[9], a22 = a[10], a23 = a[11];
            float a30 = a[12], a31 = a[13], a32 = a[14], a33 = a[15];

            // t00 to t05 are the 2x2 minors of the first two rows, and t06 to t11_det are those of
            // the last two; det pairs each with its complement. For the identity, t00 = t11_det =
            // 1, the rest are 0 and det = 1.
            float t00 = a00 * a11 - a01 * a10;
            float t01 = a00 * a12 - a02 * a10;
            float t02 = a00 * a13 - a03 * a10;
            float t03 = a01 * a12 - a02 * a11;
            float t04 = a01 * a13 - a03 * a11;
            float t05 = a02 * a13 - a03 * a12;
            float t06 = a20 * a31 - a21 * a30;
            float t07 = a20 * a32 - a22 * a30;
            float t08 = a20 * a33 - a23 * a30;
            float t09 = a21 * a32 - a22 * a31;
            float t10 = a21 * a33 - a23 * a31;
            float t11_det = a22 * a33 - a23 * a32;

            float det = t00 * t11_det - t01 * t10 + t02 * t09 + t03 * t08 - t04 * t07 + t05 * t06;
            // Only an exact zero counts as singular, and out is written only when det is nonzero.
            if (det != 0.0f) {
                float inv = 1.0f / det;
                out[0]  =  (a11 * t11_det - a12 * t10 + a13 * t09) * inv;
                out[1]  =  (-a01 * t11_det + a02 * t10 - a03 * t09) * inv;
                out[2]  =  (a31 * t05 - a32 * t04 + a33 * t03) * inv;
                out[3]  =  (-a21 * t05 + a22 * t04 - a23 * t03) * inv;
                out[4]  =  (-a10 * t11_det + a12 * t08 - a13 * t07) * inv;
                out[5]  =  (a00 * t11_det - a02 * t08 + a03 * t07) * inv;
                out[6]  =  (-a30 * t05 + a32 * t02 - a33 * t01) * inv;
                out[7]  =  (a20 * t05 - a22 * t02 + a23 * t01) * inv;
                out[8]  =  (a10 * t10 - a11 * t08 + a13 * t06) * inv;
                out[9]  =  (-a00 * t10 + a01 * t08 - a03 * t06) * inv;
                out[10] =  (a30 * t04 - a31 * t02 + a33 * t00) * inv;
                out[11] =  (-a20 * t04 + a21 * t02 - a23 * t00) * inv;
                out[12] =  (-a10 * t09 + a11 * t07 - a12 * t06) * inv;
                out[13] =  (a00 * t09 - a01 * t07 + a02 * t06) * inv;
                out[14] =  (-a30 * t03 + a31 * t01 - a32 * t00) * inv;
                out[15] =  (a20 * t03 - a21 * t01 + a22 * t00) * inv;
            }

            inverted = !(det == 0.0f);
        }
        return inverted;
    }

    @Override
    public boolean a() { return true; }

    @Override
    public void b() {}

    @Override
    public int c(long length) { return 0; }

    @Override
    public File d(g5.f_2 key) { return null; }

    @Override
    public void e(g5.f_2 key, j5.f_2 data) {}

    @Override
    public int f(nj param, F2.f_2 buffer, int i) {
        // f sets buffer.a to 4 and returns -4, whatever the arguments.
        buffer.a = 4;
        return -4;
    }

    @Override
    public Object zza_5() {
        // instance takes the zzn branch, while altInstance and any other kind call R.
        switch (this.kind) {
            case 9: {
                List list = O_2.a;
                return r5_2.b.get().zzn();
            }
            default: {
                List list = O_2.a;
                return r5_2.b.get().R();
            }
        }
    }
}
