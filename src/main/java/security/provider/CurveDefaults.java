/*
 * When the class first loads, its static initializer creates six named configuration settings;
 * none of the created objects is kept in a field here.
 */
package security.provider;

import app.config.ConfigSetting;

public final class CurveDefaults {
    static {
        new ConfigSetting("threadLocalEcImplicitlyCa");
        new ConfigSetting("ecImplicitlyCa");
        new ConfigSetting("threadLocalDhDefaultParams");
        new ConfigSetting("DhDefaultParams");
        new ConfigSetting("acceptableEcCurves");
        new ConfigSetting("additionalEcParameters");
    }
}
