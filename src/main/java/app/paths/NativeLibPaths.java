/*
 * Computes once, at class load, the SDK directory with a trailing separator and the libSdm.so path
 * inside it, so the context must already exist.
 */
package app.paths;

import app.event.parse.EventParsers;

import app.sdkutil.SdkDirs;

import java.io.File;

public abstract class NativeLibPaths {
   public static final String dirPath;
   public static final String libSdmPath;

   static {
      String dir = SdkDirs.getDirectory(EventParsers.getContext());
      String file = File.separator;
      dirPath = dir + file;
      libSdmPath = SdkDirs.getDirectory(EventParsers.getContext()) + file + "libSdm.so";
   }
}
