/*
 * Holds the platform MIME map and two fixed maps between HEIF/HEIC MIME types and their
 * extensions, in both directions, built once when the class loads.
 */
package app.mime;

import android.webkit.MimeTypeMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class HeifMimeTypes {
   public static final MimeTypeMap mimeTypeMap;
   public static final Map heifMimeToExtension;
   public static final Map heifExtensionToMime;

   static {
      mimeTypeMap = MimeTypeMap.getSingleton();
      heifMimeToExtension = MapsKt.mapOf(TuplesKt.to("image/heif", "heif"), TuplesKt.to("image/heic", "heic"));
      heifExtensionToMime = MapsKt.mapOf(TuplesKt.to("heif", "image/heif"), TuplesKt.to("heic", "image/heic"));
   }
}
