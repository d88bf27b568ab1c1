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
   * Picks the entry closest to the requested style. Bit 0x1 asks for bold (weight 700, otherwise
   * 400) and bit 0x2 asks for italic. For a bold italic request, a weight 600 upright font scores
   * 100 * 2 + 1 = 201. Ties keep the earliest entry, and an empty array gives null.
   */
  public static <T> T findBestFont(T[] paramArrayOfT, int paramInt, FontAttributes<T> paramFontAttributes)
  {
    int i = (paramInt & 0x1) == 0 ? 400 : 700;
    boolean bool = (paramInt & 0x2) != 0;
    T localObject = null;
    int j = 2147483647;
    for (T localObject2 : paramArrayOfT)
    {
      // weight distance counts double, an italic mismatch adds one
      int i2 = Math.abs(paramFontAttributes.getWeight(localObject2) - i) * 2 + (paramFontAttributes.isItalic(localObject2) == bool ? 0 : 1);
      if ((localObject == null) || (j > i2))
      {
        localObject = localObject2;
        j = i2;
      }
    }
    return localObject;
  }

  /**
   * Opens the uri of the entry closest to the requested style. No entry, or one that can't be
   * opened, gives null.
   */
  public Typeface createFromFontEntries(Context paramContext, CancellationSignal paramCancellationSignal, FontRequestProvider.FontRequestEntry[] paramArrayOfFontRequestEntry, int paramInt)
  {
    FontRequestProvider.FontRequestEntry localFontRequestEntry = findBestFont(paramArrayOfFontRequestEntry, paramInt, new FontAttributes<FontRequestProvider.FontRequestEntry>()
    {
      @Override
      public int getWeight(FontRequestProvider.FontRequestEntry paramFontRequestEntry)
      {
        return paramFontRequestEntry.weight;
      }

      @Override
      public boolean isItalic(FontRequestProvider.FontRequestEntry paramFontRequestEntry)
      {
        return paramFontRequestEntry.italic;
      }
    });
    if (localFontRequestEntry == null)
      return null;
    try (InputStream localInputStream = paramContext.getContentResolver().openInputStream(localFontRequestEntry.uri))
    {
      return createFromInputStream(paramContext, localInputStream);
    }
    catch (IOException localIOException)
    {
      return null;
    }
  }

  public Typeface createFromFontInfo(Context paramContext, FontFamilyInfo paramFontFamilyInfo, Resources paramResources, int paramInt)
  {
    FontInfo localFontInfo = findBestFont(paramFontFamilyInfo.fonts, paramInt, new FontResolverCallback(this));
    if (localFontInfo == null)
      return null;
    return TypefaceBuilder.build(paramContext, paramResources, localFontInfo.resourceId, localFontInfo.ttcIndex, paramInt);
  }

  /**
   * Copies the stream into a temp file because Typeface loads from a path. The file is deleted on
   * every path. A failed write or a RuntimeException gives null.
   */
  public Typeface createFromInputStream(Context paramContext, InputStream paramInputStream)
  {
    File localFile = FontFileUtils.getTempFile(paramContext);
    if (localFile == null)
      return null;
    boolean bool;
    try
    {
      bool = FontFileUtils.writeStream(localFile, paramInputStream);
      if (bool)
      {
        Typeface localTypeface = Typeface.createFromFile(localFile.getPath());
        return localTypeface;
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      return null;
    }
    finally
    {
      localFile.delete();
    }
    return null;
  }

  /**
   * Same as createFromInputStream, but copies resource paramInt1 into the temp file.
   */
  public Typeface createFromResources(Context paramContext, Resources paramResources, int paramInt1, String paramString, int paramInt2)
  {
    File localFile = FontFileUtils.getTempFile(paramContext);
    if (localFile == null)
      return null;
    boolean bool;
    try
    {
      bool = FontFileUtils.copyResource(localFile, paramResources, paramInt1);
      if (bool)
      {
        Typeface localTypeface = Typeface.createFromFile(localFile.getPath());
        return localTypeface;
      }
    }
    catch (RuntimeException localRuntimeException)
    {
      return null;
    }
    finally
    {
      localFile.delete();
    }
    return null;
  }

  public static abstract interface FontAttributes<T>
  {
    public abstract int getWeight(T paramT);

    public abstract boolean isItalic(T paramT);
  }
}
