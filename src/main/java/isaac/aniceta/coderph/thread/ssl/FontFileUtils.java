/*
 * File helpers for loading fonts. They make a temporary file in the cache folder and fill it from
 * a stream or a raw resource. Failure comes back as null or false instead of an exception.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FontFileUtils {
  /**
   * A new empty file in the app's cache folder, or null when none can be made.
   */
  public static File getTempFile(Context context) {
    try {
      // The name starts with ".font" and, with a null suffix, ends in ".tmp"; the tests expect the
      // cache folder to be empty afterwards, so callers delete the file.
      return File.createTempFile(".font", null, context.getCacheDir());
    } catch (IOException e) {
      return null;
    }
  }

  /**
   * True when every byte of the stream was written to the file.
   */
  public static boolean writeStream(File file, InputStream in) {
    try (FileOutputStream out = new FileOutputStream(file)) {
      // A stream that fails partway leaves a partly written file and returns false.
      in.transferTo(out);
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  public static boolean copyResource(File file, Resources resources, int resId) {
    try (InputStream in = resources.openRawResource(resId)) {
      return writeStream(file, in);
    } catch (IOException e) {
      return false;
    }
  }
}
