/*
 * Adapts FontInfo to FontProviderHelper.FontAttributes so that the generic findBestFont can
 * compare fonts; both getters read the FontInfo fields directly.
 */
package isaac.aniceta.coderph.thread.ssl;

/**
 * The weight and italic flag of a family's font, for findBestFont.
 */
public class FontResolverCallback implements FontProviderHelper.FontAttributes<FontInfo> {
  public final FontProviderHelper helper;

  public FontResolverCallback(FontProviderHelper helper) {
    this.helper = helper;
  }

  @Override
  public int getWeight(FontInfo font) {
    return font.weight;
  }

  @Override
  public boolean isItalic(FontInfo font) {
    return font.italic;
  }
}
