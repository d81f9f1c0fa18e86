/*
 * Serializes a process record into nine named fields, covering identity, memory figures,
 * timestamp, trace file and build id mapping. It casts the ProcessModel to its concrete class and
 * adds each field to the ValueEncoder in a fixed order.
 */
package app.helpers;

import java.io.IOException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;

public final class ProcessEncoder implements ObjectEncoder<ProcessModel> {
  public static final ProcessEncoder instance = new ProcessEncoder();

  /**
   * The strings given to FieldDescriptor.of become the field names in the encoded output. Renaming
   * one changes the output format for every reader of it.
   */
  public static final FieldDescriptor PID_KEY =
      FieldDescriptor.of("pid");
  public static final FieldDescriptor PROCESS_NAME_KEY =
      FieldDescriptor.of("processName");
  public static final FieldDescriptor REASON_CODE_KEY =
      FieldDescriptor.of("reasonCode");
  public static final FieldDescriptor IMPORTANCE_KEY =
      FieldDescriptor.of("importance");
  public static final FieldDescriptor PSS_KEY =
      FieldDescriptor.of("pss");
  public static final FieldDescriptor RSS_KEY =
      FieldDescriptor.of("rss");
  public static final FieldDescriptor TIMESTAMP_KEY =
      FieldDescriptor.of("timestamp");
  public static final FieldDescriptor TRACE_FILE_KEY =
      FieldDescriptor.of("traceFile");
  public static final FieldDescriptor BUILD_ID_MAPPING_KEY =
      FieldDescriptor.of("buildIdMappingForArch");

  @Override
  public void encode(final ProcessModel processModel, final ValueEncoder valueEncoder) throws IOException {
    // A ProcessModel that is not an ExcludeOptionViewHolder causes a ClassCastException here,
    // before any field is added.
    ExcludeOptionViewHolder details = (ExcludeOptionViewHolder) processModel;
    // Fields are written in the same order as the descriptors are declared. An IOException from
    // any add stops encoding with the earlier fields already written.
    valueEncoder.add(PID_KEY, details.pid);
    valueEncoder.add(PROCESS_NAME_KEY, details.processName);
    valueEncoder.add(REASON_CODE_KEY, details.reasonCode);
    valueEncoder.add(IMPORTANCE_KEY, details.importance);
    valueEncoder.add(PSS_KEY, details.pss);
    valueEncoder.add(RSS_KEY, details.rss);
    valueEncoder.add(TIMESTAMP_KEY, details.timestamp);
    valueEncoder.add(TRACE_FILE_KEY, details.traceFile);
    // The field read is buildIdMapping, but it is written under the name buildIdMappingForArch.
    valueEncoder.add(BUILD_ID_MAPPING_KEY, details.buildIdMapping);
  }
}
