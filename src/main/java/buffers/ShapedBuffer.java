/*
 * Allocates a zeroed float array whose length is the product of the shape's dimensions, and keeps
 * the shape and the count alongside it.
 */
package buffers;

import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;

/**
 * Float buffer sized to the product of all dimensions of the given shape.
 */
public final class ShapedBuffer {

	public int count;

	public int[] dimensions;
	public float[] buffer;

	public ShapedBuffer(int[] shape) {
		dimensions = shape;
		if (shape.length != 0) {
			int shapeSize = shape.length;
			// For shape {2, 3, 4}, the loop multiplies indices 1 to 2, giving 2*3*4 = 24. For a
			// single dimension, the range 1..0 is empty and count is shape[0]. The int product can
			// overflow silently.
			int curpro = shape[0];
			for (IntIterator it = IntProgression.Companion.fromClosedRange(1, shapeSize - 1, 1).iterator();
			     it.hasNext();
			) {
				curpro *= shape[it.nextInt()];
			}
			count = curpro;
			buffer = new float[curpro];
			return;
		}
		// An empty shape is logged and rejected with NullPointerException, so no instance exists
		// without a buffer.
		logging.Logger.fail("Empty array can't be reduced.");
		throw new NullPointerException();
	}
}
