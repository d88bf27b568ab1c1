/*
 * Obtains a TypedArray for a view's styled attributes and forwards reads by index into the attrs
 * array it was obtained with.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * The styled attributes of a view; the caller recycles array when done.
 */
public class TypedArrayWrapper {
  public final TypedArray array;

  public TypedArrayWrapper(TypedArray array) {
    this.array = array;
  }

  /**
   * Later reads take positions in attrs, not attribute ids; for example, index 1 of
   * ImageViewStyleable.ATTRS is the tint list.
   */
  public static TypedArrayWrapper obtain(
      Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
    return new TypedArrayWrapper(context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
  }

  /**
   * Returns defValue when the attribute is absent or does not hold a resource.
   */
  public int getResourceId(int index, int defValue) {
    return this.array.getResourceId(index, defValue);
  }

  /**
   * Tells an attribute that was given apart from one left out, which getResourceId's default alone
   * cannot do.
   */
  public boolean hasValue(int index) {
    return this.array.hasValue(index);
  }

  public ColorStateList getColorStateList(int index) {
    return this.array.getColorStateList(index);
  }

  /**
   * Reads an integer or enum attribute, such as the tint mode value that parseTintMode maps.
   */
  public int getInt(int index, int defValue) {
    return this.array.getInt(index, defValue);
  }
}
