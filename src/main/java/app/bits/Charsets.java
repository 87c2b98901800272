package app.bits;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

/**
 * References to the platform default charset and to Shift_JIS when the runtime supports it.
 */
public final class Charsets {

  /**
   * The default platform character set.
   */
  public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();

  /**
   * Shift_JIS charset, or null when unsupported.
   */
  public static final Charset SHIFT_JIS;

  static {
    Charset eucJp = null;
    Charset sjis = null;
    try {
      // If the runtime lacks this charset, SHIFT_JIS stays null, so callers must check for null
      // before use.
      sjis = Charset.forName("SJIS");
    } catch (final UnsupportedCharsetException ignored) {
    }
    SHIFT_JIS = sjis;
    // The following lookups and the comparison keep no result.
    try {
      Charset.forName("GB2312");
    } catch (final UnsupportedCharsetException ignored) {
    }
    try {
      eucJp = Charset.forName("EUC_JP");
    } catch (final UnsupportedCharsetException ignored) {
    }
    if ((SHIFT_JIS == null || !SHIFT_JIS.equals(DEFAULT_CHARSET)) && eucJp != null) {
      eucJp.equals(DEFAULT_CHARSET);
    }
  }
}
