/*
 * Dagger provider that builds a new FacebookContentMapper on each get call, while create returns
 * one shared factory held in a nested holder class.
 */
package com.branotra.sm.analytics.facebook;

import dagger.internal.Provider;

public final class FacebookContentMapper_Factory implements Provider {
   @Override
   public FacebookContentMapper get() {
      return newInstance();
   }

   public static FacebookContentMapper_Factory create() {
      return FacebookContentMapper_Factory.InstanceHolder.INSTANCE;
   }

   public static FacebookContentMapper newInstance() {
      return new FacebookContentMapper();
   }

   public static final class InstanceHolder {
      /**
       * Initialised when InstanceHolder is first loaded, which happens on the first create call.
       */
      static final FacebookContentMapper_Factory INSTANCE = new FacebookContentMapper_Factory();

      private InstanceHolder() {}
   }
}
