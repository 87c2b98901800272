package app.bits;

import java.util.Arrays;

/**
 * <p>A simple, fast array of bits, represented compactly by an array of ints internally.</p>
 *
 */
public final class BitArray implements Cloneable {

  /**
   * Shared zero-length array, so a new empty BitArray allocates nothing. The first growth in
   * ensureCapacity replaces it, which keeps writes off this shared instance.
   */
  public static final int[] EMPTY = new int[0];

  public int[] bits;
  public int size;

  public BitArray() {
    this.size = 0;
    this.bits = EMPTY;
  }

  /**
   * Bit n is stored in word n / 32 at position n mod 32. For example, bit 37 is bit 5 of bits[1].
   */
  public void appendBit(final boolean bit) {
    this.ensureCapacity(this.size + 1);
    if (bit) {
      // This only ever sets bits, so it relies on every bit past size still being zero.
      this.bits[this.size / 32] |= 1 << (this.size & 0x1F);
    }
    this.size++;
  }

  /**
   * Appends the least-significant bits, from value, in order from most-significant to
   * least-significant. For example, appending 6 bits from 0x000001E will append the bits
   * 0, 1, 1, 1, 1, 0 in that order.
   *
   * @param value {@code int} containing bits to append
   * @param numBits bits from value to append
   */
  public void appendBits(final int value, final int numBits) {
    // Zero is allowed and appends nothing. Thirty-two is the most an int can supply.
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }
    var nextSize = this.size;
    this.ensureCapacity(nextSize + numBits);
    // Goes from bit numBits - 1 down to bit 0, so the highest requested bit gets the lowest index.
    // For example, value 6 with numBits 3 appends 1, 1, 0.
    for (int numBitsLeft = numBits - 1; numBitsLeft >= 0; numBitsLeft--) {
      if ((value & (1 << numBitsLeft)) != 0) {
        this.bits[nextSize / 32] |= 1 << (nextSize & 0x1F);
      }
      nextSize++;
    }
    this.size = nextSize;
  }

  public void ensureCapacity(final int capacity) {
    if (capacity > this.bits.length * 32) {
      // Grows to about capacity / 0.75 bits, rounded up to whole words, so repeated appends rarely
      // reallocate. For example, capacity 33 gives ceil(44) = 44 bits, so (44 + 31) / 32 = 2
      // words.
      var newBits = new int[((int) Math.ceil(capacity / 0.75f) + 31) / 32];
      // Old words keep their positions, and the added words start at zero.
      System.arraycopy(this.bits, 0, newBits, 0, this.bits.length);
      this.bits = newBits;
    }
  }

  @Override
  public Object clone() {
    // Copies the word array so that writes to the clone never reach this instance.
    var clonedBits = this.bits.clone();
    var copy = new BitArray(0);
    copy.bits = clonedBits;
    copy.size = this.size;
    return copy;
  }

  /**
   * @param i bit to get
   * @return true iff bit i is set
   */
  public boolean get(final int i) {
    // Checks only the array length, not size. An index past the array throws
    // ArrayIndexOutOfBoundsException.
    return (this.bits[i / 32] & 1 << (i & 0x1F)) != 0;
  }

  /**
   * @return the number of bytes needed to represent size() bits
   */
  public int getSizeInBytes() {
    // Rounds up, so 9 bits need 2 bytes and 0 bits need 0.
    return (this.size + 7) / 8;
  }

  @Override
  public boolean equals(final Object o) {
    if (!(o instanceof BitArray other)) {
      return false;
    }
    return this.size == other.size && Arrays.equals(this.bits, other.bits);
  }

  @Override
  public int hashCode() {
    return 31 * this.size + Arrays.hashCode(this.bits);
  }

  @Override
  public String toString() {
    var result = new StringBuilder(this.size + 1 + this.size / 8);
    for (var i = 0; i < this.size; i++) {
      // A space goes before bits 0, 8, 16 and so on, so the text starts with a space. For example,
      // 10 bits print as " XXXXXXXX XX".
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(this.get(i) ? 'X' : '.');
    }
    return result.toString();
  }

  // Leaves both fields unset; the caller assigns them.
  public BitArray(final int unused) {
  }
}
