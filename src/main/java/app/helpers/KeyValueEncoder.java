/*
 * Writes a key/value entry as two named fields, key then value, to the ValueEncoder it is given.
 */
package app.helpers;

import java.io.IOException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;

public final class KeyValueEncoder implements ObjectEncoder<KeyValueModel> {
  public static final KeyValueEncoder instance = new KeyValueEncoder();

  public static final FieldDescriptor KEY =
      FieldDescriptor.of("key");
  public static final FieldDescriptor VALUE =
      FieldDescriptor.of("value");

  @Override
  public void encode(final KeyValueModel keyValueModel, final ValueEncoder valueEncoder) throws IOException {
    // The cast throws ClassCastException for any KeyValueModel that is not a FreeOptionViewHolder.
    FreeOptionViewHolder entry = (FreeOptionViewHolder) keyValueModel;
    valueEncoder.add(KEY, entry.key);
    valueEncoder.add(VALUE, entry.value);
  }

}
