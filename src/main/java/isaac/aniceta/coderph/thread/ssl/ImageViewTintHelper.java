/*
 * Keeps an ImageView's drawable tinted. Tint set through the setters is stored and applied to the
 * current drawable, and loadFromAttributes reads the initial drawable, tint list and tint mode
 * from XML attributes. On API 21 only, applyImageTint first copies the view's own image tint and
 * applies that instead. setImageResource, setImageTintList and setImageTintMode each end by
 * calling applyImageTint, so callers need no separate apply step.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Applies image tint to an ImageView. imageTint holds values set through this helper.
 * viewTint holds the view's own tint on API 21.
 */
public class ImageViewTintHelper
{
  public TintInfo imageTint;
  public TintInfo viewTint;
  public final ImageView imageView;

  public ImageViewTintHelper(ImageView imageView)
  {
    this.imageView = imageView;
  }

  /**
   * Does nothing when the view has no drawable.
   */
  public void applyImageTint()
  {
    Drawable drawable = this.imageView.getDrawable();
    if (drawable != null)
      DrawableUtils.prepareDrawable(drawable);
    if (drawable != null)
    {
      boolean applied = true;
      // on API 21 the view's own tint is applied by hand
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP)
      {
        if (this.viewTint == null)
          this.viewTint = new TintInfo();
        TintInfo tint = this.viewTint;
        // viewTint is reset before it is read, so a list or mode removed from the view since the
        // last call is not applied again.
        tint.tintList = null;
        tint.hasTintList = false;
        tint.tintMode = null;
        tint.hasTintMode = false;
        ColorStateList tintList = this.imageView.getImageTintList();
        if (tintList != null)
        {
          tint.hasTintList = true;
          tint.tintList = tintList;
        }
        PorterDuff.Mode tintMode = this.imageView.getImageTintMode();
        if (tintMode != null)
        {
          tint.hasTintMode = true;
          tint.tintMode = tintMode;
        }
        // If the view has its own list or mode, that tint wins and imageTint is skipped.
        // Otherwise the code falls through to imageTint.
        if (!tint.hasTintList && !tint.hasTintMode)
          applied = false;
        else
          DrawableTintApplier.applyTint(drawable, tint, this.imageView.getDrawableState());
        if (applied)
          return;
      }
      if (this.imageTint != null)
        DrawableTintApplier.applyTint(drawable, this.imageTint, this.imageView.getDrawableState());
    }
  }

  public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr)
  {
    // Index 1 is read as a drawable resource, 2 as a tint list and 3 as a tint mode, so these
    // indices must match the order of ImageViewStyleable.ATTRS.
    TypedArrayWrapper attributes = TypedArrayWrapper.obtain(this.imageView.getContext(), attributeSet, ImageViewStyleable.ATTRS, defStyleAttr, 0);
    try
    {
      Drawable drawable = this.imageView.getDrawable();
      // The resource drawable is loaded only when the view has none yet, so a drawable already set
      // is kept. The default of -1 marks the attribute as absent.
      if (drawable == null)
      {
        int resourceId = attributes.getResourceId(1, -1);
        if (resourceId != -1)
        {
          drawable = DrawableManager.getDrawable(this.imageView.getContext(), resourceId);
          if (drawable != null)
            this.imageView.setImageDrawable(drawable);
        }
      }
      if (drawable != null)
        DrawableUtils.prepareDrawable(drawable);
      if (attributes.hasValue(2))
      {
        this.imageView.setImageTintList(attributes.getColorStateList(2));
        // On API 21 the same drawable is set on the view again once both the tint list and the
        // tint mode are non-null. A stateful drawable is first given the view's current state.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP)
        {
          Drawable current = this.imageView.getDrawable();
          boolean hasTint = (this.imageView.getImageTintList() != null) && (this.imageView.getImageTintMode() != null);
          if ((current != null) && hasTint)
          {
            if (current.isStateful())
              current.setState(this.imageView.getDrawableState());
            this.imageView.setImageDrawable(current);
          }
        }
      }
      if (attributes.hasValue(3))
      {
        this.imageView.setImageTintMode(DrawableUtils.parseTintMode(attributes.getInt(3, -1), null));
        // This is the same API 21 re-set as the one done for the tint list above.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP)
        {
          Drawable current = this.imageView.getDrawable();
          boolean hasTint = (this.imageView.getImageTintList() != null) && (this.imageView.getImageTintMode() != null);
          if ((current != null) && hasTint)
          {
            if (current.isStateful())
              current.setState(this.imageView.getDrawableState());
            this.imageView.setImageDrawable(current);
          }
        }
      }
    }
    finally
    {
      // The array is recycled in finally so that it is released even when loading throws.
      // attributes must not be read after this point.
      attributes.array.recycle();
    }
  }

  public void setImageResource(int resourceId)
  {
    // A resource id of 0 clears the image. Any other id is loaded through DrawableManager, and a
    // failed load also leaves the view with a null drawable.
    if (resourceId != 0)
    {
      Drawable drawable = DrawableManager.getDrawable(this.imageView.getContext(), resourceId);
      if (drawable != null)
        DrawableUtils.prepareDrawable(drawable);
      this.imageView.setImageDrawable(drawable);
    }
    else
    {
      this.imageView.setImageDrawable(null);
    }
    // The call runs after every image change so that the stored tint also covers the new drawable.
    applyImageTint();
  }

  /**
   * Stores the list in imageTint, not on the view, then reapplies. A null list is still
   * recorded as set.
   */
  public void setImageTintList(ColorStateList tintList)
  {
    if (this.imageTint == null)
      this.imageTint = new TintInfo();
    this.imageTint.tintList = tintList;
    this.imageTint.hasTintList = true;
    applyImageTint();
  }

  /**
   * Works like setImageTintList: a null mode is still recorded as set, and the view's own mode is
   * left untouched.
   */
  public void setImageTintMode(PorterDuff.Mode tintMode)
  {
    if (this.imageTint == null)
      this.imageTint = new TintInfo();
    this.imageTint.tintMode = tintMode;
    this.imageTint.hasTintMode = true;
    applyImageTint();
  }
}
