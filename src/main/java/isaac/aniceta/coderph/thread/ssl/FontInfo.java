/*
 * Immutable description of one font in a family. The weight and italic flag are what findBestFont
 * compares, with weights such as 400 and 700 in the tests.
 */
package isaac.aniceta.coderph.thread.ssl;

/**
 * One font of a family: its font resource, its index in a collection file, and its style.
 */
public class FontInfo {
  public final int resourceId;
  public final int ttcIndex;
  public final int weight;
  public final boolean italic;

  public FontInfo(int resourceId, int ttcIndex, int weight, boolean italic) {
    this.resourceId = resourceId;
    this.ttcIndex = ttcIndex;
    this.weight = weight;
    this.italic = italic;
  }
}
