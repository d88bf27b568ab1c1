package isaac.aniceta.coderph.thread.ssl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class FontProviderHelper
{
  /**
   * Picks the entry closest to the requested style. Typeface.BOLD asks for weight 700 (otherwise
   * 400) and Typeface.ITALIC for italic. For a bold italic request, a weight 600 upright font scores
   * 100 * 2 + 1 = 201. Ties keep the earliest entry, and an empty array gives null.
   */
  public static <T> T findBestFont(T[] fonts, int style, FontAttributes<T> attributes)
  {
    int weight = (style & Typeface.BOLD) == 0 ? 400 : 700;
    boolean italic = (style & Typeface.ITALIC) != 0;
    T bestFont = null;
    int bestScore = Integer.MAX_VALUE;
    for (T font : fonts)
    {
      // weight distance counts double, an italic mismatch adds one
      int score = Math.abs(attributes.getWeight(font) - weight) * 2 + (attributes.isItalic(font) == italic ? 0 : 1);
      if ((bestFont == null) || (bestScore > score))
      {
        bestFont = font;
        bestScore = score;
      }
    }
    return bestFont;
  }

  /**
   * Opens the uri of the entry closest to the requested style. No entry, or one that can't be
   * opened, gives null.
   */
  public Typeface createFromFontEntries(Context context, CancellationSignal cancellationSignal, FontRequestProvider.FontRequestEntry[] entries, int style)
  {
    FontRequestProvider.FontRequestEntry entry = findBestFont(entries, style, new FontAttributes<FontRequestProvider.FontRequestEntry>()
    {
      @Override
      public int getWeight(FontRequestProvider.FontRequestEntry font)
      {
        return font.weight;
      }

      @Override
      public boolean isItalic(FontRequestProvider.FontRequestEntry font)
      {
        return font.italic;
      }
    });
    if (entry == null)
      return null;
    try (InputStream in = context.getContentResolver().openInputStream(entry.uri))
    {
      return createFromInputStream(context, in);
    }
    catch (IOException e)
    {
      return null;
    }
  }

  public Typeface createFromFontInfo(Context context, FontFamilyInfo family, Resources resources, int style)
  {
    FontInfo font = findBestFont(family.fonts, style, new FontResolverCallback(this));
    if (font == null)
      return null;
    return TypefaceBuilder.build(context, resources, font.resourceId, font.ttcIndex, style);
  }

  /**
   * Copies the stream into a temp file because Typeface loads from a path. The file is deleted on
   * every path. A failed write or a RuntimeException gives null.
   */
  public Typeface createFromInputStream(Context context, InputStream in)
  {
    File file = FontFileUtils.getTempFile(context);
    if (file == null)
      return null;
    try
    {
      if (FontFileUtils.writeStream(file, in))
      {
        return Typeface.createFromFile(file.getPath());
      }
    }
    catch (RuntimeException e)
    {
      return null;
    }
    finally
    {
      file.delete();
    }
    return null;
  }

  /**
   * Same as createFromInputStream, but copies resource resourceId into the temp file.
   */
  public Typeface createFromResources(Context context, Resources resources, int resourceId, String path, int style)
  {
    File file = FontFileUtils.getTempFile(context);
    if (file == null)
      return null;
    try
    {
      if (FontFileUtils.copyResource(file, resources, resourceId))
      {
        return Typeface.createFromFile(file.getPath());
      }
    }
    catch (RuntimeException e)
    {
      return null;
    }
    finally
    {
      file.delete();
    }
    return null;
  }

  public interface FontAttributes<T>
  {
    int getWeight(T font);

    boolean isItalic(T font);
  }
}
