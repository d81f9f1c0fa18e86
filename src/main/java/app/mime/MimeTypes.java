/*
 * Maps a file name to a MIME type from its extension, checking the HEIF table first, then the
 * platform map, then a small fixed table.
 */
package app.mime;

import app.util.StringUtils;
import kotlin.Pair;

import java.util.Locale;
import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class MimeTypes {
   public static final Object extraMimeTypes;

   /**
    * No dot, or a dot as the last character, gives null. For example, "photo." and "README" both
    * return null.
    */
   public static final String getMimeType(String fileName) {
      int dotIndex = StringUtils.lastIndexOf(fileName, '.', 0, 6);
      String extension;
      if (dotIndex >= 0 && dotIndex != fileName.length() - 1) {
         extension = fileName.substring(dotIndex + 1);
      } else {
         extension = null;
      }

      if (extension != null) {
         Locale locale = Locale.US;
         // Lowercasing with the US locale makes "Photo.HEIC" look up "heic" and return
         // "image/heic".
         String lowerExtension = extension.toLowerCase(locale);
         String mimeType = (String) HeifMimeTypes.heifExtensionToMime.get(lowerExtension);
         if (mimeType == null) {
            mimeType = HeifMimeTypes.mimeTypeMap.getMimeTypeFromExtension(lowerExtension);
         }

         if (mimeType == null) {
            // The fixed table is a last fallback, so "clip.mkv" gives "video/x-matroska" only when
            // the platform map has no entry for it.
            return (String) ((Map) extraMimeTypes).get(lowerExtension);
         }
         return mimeType;
      }

      return null;
   }

   static {
      extraMimeTypes = MapsKt.mapOf(new Pair("mkv", "video/x-matroska"), new Pair("glb", "model/gltf-binary"));
   }
}
