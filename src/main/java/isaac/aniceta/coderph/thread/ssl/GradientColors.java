package isaac.aniceta.coderph.thread.ssl;

import java.util.List;

/**
 * Gradient stops: colors[i] is drawn at positions[i], and positions run from 0 to 1.
 */
public final class GradientColors
{
  public final int[] colors;
  public final float[] positions;

  public GradientColors(int paramInt1, int paramInt2)
  {
    this.colors = new int[] { paramInt1, paramInt2 };
    this.positions = new float[] { 0.0F, 1.0F };
  }

  public GradientColors(int paramInt1, int paramInt2, int paramInt3)
  {
    this.colors = new int[] { paramInt1, paramInt2, paramInt3 };
    this.positions = new float[] { 0.0F, 0.5F, 1.0F };
  }

  public GradientColors(List<Integer> paramList, List<Float> paramList1)
  {
    // The size comes from the color list. A shorter positions list throws
    // IndexOutOfBoundsException, and extra positions are ignored.
    int i = paramList.size();
    this.colors = new int[i];
    this.positions = new float[i];
    for (int j = 0; j < i; j++)
    {
      this.colors[j] = paramList.get(j).intValue();
      this.positions[j] = paramList1.get(j).floatValue();
    }
  }
}
