package app.resources;

import android.content.Context;

/**
 * The application context handed to AppDependencies when the application builds its component.
 */
public final class ApplicationContextModule {
   public final Context applicationContext;

   public ApplicationContextModule(Context applicationContext) {
      this.applicationContext = applicationContext;
   }
}
