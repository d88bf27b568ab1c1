/*
 * Holds a family's fonts in the order findBestFont scans them; the array is stored as given.
 */
package isaac.aniceta.coderph.thread.ssl;

public class FontFamilyInfo {
  public final FontInfo[] fonts;

  public FontFamilyInfo(FontInfo[] fonts) {
    this.fonts = fonts;
  }
}
