package isaac.aniceta.coderph.thread.ssl;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Applies image tint to an ImageView. backgroundTint holds values set through this helper.
 * imageTint is reused on API 21 to hold the view's own tint.
 */
public class ImageViewTintHelper
{
  public TintInfo backgroundTint;
  public TintInfo imageTint;
  public final ImageView imageView;

  public ImageViewTintHelper(ImageView paramImageView)
  {
    this.imageView = paramImageView;
  }

  public void applyImageTint()
  {
    Drawable localDrawable = this.imageView.getDrawable();
    if (localDrawable != null)
      DrawableUtils.prepareDrawable(localDrawable);
    if (localDrawable != null)
    {
      int sdk = Build.VERSION.SDK_INT;
      int applied = 1;
      // on API 21 the view's own tint is applied by hand
      if (sdk <= 21 && sdk == 21)
      {
        if (this.imageTint == null)
          this.imageTint = new TintInfo();
        TintInfo localTintInfo = this.imageTint;
        // Reset on every call so a tint since cleared on the view is not applied again.
        localTintInfo.tintList = null;
        localTintInfo.hasTintList = false;
        localTintInfo.tintMode = null;
        localTintInfo.hasTintMode = false;
        ColorStateList localColorStateList = this.imageView.getImageTintList();
        if (localColorStateList != null)
        {
          localTintInfo.hasTintList = true;
          localTintInfo.tintList = localColorStateList;
        }
        PorterDuff.Mode localMode = this.imageView.getImageTintMode();
        if (localMode != null)
        {
          localTintInfo.hasTintMode = true;
          localTintInfo.tintMode = localMode;
        }
        // If the view has its own list or mode, that tint wins and backgroundTint is skipped.
        // Otherwise the code falls through to backgroundTint.
        if (!localTintInfo.hasTintList && !localTintInfo.hasTintMode)
          applied = 0;
        else
          DrawableTintApplier.applyTint(localDrawable, localTintInfo, this.imageView.getDrawableState());
        if (applied != 0)
          return;
      }
      TintInfo localTintInfo = this.backgroundTint;
      if (localTintInfo != null)
        DrawableTintApplier.applyTint(localDrawable, localTintInfo, this.imageView.getDrawableState());
    }
  }

  public void loadFromAttributes(AttributeSet paramAttributeSet, int paramInt)
  {
    // Here index 1 is read as the source drawable, 2 as the tint list and 3 as the tint mode.
    TypedArrayWrapper localTypedArrayWrapper = TypedArrayWrapper.obtain(this.imageView.getContext(), paramAttributeSet, ImageViewStyleable.ATTRS, paramInt, 0);
    try
    {
      Drawable localDrawable = this.imageView.getDrawable();
      if (localDrawable == null)
      {
        // The attribute's drawable is loaded only if the view has none yet.
        int i = localTypedArrayWrapper.getResourceId(1, -1);
        if (i != -1)
        {
          localDrawable = DrawableManager.getDrawable(this.imageView.getContext(), i);
          if (localDrawable != null)
            this.imageView.setImageDrawable(localDrawable);
        }
      }
      if (localDrawable != null)
        DrawableUtils.prepareDrawable(localDrawable);
      if (localTypedArrayWrapper.hasValue(2))
      {
        ImageView localImageView2 = this.imageView;
        ColorStateList localColorStateList = localTypedArrayWrapper.getColorStateList(2);
        int j = Build.VERSION.SDK_INT;
        localImageView2.setImageTintList(localColorStateList);
        // On API 21 the drawable is set on the view again, with its state synced first, once both
        // a tint list and a mode are present.
        if (j == 21)
        {
          Drawable localDrawable2 = localImageView2.getDrawable();
          boolean hasTint = (localImageView2.getImageTintList() != null) && (localImageView2.getImageTintMode() != null);
          if ((localDrawable2 != null) && hasTint)
          {
            if (localDrawable2.isStateful())
              localDrawable2.setState(localImageView2.getDrawableState());
            localImageView2.setImageDrawable(localDrawable2);
          }
        }
      }
      if (localTypedArrayWrapper.hasValue(3))
      {
        ImageView localImageView1 = this.imageView;
        PorterDuff.Mode localMode = DrawableUtils.parseTintMode(localTypedArrayWrapper.getInt(3, -1), null);
        int n = Build.VERSION.SDK_INT;
        localImageView1.setImageTintMode(localMode);
        if (n == 21)
        {
          Drawable localDrawable1 = localImageView1.getDrawable();
          boolean hasTint = (localImageView1.getImageTintList() != null) && (localImageView1.getImageTintMode() != null);
          if ((localDrawable1 != null) && hasTint)
          {
            if (localDrawable1.isStateful())
              localDrawable1.setState(localImageView1.getDrawableState());
            localImageView1.setImageDrawable(localDrawable1);
          }
        }
      }
    }
    finally
    {
      // Recycled in finally so the array is released even if loading throws.
      localTypedArrayWrapper.array.recycle();
    }
  }

  /**
   * 0 clears the image. In both cases the tint is reapplied to the new drawable.
   */
  public void setImageResource(int paramInt)
  {
    if (paramInt != 0)
    {
      Drawable localDrawable = DrawableManager.getDrawable(this.imageView.getContext(), paramInt);
      if (localDrawable != null)
        DrawableUtils.prepareDrawable(localDrawable);
      this.imageView.setImageDrawable(localDrawable);
    }
    else
    {
      this.imageView.setImageDrawable(null);
    }
    applyImageTint();
  }

  /**
   * Stores the list in backgroundTint, not on the view, then reapplies. A null list is still
   * recorded as set.
   */
  public void setImageTintList(ColorStateList paramColorStateList)
  {
    if (this.backgroundTint == null)
      this.backgroundTint = new TintInfo();
    TintInfo localTintInfo = this.backgroundTint;
    localTintInfo.tintList = paramColorStateList;
    localTintInfo.hasTintList = true;
    applyImageTint();
  }

  public void setImageTintMode(PorterDuff.Mode paramMode)
  {
    if (this.backgroundTint == null)
      this.backgroundTint = new TintInfo();
    TintInfo localTintInfo = this.backgroundTint;
    localTintInfo.tintMode = paramMode;
    localTintInfo.hasTintMode = true;
    applyImageTint();
  }
}
