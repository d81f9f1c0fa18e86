/*
 * Serializes a native library record as three named fields (architecture, library name and build
 * id) by casting the model to its concrete class and passing each field to the ValueEncoder.
 */
package app.helpers;

import java.io.IOException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;

public final class NativeLibraryEncoder implements ObjectEncoder<NativeLibraryModel> {
  public static final NativeLibraryEncoder instance = new NativeLibraryEncoder();

  public static final FieldDescriptor ARCH_KEY =
      FieldDescriptor.of("arch");
  public static final FieldDescriptor LIBRARY_NAME_KEY =
      FieldDescriptor.of("libraryName");
  public static final FieldDescriptor BUILD_ID_KEY =
      FieldDescriptor.of("buildId");

  @Override
  public void encode(final NativeLibraryModel nativeLibraryModel, final ValueEncoder valueEncoder) throws IOException {
    // Any NativeLibraryModel that is not a BasketFlowCollector fails here with ClassCastException
    // before anything is written.
    BasketFlowCollector library = (BasketFlowCollector) nativeLibraryModel;
    // Fields are added in descriptor order; each add may throw IOException, which leaves the
    // output partly written.
    valueEncoder.add(ARCH_KEY, library.arch);
    valueEncoder.add(LIBRARY_NAME_KEY, library.libraryName);
    valueEncoder.add(BUILD_ID_KEY, library.buildId);
  }

}
