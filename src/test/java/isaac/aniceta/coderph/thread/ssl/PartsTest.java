/*
 * Robolectric tests of the small helper classes. They check that lifecycle events reach only an
 * activity that owns a lifecycle, and that audio attribute holders compare equal by their
 * attributes. They cover the touch exploration listener, the action-mode fade, animator updates,
 * overlay removal, exception causes and gradient stops. They also cover the scroll indicators for
 * a list and for a nested scroll view.
 */
package isaac.aniceta.coderph.thread.ssl;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Adds the lifecycle fragment as MainActivity does but implements no owner interface, so its
   * registry is never handed out.
   */
  public static class PlainActivity extends Activity {
    public final ComponentLifecycleRegistry registry = new ComponentLifecycleRegistry();

    @Override
    protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      getFragmentManager().beginTransaction().add(new LifecycleFragment(), "lifecycle").commit();
    }
  }

  /**
   * The same activity, now returning its registry as its lifecycle, which is what lets the
   * fragment update it.
   */
  public static class OwnerActivity extends PlainActivity implements ComponentLifecycleOwner {
    @Override
    public ComponentLifecycle getLifecycle() {
      return registry;
    }
  }

  @Test
  public void ownerWithARegistryGetsEventsAndOtherActivitiesNone() {
    // After setup, the last event recorded is ON_RESUME; the plain activity's registry stays null.
    assertEquals(ComponentLifecycle.Event.ON_RESUME,
        Robolectric.buildActivity(OwnerActivity.class).setup().get().registry.currentState);
    assertNull(Robolectric.buildActivity(PlainActivity.class).setup().get().registry.currentState);
  }

  @Test
  public void audioHoldersAreEqualWhenTheirAttributesAre() {
    AudioAttributesHolder music = holder(AudioAttributes.USAGE_MEDIA);
    AudioAttributesHolder alsoMusic = holder(AudioAttributes.USAGE_MEDIA);
    // Only one holder gets a legacy stream type, yet equals and hashCode still match, so both
    // ignore that field.
    alsoMusic.legacyStreamType = 3;
    assertEquals(music, alsoMusic);
    assertEquals(music.hashCode(), alsoMusic.hashCode());
    assertNotEquals(music, holder(AudioAttributes.USAGE_ALARM));
    // toString is a fixed prefix followed by the attributes' own string.
    assertEquals("AudioAttributesCompat: audioattributes=" + music.audioAttributes, music.toString());
  }

  private static AudioAttributesHolder holder(int usage) {
    AudioAttributesHolder holder = new AudioAttributesHolder();
    holder.audioAttributes = new AudioAttributes.Builder().setUsage(usage).build();
    return holder;
  }

  @Test
  public void touchExplorationReachesTheHelperUntilANewWrapperRemovesIt() {
    AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
    AccessibilityHelper helper = new AccessibilityHelper();
    // An inner handler bound to helper, so the listener's callbacks write helper's flag.
    AccessibilityHelper.TouchExplorationHandler handler = helper.new TouchExplorationHandler();
    manager.addTouchExplorationStateChangeListener(new TouchExplorationListener(handler));
    shadowOf(manager).setTouchExplorationEnabled(true);
    assertTrue(helper.touchExplorationEnabled);
    shadowOf(manager).setTouchExplorationEnabled(false);
    assertFalse(helper.touchExplorationEnabled);
    // Removing a new wrapper around the same handler succeeds, so wrappers compare equal by
    // handler; after that, changes no longer reach the helper.
    assertTrue(manager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(handler)));
    shadowOf(manager).setTouchExplorationEnabled(true);
    assertFalse(helper.touchExplorationEnabled);
  }

  @Test
  public void actionModeViewFadesInShownAnnouncedAndOpaque() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<Integer> events = new ArrayList<>();
    // Records accessibility events instead of sending them, so the test sees exactly which ones
    // were announced.
    View view = new View(activity) {
      @Override
      public void sendAccessibilityEvent(int eventType) {
        events.add(eventType);
      }
    };
    FrameLayout parent = new FrameLayout(activity);
    parent.addView(view);
    activity.setContentView(parent);
    // Starts hidden and transparent; the listener has to make it visible when the fade starts.
    view.setVisibility(View.GONE);
    view.setAlpha(0f);
    ActionModeHost host = new ActionModeHost();
    host.actionModeView = view;
    host.fadeAnimation = new ViewAnimator(view).setListener(new VisibilityAnimatorListener(host));
    // The animation targets an alpha of 0.5, yet the view is expected to end fully opaque, so the
    // listener sets the final alpha itself.
    view.animate().alpha(0.5f).setDuration(100).start();
    // Advances the looper well past the 100 ms duration, so both the start and the end callbacks
    // run.
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(View.VISIBLE, view.getVisibility());
    assertEquals(Collections.singletonList(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED), events);
    assertEquals(1f, view.getAlpha(), 0f);
    // The end callback also clears the host's reference to the fade.
    assertNull(host.fadeAnimation);
  }

  @Test
  public void animatorValuesReachTheViewWithItsLayer() {
    AnimatedView view = new AnimatedView(context);
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 2f);
    // A null interpolator makes the animator linear, so a fraction of 0.25 across 0 to 2 gives
    // exactly 0.5.
    animator.setInterpolator(null);
    animator.addUpdateListener(new FloatAnimatorUpdater(view, 3));
    animator.setCurrentFraction(0.25f);
    assertEquals(0.5f, view.progress, 0f);
    // The layer given to the updater is copied onto the view on each update.
    assertEquals(3, view.layer);
  }

  @Test
  public void overlayViewIsRemoved() {
    FrameLayout group = new FrameLayout(context);
    View view = new View(context);
    group.getOverlay().add(view);
    // Adding the view to the overlay gives it a parent, which the remover has to clear.
    assertTrue(view.getParent() != null);
    new OverlayViewRemover(group).removeView(view);
    assertNull(view.getParent());
  }

  @Test
  public void exceptionsKeepTheirCause() {
    Throwable cause = new IllegalStateException();
    // Both exception types keep the very cause they were given.
    assertSame(cause, new ProxyConfigException(cause).getCause());
    assertSame(cause, new ProxyException(cause).getCause());
  }

  @Test
  public void gradientStopsComeFromEachConstructor() {
    // Two colours get stops at 0 and 1; three colours get 0, 0.5 and 1.
    GradientColors two = new GradientColors(1, 2);
    assertArrayEquals(new int[] {1, 2}, two.colors);
    assertArrayEquals(new float[] {0f, 1f}, two.positions, 0f);
    assertArrayEquals(new float[] {0f, 0.5f, 1f}, new GradientColors(1, 2, 3).positions, 0f);
    // From lists, positions keeps only as many entries as there are colours, so 0.2 and 0.9 stay
    // and the extra 1 is dropped.
    GradientColors listed = new GradientColors(Arrays.asList(7, 8), Arrays.asList(0.2f, 0.9f, 1f));
    assertArrayEquals(new int[] {7, 8}, listed.colors);
    assertArrayEquals(new float[] {0.2f, 0.9f}, listed.positions, 0f);
  }

  @Test
  public void scrollIndicatorsFollowAListAndANestedScrollView() {
    View top = new View(context);
    View bottom = new View(context);
    ListView list = new ListView(context);
    // Sixty rows in a 100-pixel list, so the list can scroll down but starts at the top.
    list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Collections.nCopies(60, "row")));
    layOut(list);
    // First visible item 0 means nothing lies above, so the top indicator hides; 3 of 60 rows
    // visible means more lies below, so the bottom indicator shows.
    new AlertScrollListener(null, top, bottom).onScroll(list, 0, 3, 60);
    assertEquals(View.INVISIBLE, top.getVisibility());
    assertEquals(View.VISIBLE, bottom.getVisibility());

    NestedScrollView scroll = new NestedScrollView(context);
    View content = new View(context);
    // 500 pixels of content in a 100-pixel view, so the furthest scroll is 400.
    content.setMinimumHeight(500);
    scroll.addView(content);
    layOut(scroll);
    scroll.scrollTo(0, 400);
    // At 400 the view is away from its top, so the top indicator shows; a null indicator is
    // allowed and left alone.
    new ScrollChangeListener(null, top, null).onScrollChange(scroll, 0, 400, 0, 0);
    assertEquals(View.VISIBLE, top.getVisibility());
    new ScrollChangeListener(null, null, bottom).onScrollChange(scroll, 0, 400, 0, 0);
    // At 400 the view is at its bottom, so the bottom indicator hides.
    assertEquals(View.INVISIBLE, bottom.getVisibility());
  }

  /**
   * Measures and lays out at exactly 100 by 100 pixels, which the row counts and scroll offsets
   * above rely on.
   */
  private static void layOut(View view) {
    int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
    view.measure(spec, spec);
    view.layout(0, 0, 100, 100);
  }
}
