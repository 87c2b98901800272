package app.installation;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/** Helper class for generating installation IDs locally. */
public final class InstallationIdGenerator {

    public static final byte HEADER_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    public static String generateId() {
        UUID uuid = UUID.randomUUID();

        // Sixteen UUID bytes plus one spare byte that receives a copy of byte 0.
        ByteBuffer b = ByteBuffer.wrap(new byte[17]);
        b.putLong(uuid.getMostSignificantBits());
        b.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = b.array();
        bytes[16] = bytes[0];

        // Keep the low four bits of the first byte and set the fixed header bits
        bytes[0] = (byte) ((bytes[0] & LOW_NIBBLE_MASK) | HEADER_BITS);

        // Keeping 22 characters keeps 132 bits: all of bytes 0-15 and only the top four bits of
        // bytes[16], which are the bits the header overwrote.
        final String id = new String(Base64.encode(bytes, /*flags=*/ 11), Charset.defaultCharset())
                .substring(0, 22);

        return id;
    }

}
