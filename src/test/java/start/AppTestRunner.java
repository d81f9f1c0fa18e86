package start;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, except that the app's own class org.bouncycastle.i18n.Outlines (a list-visibility helper the
 * app's shrinker moved into that package) loads inside the sandbox like the rest of the app. Robolectric leaves
 * every org.bouncycastle. class to the JVM's class loader, where the helper's android.view.View is not the
 * sandbox's View (LinkageError on the first visible-item check). BouncyCastle's own packages stay shared.
 */
public final class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("org.bouncycastle.");
        for (String bcPackage : new String[] {"asn1", "crypto", "iana", "internal", "jcajce", "jce", "math", "pqc", "util", "x509"}) {
            builder.doNotAcquirePackage("org.bouncycastle." + bcPackage + ".");
        }
        builder.doNotAcquireClass("org.bouncycastle.LICENSE");
        return builder.build();
    }
}
