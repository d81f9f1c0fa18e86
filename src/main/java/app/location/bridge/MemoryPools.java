/*
 * Builds three byte-pool parameter sets, large, medium and small, in the constructor. The medium
 * pool's size and allocation limit come from the runtime's maximum heap. All three AppHelpers
 * fields hold the shared getInstance object.
 */
package app.location.bridge;

import android.util.SparseIntArray;

/**
 * A collection of memory pool parameters.
 */
public final class MemoryPools {
  public final a8.z defaultPool;
  public final s6.c poolFactory;
  public final AppHelpers mainHelper;
  public final a8.z smallPool;
  public final AppHelpers bufferHelper;
  public final a8.z mediumPool;
  public final a8.z largePool;
  public final AppHelpers otherHelper;
  /**
   * Fixed at 4 MB; the constructor's local maxSize shadows this field and does not change it.
   */
  public final int maxSize = 4194304; // 4MB

  public final String name;

  public MemoryPools(com.datadog.android.rum.tracking.b_2 source) {
    d8.a_2.p();

    defaultPool = a8.l_2.a();
    mainHelper = AppHelpers.getInstance();

    int maxSize = a8.m.a * 4 * 1024 * 1024;
    int bucketSize = 128 * 1024;
    SparseIntArray bucketSizes = new SparseIntArray();
    // Large pool: six buckets of 128K, 256K, 512K, 1M, 2M and 4M, each sized a8.m.a, with a total
    // limit of a8.m.a times 4 MB.
    while (bucketSize <= 4 * 1024 * 1024) {
      bucketSizes.put(bucketSize, a8.m.a);
      bucketSize *= 2;
    }
    largePool =
        new a8.z(
            4 * 1024 * 1024, maxSize, bucketSizes, a8.m.a);
    poolFactory = s6.c.s();
    // Medium pools have buckets from 1K up to 1M.
    bucketSizes = new SparseIntArray();
    bucketSizes.put(1024, 5);
    bucketSizes.put(1024 * 2, 5);
    bucketSizes.put(1024 * 4, 5);
    bucketSizes.put(1024 * 8, 5);
    bucketSizes.put(1024 * 16, 5);
    bucketSizes.put(1024 * 32, 5);
    bucketSizes.put(1024 * 64, 5);
    bucketSizes.put(1024 * 128, 5);
    bucketSizes.put(1024 * 256, 2);
    bucketSizes.put(1024 * 512, 2);
    bucketSizes.put(1024 * 1024, 2);

    int mediumPoolMax;
    // maxMemory is clamped to Integer.MAX_VALUE before the int cast so the cast cannot overflow.
    mediumPoolMax = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
    int mediumPoolSize;
    if (mediumPoolMax < (16 * 1024 * 1024)) {
      // <16MB == 3MB
      mediumPoolSize = 3 * 1024 * 1024;
    } else if (mediumPoolMax < (32 * 1024 * 1024)) {
      // >= 16MB, <32MB == 6MB
      mediumPoolSize = 6 * 1024 * 1024;
    } else {
      // More than 32MB RAM == 12MB for the Pools.
      mediumPoolSize = 12 * 1024 * 1024;
    }

    int defaultPoolMaxAllocation;
    defaultPoolMaxAllocation = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
    // Heaps under 16 MB get half. Others get three quarters, dividing first so the product stays
    // within int range. Example: a 256 MB heap gives 192 MB.
    if (defaultPoolMaxAllocation < (16 * 1024 * 1024)) {
      defaultPoolMaxAllocation /= 2;
    } else {
      int defaultPoolMaxAllocationDivider = 4, defaultPoolMaxAllocationSupplier = 3;
      defaultPoolMaxAllocation = ((defaultPoolMaxAllocation / defaultPoolMaxAllocationDivider) * defaultPoolMaxAllocationSupplier);
    }

    mediumPool =
        new a8.z(
            mediumPoolSize, defaultPoolMaxAllocation, bucketSizes, -1);
    bufferHelper = AppHelpers.getInstance();

    // 80K max reserved.
    bucketSizes = new SparseIntArray();
    bucketSizes.put(16384, 5);
    // Small pool: one 16K bucket holding five entries, with limits of 80K and 1M.
    smallPool = new a8.z(1024 * 80, 1024 * 1024, bucketSizes, -1);
    otherHelper = AppHelpers.getInstance();
    name = "legacy";

    d8.a_2.p();
  }
}
