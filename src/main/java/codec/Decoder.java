/*
 * Turns a string into bytes and signals bad input with CodecException. The interface also holds
 * three shared constants, each built with the argument 9.
 */
package codec;

import com.datadog.android.rum.tracking.a_2;
import com.datadog.android.rum.tracking.b_2;
import com.datadog.android.rum.tracking.c;
import com.huawei.wisesecurity.kfs.exception.CodecException;

public interface Decoder {
    a_2 firstTracking = new a_2(9);
    b_2 secondTracking = new b_2(9);
    c thirdTracking = new c(9);

    byte[] decode(String input) throws CodecException;
}
