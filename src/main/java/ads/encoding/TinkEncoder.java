/*
 * Bundles several unrelated operations behind one class whose kind field picks a branch in get().
 * The remaining methods do not read kind: contact equality and hashing that agree with each other,
 * Opus codec-private assembly, packet duration from a TOC byte, a key message for the Tink
 * AES-GCM-SIV key type, release of a Releasable, and writing a ByteBuffer to a file. RAW_INSTANCE
 * and TINK_INSTANCE are the two shared instances, built once in the static block.
 */
package ads.encoding;

import android.util.Log;

import app.content.ValueProvider;
import app.content.Registry;

import bounds.LongBounds;

import bufferio.BufferFiles;

import com.google.android.gms.internal.ads.AX;
import com.google.android.gms.internal.ads.DW;
import com.google.android.gms.internal.ads.OX;
import com.google.android.gms.internal.ads.Ou;
import com.google.android.gms.internal.ads.QV;
import com.google.android.gms.internal.ads.dV;
import com.google.android.gms.internal.ads.gZ;
import com.google.android.gms.internal.ads.h10;
import com.google.android.gms.internal.ads.vZ;
import com.google.android.gms.internal.ads.wZ;
import com.google.android.gms.internal.measurement.p6_2;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.r5_2;

import contacts.Contact;

import encoder.EncodeOptions;
import encoder.FileEncoder;

import geometry.Scale;

import lifecycle.Releasable;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TinkEncoder implements ValueProvider, Ou, AX, FileEncoder {
    public static final int DEFAULT_KIND;
    public static final TinkEncoder RAW_INSTANCE;
    public static final TinkEncoder TINK_INSTANCE;
    public static final int ZERO_KIND = 0;
    /**
     * Only get() reads this: 5 takes the first branch, and any other value, including the 6 of
     * TINK_INSTANCE, takes the default branch.
     */
    public final int kind;

    static {
        DEFAULT_KIND = 0;
        RAW_INSTANCE = new TinkEncoder(5);
        TINK_INSTANCE = new TinkEncoder(6);
    }

    public TinkEncoder(int kind) {
        this.kind = kind;
    }

    public static Scale defaultScale() {
        return new Scale(1.0f, 1.0f);
    }

    /**
     * Two nulls are equal, and one null is not. When both keys are null, the objects are compared
     * on the string form of name, on uri, bot and important. Otherwise only the keys count, so a
     * null key never matches a non-null key.
     */
    public static boolean areEquivalent(Contact first, Contact second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        String key = first.key;
        String otherKey = second.key;
        return (key == null && otherKey == null) ? Objects.equals(Objects.toString(first.name), Objects.toString(second.name)) && Objects.equals(first.uri, second.uri) && Boolean.valueOf(first.bot).equals(Boolean.valueOf(second.bot)) && Boolean.valueOf(first.important).equals(Boolean.valueOf(second.important)) : Objects.equals(key, otherKey);
    }

    /**
     * Mirrors areEquivalent: contacts with a key hash by that key, and contacts without one hash
     * the same four fields, so equivalent contacts get equal hashes.
     */
    public static int hashOf(Contact contact) {
        if (contact == null) {
            return 0;
        }
        String key = contact.key;
        return key != null ? key.hashCode() : Objects.hash(contact.name, contact.uri, Boolean.valueOf(contact.bot), Boolean.valueOf(contact.important));
    }

    /**
     * Zero counts as non-negative and yields LongBounds.positive.
     */
    public static final long selectBySign(long value) {
        int marker = LongBounds.marker;
        return value < 0 ? LongBounds.negative : LongBounds.positive;
    }

    /**
     * Reads the 16-bit little-endian pre-skip from bytes 10 and 11 of an Opus ID header, which
     * must be at least 12 bytes long. Returns the header, the pre-skip converted to nanoseconds,
     * and a fixed 80,000,000 ns value, each long in native byte order.
     */
    public static ArrayList buildOpusCodecPrivate(byte[] header) {
        long low = header[10] & 255;
        byte[] headerBytes = header;
        long preSkip = low | ((headerBytes[11] & 255) << 8);
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(headerBytes);
        // The multiply comes before the divide so precision is kept. For example, a pre-skip of
        // 312 gives 312 * 1e9 / 48000 = 6,500,000 ns. A 16-bit pre-skip cannot overflow the long.
        long codecDelayNs = (preSkip * 1000000000) / 48000;
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(codecDelayNs).array());
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return arrayList;
    }

    /**
     * Frame count comes from the low two TOC bits: code 0 gives one frame, codes 1 and 2 give two,
     * and code 3 takes the low six bits of the next byte. The top five bits select the per-frame
     * value. For example, TOC 0x7B with next byte 0x05 gives config 15 and code 3, so 5 frames ×
     * (10000 << 1) = 100000.
     */
    public static long getOpusPacketDurationNs(byte toc, byte next) {
        int tocValue = toc & 255;
        int frameCode = toc & 3;
        int frames = frameCode != 0 ? (frameCode == 1 || frameCode == 2) ? 2 : next & 63 : 1;
        int config = tocValue >> 3;
        int sizeIndex = config & 3;
        return (long) frames * (config >= 16 ? 2500 << sizeIndex : config >= 12 ? 10000 << (config & 1) : sizeIndex == 3 ? 60000 : 10000 << sizeIndex);
    }

    /**
     * Casts the parameters to QV, so any other type throws ClassCastException. Builds a key
     * message tagged with the AES-GCM-SIV key type URL, filling its other fields from a gZ message
     * built around qv.a and from qv.b.
     */
    @Override
    public OX e(dV parameters) throws GeneralSecurityException {
        QV qv = (QV) parameters;
        vZ keyBuilder = wZ.C();
        keyBuilder.n("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        h10 formatBuilder = gZ.E();
        formatBuilder.l();
        gZ.G((gZ) formatBuilder.b, qv.a);
        keyBuilder.o(((gZ) formatBuilder.j()).b());
        keyBuilder.m(DW.b(qv.b));
        return OX.a((wZ) keyBuilder.j());
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 5: {
                // reading the registry makes sure it is initialized first
                List entries = Registry.entries;
                return r5_2.b.get().U0();
            }
            default: {
                List entries = Registry.entries;
                return ((q6_2) p6_2.b.a.a).zzb();
            }
        }
    }

    /**
     * Casts its argument to Releasable, so any other object throws ClassCastException.
     */
    @Override
    public void zza_3(Object obj) {
        ((Releasable) obj).release();
    }

    /**
     * Returns true only when BufferFiles.write completes. An IOException yields false, while other
     * exceptions, such as a ClassCastException for a non-ByteBuffer object, propagate to the
     * caller.
     */
    @Override
    public boolean encode(Object obj, File file, EncodeOptions options) {
        boolean written;
        try {
            BufferFiles.write((ByteBuffer) obj, file);
            written = true;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", 3);
            written = false;
        }
        return written;
    }
}
