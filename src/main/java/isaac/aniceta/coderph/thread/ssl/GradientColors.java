/*
 * Holds parallel arrays of gradient colors and their stop positions from 0 to 1. The two-color and
 * three-color forms space the stops evenly, and the list form copies the pairs index by index.
 */
package isaac.aniceta.coderph.thread.ssl;

import java.util.List;

public final class GradientColors
{
  public final int[] colors;
  public final float[] positions;

  public GradientColors(int startColor, int endColor)
  {
    this.colors = new int[] { startColor, endColor };
    this.positions = new float[] { 0.0F, 1.0F };
  }

  public GradientColors(int startColor, int centerColor, int endColor)
  {
    this.colors = new int[] { startColor, centerColor, endColor };
    this.positions = new float[] { 0.0F, 0.5F, 1.0F };
  }

  /**
   * positionList needs at least as many entries as colorList, and any extra positions are ignored.
   * A null element in either list fails when it is unboxed.
   */
  public GradientColors(List<Integer> colorList, List<Float> positionList)
  {
    int size = colorList.size();
    this.colors = new int[size];
    this.positions = new float[size];
    for (int i = 0; i < size; i++)
    {
      this.colors[i] = colorList.get(i);
      this.positions[i] = positionList.get(i);
    }
  }
}
