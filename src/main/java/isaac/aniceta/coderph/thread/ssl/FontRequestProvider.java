/*
 * Only a namespace for FontRequestEntry: one provider answer, a URI to open, plus the weight and
 * italic flag that decide which entry is chosen.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.net.Uri;

/**
 * What a font provider answers a font request with.
 */
public class FontRequestProvider {
  /**
   * One font that the provider serves at uri, with its style.
   */
  public static class FontRequestEntry {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontRequestEntry(Uri uri, int weight, boolean italic) {
      this.uri = uri;
      this.weight = weight;
      this.italic = italic;
    }
  }
}
