/*
 * Immutable 128-bit identifier stored as two longs. Equality compares both halves, the hash folds
 * them into an int, and toString writes 36 hex and dash characters.
 */
package uuid;

import hex.HexEncoder;

import java.io.Serializable;

import text.Charsets;

public final class Uuid implements Serializable {
    public static final Uuid NIL = new Uuid(0, 0);
    public final long leastSignificantBits;
    public final long mostSignificantBits;

    /**
     * The first argument is the most significant half and the second the least, the reverse of the
     * field declaration order.
     */
    public Uuid(long j, long j2) {
        this.mostSignificantBits = j;
        this.leastSignificantBits = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        if (this.mostSignificantBits == uuid.mostSignificantBits && this.leastSignificantBits == uuid.leastSignificantBits) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // XOR the halves, then fold the high 32 bits into the low ones. For example, halves 1 and
        // 0x100000002 give j = 0x100000003, then j ^ 1 = 0x100000002, which the int cast cuts to
        // 2.
        long j = this.mostSignificantBits ^ this.leastSignificantBits;
        return (int) (j ^ (j >> 32));
    }

    public final String toString() {
        byte[] bArr = new byte[36];
        long j = this.leastSignificantBits;
        HexEncoder.writeHex(j, bArr, 24, 6);
        // Byte 45 is '-'. Dashes at 8, 13, 18 and 23 leave groups of 8, 4, 4, 4 and 12 characters,
        // which match the counts 4, 2, 2, 2 and 6 passed to writeHex.
        bArr[23] = 45;
        HexEncoder.writeHex(j >>> 48, bArr, 19, 2);
        bArr[18] = 45;
        long j2 = this.mostSignificantBits;
        HexEncoder.writeHex(j2, bArr, 14, 2);
        bArr[13] = 45;
        HexEncoder.writeHex(j2 >>> 16, bArr, 9, 2);
        bArr[8] = 45;
        HexEncoder.writeHex(j2 >>> 32, bArr, 0, 4);
        return new String(bArr, Charsets.UTF_8);
    }
}
