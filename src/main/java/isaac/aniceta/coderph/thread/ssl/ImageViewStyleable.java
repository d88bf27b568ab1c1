package isaac.aniceta.coderph.thread.ssl;

import app.pub.kakravpn.R;

/**
 * The attributes that the tint helpers read, in the ascending id order that
 * obtainStyledAttributes needs (res/values/attrs.xml).
 */
public final class ImageViewStyleable {
  /** 0 the button drawable, 1 its tint list, 2 its tint mode. */
  public static final int[] COMPOUND_BUTTON = R.styleable.CompoundButtonTint;
  /** 1 the source drawable, 2 the tint list, 3 the tint mode. */
  public static final int[] ATTRS = R.styleable.ImageViewTint;
}
