/*
 * Builds image requests. fromUri fills every field with a fixed default (full fetch, no rotation
 * or resize, default decode and pool settings, progressive off, high priority) and then sets the
 * Uri, rejecting null. isSupportedUri checks a Uri's scheme against a shared mutable set that
 * starts empty, so it answers false until schemes are added.
 */
package app.imaging;

import android.net.Uri;

import app.imaging.options.DecodeSettings;
import app.imaging.options.LoadPriority;
import app.imaging.options.ResizeSpec;

import java.util.HashSet;

public final class ImageRequest2 {

  public static final HashSet<String> SUPPORTED_SCHEMES = new HashSet<>();

  public static boolean isSupportedUri(final Uri uri) {
    if (SUPPORTED_SCHEMES == null || uri == null) {
      return false;
    }
    // A Uri with no scheme gives null from getScheme, which equals never matches.
    for (String scheme : SUPPORTED_SCHEMES) {
      if (scheme.equals(uri.getScheme())) {
        return true;
      }
    }
    return false;
  }

  public Uri uri;
  public RequestLevel requestLevel;
  public int rotationAngle;
  public ResizeSpec resizeOptions;
  public DecodeSettings decodeOptions;
  public PoolSizePolicy poolSizePolicy;
  public boolean progressiveEnabled;
  public LoadPriority priority;

  public ImageRequest2() {}


  public static ImageRequest2 fromUri(final Uri uri) {
    ImageRequest2 request = new ImageRequest2();
    request.uri = null;
    request.requestLevel = RequestLevel.FULL_FETCH;
    request.rotationAngle = 0;
    request.resizeOptions = null;
    request.decodeOptions = DecodeSettings.DEFAULTS;
    request.poolSizePolicy = PoolSizePolicy.DEFAULT;
    request.progressiveEnabled = false;
    request.priority = LoadPriority.HIGH;
    return request.setUri(uri);
  }

  private ImageRequest2 setUri(final Uri uri) {
    if (uri == null) {
      throw new NullPointerException();
    }
    this.uri = uri;
    return this;
  }
}
