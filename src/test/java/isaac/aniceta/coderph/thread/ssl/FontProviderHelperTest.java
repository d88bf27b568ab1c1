/*
 * Tests of FontProviderHelper under Robolectric. They check which font findBestFont picks from a
 * family for each style. They check that typefaces come from a stream, a resource, a family and a
 * list of provider entries, with null for no match or for a source that fails. They also check
 * that no temporary file is left in the cache folder afterwards.
 */
package isaac.aniceta.coderph.thread.ssl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import app.pub.kakravpn.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontProviderHelperTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final FontProviderHelper helper = new FontProviderHelper();

  @Test
  public void bestFontWeighsWeightDoubleAndKeepsTheFirstOfATie() {
    FontInfo regular = new FontInfo(0, 0, 400, false);
    FontInfo bold = new FontInfo(0, 0, 700, false);
    FontInfo semiBoldItalic = new FontInfo(0, 0, 600, true);
    // The two 700 italic fonts are equal, so picking boldItalic shows that a tie keeps the earlier
    // font.
    FontInfo boldItalic = new FontInfo(0, 0, 700, true);
    FontInfo[] fonts = {regular, bold, semiBoldItalic, boldItalic, new FontInfo(0, 0, 700, true)};
    FontResolverCallback attributes = new FontResolverCallback(helper);
    assertSame(regular, FontProviderHelper.findBestFont(fonts, Typeface.NORMAL, attributes));
    // ITALIC is expected to get the plain 400 font rather than the italic 600 one, so a weight
    // difference of 200 counts for more than a wrong italic flag.
    assertSame(regular, FontProviderHelper.findBestFont(fonts, Typeface.ITALIC, attributes));
    assertSame(bold, FontProviderHelper.findBestFont(fonts, Typeface.BOLD, attributes));
    // The first of the two equal 700 italic fonts wins.
    assertSame(boldItalic, FontProviderHelper.findBestFont(fonts, Typeface.BOLD_ITALIC, attributes));
    // With only the 600 italic and the 700 plain font, BOLD_ITALIC prefers the exact weight over
    // the matching italic flag.
    assertSame(bold, FontProviderHelper.findBestFont(new FontInfo[] {semiBoldItalic, bold}, Typeface.BOLD_ITALIC, attributes));
    // An empty family gives null instead of an exception.
    assertNull(FontProviderHelper.findBestFont(new FontInfo[0], Typeface.BOLD, attributes));
  }

  @Test
  public void typefacesComeFromAStreamAResourceAndAFamilyAndLeaveNoTempFile() {
    // Three arbitrary bytes still give a non-null typeface under Robolectric, so these checks
    // cover the file handling around loading, not font parsing.
    assertNotNull(helper.createFromInputStream(context, new ByteArrayInputStream(new byte[] {1, 2, 3})));
    // Any raw resource id loads here, since the bytes are not parsed as a font.
    assertNotNull(helper.createFromResources(context, context.getResources(), R.raw.networks, null, Typeface.NORMAL));
    FontFamilyInfo family = new FontFamilyInfo(new FontInfo[] {
        new FontInfo(0, 0, 400, false), new FontInfo(R.raw.networks, 0, 700, false)});
    // BOLD picks the 700 font, which loads; NORMAL picks the 400 font with id 0, which does not,
    // and the result is null with no fallback to the other font.
    assertNotNull(helper.createFromFontInfo(context, family, context.getResources(), Typeface.BOLD));
    assertNull(helper.createFromFontInfo(context, family, context.getResources(), Typeface.NORMAL));
    assertNull(helper.createFromFontInfo(context, new FontFamilyInfo(new FontInfo[0]), context.getResources(), 0));
    // A stream whose every read fails, so that copying it into the temporary file fails.
    InputStream failing = new InputStream() {
      @Override
      public int read() throws IOException {
        throw new IOException("gone");
      }
    };
    assertNull(helper.createFromInputStream(context, failing));
    // The cache folder is empty after all of the above, so the temporary file is deleted on
    // success and on failure alike.
    assertEquals(0, context.getCacheDir().list().length);
  }

  @Test
  public void typefaceComesFromTheBestProviderEntryThatOpens() throws IOException {
    // One entry points at a real file and the other at a file that does not exist.
    File font = new File(context.getFilesDir(), "font.ttf");
    Files.write(font.toPath(), new byte[] {1, 2, 3});
    FontRequestProvider.FontRequestEntry[] entries = {
        new FontRequestProvider.FontRequestEntry(Uri.fromFile(new File(context.getFilesDir(), "missing.ttf")), 400, false),
        new FontRequestProvider.FontRequestEntry(Uri.fromFile(font), 700, true)};
    // BOLD_ITALIC chooses the 700 italic entry, and its file opens.
    assertNotNull(helper.createFromFontEntries(context, null, entries, Typeface.BOLD_ITALIC));
    // NORMAL chooses the 400 entry, whose file is missing; the result is null, so a best entry
    // that fails is not replaced by the next one.
    assertNull(helper.createFromFontEntries(context, null, entries, Typeface.NORMAL));
    // An empty entry array gives null.
    assertNull(helper.createFromFontEntries(context, null, new FontRequestProvider.FontRequestEntry[0], Typeface.NORMAL));
    assertEquals(0, context.getCacheDir().list().length);
  }
}
