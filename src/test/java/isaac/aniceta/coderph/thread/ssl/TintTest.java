/*
 * Checks under Robolectric that CompoundButtonHelper and ImageViewTintHelper read a drawable, tint
 * list and tint mode from XML attributes, leave an untinted button drawable alone, and tint only a
 * mutated copy of it. It also checks that an image's color filter follows later setter calls.
 */
package isaac.aniceta.coderph.thread.ssl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.ImageView;

import app.pub.kakravpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TintTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void checkBoxLoadsButtonAttributesAndTintsAMutatedCopyOnlyWhenAsked() {
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(android.R.attr.button, "@drawable/ic_tm")
        .addAttribute(R.attr.buttonTint, "#ff00ff00")
        .addAttribute(R.attr.buttonTintMode, "multiply")
        .build();
    CheckBox loaded = new CheckBox(context);
    new CompoundButtonHelper(loaded).loadFromAttributes(attrs, 0);
    // The shadow records the resource id a drawable was inflated from, so this proves the button
    // attribute was loaded.
    assertEquals(R.drawable.ic_tm, shadowOf(loaded.getButtonDrawable()).getCreatedFromResId());
    // The opaque green literal "#ff00ff00" gives a one-color list whose default is Color.GREEN.
    assertEquals(Color.GREEN, loaded.getButtonTintList().getDefaultColor());
    assertEquals(PorterDuff.Mode.MULTIPLY, loaded.getButtonTintMode());

    CheckBox box = new CheckBox(context);
    box.setButtonDrawable(R.drawable.ic_sun);
    CompoundButtonHelper helper = new CompoundButtonHelper(box);
    Drawable plain = box.getButtonDrawable();
    helper.applyButtonTint();
    // With no tint requested, applyButtonTint must keep the very same drawable object.
    assertSame(plain, box.getButtonDrawable());
    assertFalse(plain.isStateful());
    helper.buttonTintList = new ColorStateList(
        new int[][] {{android.R.attr.state_checked}, {}}, new int[] {Color.RED, Color.BLUE});
    // Both fields are set directly, since the list alone is not read unless hasButtonTint is true.
    helper.hasButtonTint = true;
    helper.applyButtonTint();
    // A stateful result means the checked/default list was applied to the drawable.
    assertTrue(box.getButtonDrawable().isStateful());
    // A fresh load of the same resource stays non-stateful, so the tint went to a mutated copy and
    // not to the shared state.
    assertFalse(context.getDrawable(R.drawable.ic_sun).isStateful());
  }

  @Test
  public void imageViewLoadsSourceAndTintAndKeepsAnExistingDrawable() {
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.srcCompat, "@drawable/ic_sun")
        .addAttribute(R.attr.tint, "#ff0000ff")
        .addAttribute(R.attr.tintMode, "src_atop")
        .build();
    ImageView image = new ImageView(context);
    new ImageViewTintHelper(image).loadFromAttributes(attrs, 0);
    assertEquals(R.drawable.ic_sun, shadowOf(image.getDrawable()).getCreatedFromResId());
    assertEquals(Color.BLUE, image.getImageTintList().getDefaultColor());
    assertEquals(PorterDuff.Mode.SRC_ATOP, image.getImageTintMode());

    ImageView existing = new ImageView(context);
    existing.setImageResource(R.drawable.ic_tm);
    // The image already has a drawable, so srcCompat in the attributes does not replace it.
    new ImageViewTintHelper(existing).loadFromAttributes(attrs, 0);
    assertEquals(R.drawable.ic_tm, shadowOf(existing.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void imageResourceAndTintSettersTintTheImage() {
    ImageView image = new ImageView(context);
    ImageViewTintHelper helper = new ImageViewTintHelper(image);
    helper.setImageTintList(ColorStateList.valueOf(Color.RED));
    // The tint list is set before any image exists, yet the image loaded afterwards still gets
    // tinted.
    helper.setImageResource(R.drawable.ic_sun);
    assertEquals(R.drawable.ic_sun, shadowOf(image.getDrawable()).getCreatedFromResId());
    // With no mode given, the filter uses SRC_IN.
    assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), image.getDrawable().getColorFilter());
    helper.setImageTintMode(PorterDuff.Mode.MULTIPLY);
    // Changing only the mode rebuilds the filter with the earlier red list.
    assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY), image.getDrawable().getColorFilter());
    helper.setImageTintList(null);
    // A null list removes the filter altogether.
    assertNull(image.getDrawable().getColorFilter());
    helper.setImageResource(0);
    // Resource id 0 clears the image.
    assertNull(image.getDrawable());
  }
}
