package app.bits;

import java.util.Arrays;

/**
 * <p>Represents a 2D matrix of bits.</p>
 *
 * <p>The ordering of bits is always row-major; that is, for any column or row index, bits to the 'right'
 * (increasing the x dimension) has a larger index and bits below (increasing the y dimension) have a
 * larger index.</p>
 *
 */
public final class BitMatrix implements Cloneable {

  public int width;
  public int height;
  public int rowSize;
  /**
   * Row-major: each row takes rowSize ints, and x picks the word and bit inside that row.
   */
  public int[] bits;

  public boolean get(final int x, final int y) {
    // For example, with rowSize 2, cell (40, 3) is word 3 * 2 + 1 = 7, bit 8.
    var offset = y * this.rowSize + (x / 32);
    return ((this.bits[offset] >>> (x & 0x1f)) & 1) != 0;
  }

  @Override
  public Object clone() {
    var bitMatrix = new BitMatrix();
    bitMatrix.width = this.width;
    bitMatrix.height = this.height;
    bitMatrix.rowSize = this.rowSize;
    // The copy gets its own word array, so changing one matrix leaves the other unchanged.
    bitMatrix.bits = this.bits.clone();
    return bitMatrix;
  }

  @Override
  public boolean equals(final Object o) {
    if (!(o instanceof BitMatrix other)) {
      return false;
    }
    return this.width == other.width &&
        this.height == other.height &&
        this.rowSize == other.rowSize &&
        Arrays.equals(this.bits, other.bits);
  }

  @Override
  public int hashCode() {
    return (((31 * this.width + this.width) * 31 + this.height) * 31 +
        this.rowSize) * 31 + Arrays.hashCode(this.bits);
  }

  @Override
  public String toString() {
    var result = new StringBuilder(this.height * ((this.width + 1)));
    for (var y = 0; y < this.height; y++) {
      for (var x = 0; x < this.width; x++) {
        // Each cell prints two characters, so a row is 2 * width characters plus a newline. The
        // builder grows past its initial hint.
        result.append(this.get(x, y) ? "X " : "  ");
      }
      result.append("\n");
    }
    return result.toString();
  }
}
