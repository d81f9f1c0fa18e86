package app.mime;

import android.webkit.MimeTypeMap;

import app.util.Maps;

import java.util.Map;

public abstract class HeifMimeTypes {
   public static final MimeTypeMap mimeTypeMap;
   public static final Map heifMimeToExtension;
   public static final Map heifExtensionToMime;

   static {
      mimeTypeMap = MimeTypeMap.getSingleton();
      // The two maps are exact inverses, so a new pair must go into both.
      heifMimeToExtension = Maps.of("image/heif", "heif", "image/heic", "heic");
      heifExtensionToMime = Maps.of("heif", "image/heif", "heic", "image/heic");
   }
}
