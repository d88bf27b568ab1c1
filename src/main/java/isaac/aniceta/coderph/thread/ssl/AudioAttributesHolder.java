/*
 * Wraps a platform AudioAttributes together with a legacy stream type that starts at -1. equals
 * and hashCode use only audioAttributes, so two holders with equal attributes but different stream
 * types are equal. audioAttributes must be set before either method is called.
 */
package isaac.aniceta.coderph.thread.ssl;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AudioAttributesHolder implements AudioAttributesImpl {
  public AudioAttributes audioAttributes;
  public int legacyStreamType = -1;

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof AudioAttributesHolder)) {
      return false;
    }
    return this.audioAttributes.equals(((AudioAttributesHolder) obj).audioAttributes);
  }

  @Override
  public String toString() {
    return "AudioAttributesCompat: audioattributes=" + this.audioAttributes;
  }

  @Override
  public int hashCode() {
    return this.audioAttributes.hashCode();
  }
}
