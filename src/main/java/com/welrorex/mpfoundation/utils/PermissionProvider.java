/*
 * Returns a permission requester built from the stored PermissionSource: variant 0 gives the
 * clipboard requester from this package's PermissionHelper, 1 the camera requester and any other
 * value the gallery requester, both from the qrpaymentlib PermissionHelper.
 */
package com.welrorex.mpfoundation.utils;

import kotlin.jvm.functions.Function0;

import permission.PermissionSource;

public final class PermissionProvider implements Function0 {
   public final int variant;
   public final PermissionSource permissionSource;

   public PermissionProvider(PermissionSource permissionSource, int variant) {
      this.variant = variant;
      this.permissionSource = permissionSource;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         return PermissionHelper.clipboardRequesterLambda(this.permissionSource);
      case 1:
         return com.welrorex.qrpaymentlib.util.PermissionHelper.cameraRequesterLambda(this.permissionSource);
      default:
         return com.welrorex.qrpaymentlib.util.PermissionHelper.galleryRequesterLambda(this.permissionSource);
      }
   }
}
