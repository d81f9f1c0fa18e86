package pelriren.masterpass.util;

import java.util.HashMap;

/**
 * Card-vault SDK stand-in (see README): the SDK's process-wide settings. The app sets the service
 * URL (its environment's URL setting), client and merchant ids and the 3-D Secure return URL;
 * ApiClient sends every request to getUrl().
 */
public final class MasterPassInfo {
    public static final String TAG = "MasterPass";

    private static String url;
    private static String clientID;
    private static String macroMerchantId;
    private static String language;
    private static String resultUrl3D;
    private static String resultUrlLoan;
    private static String systemID;
    private static String systemKey;
    private static boolean cvvRequire;
    private static HashMap<String, Object> additionalParameters;

    private MasterPassInfo() {
    }

    public static String getUrl() { return url; }
    public static void setUrl(String value) { url = value; }
    public static String getClientID() { return clientID; }
    public static void setClientID(String value) { clientID = value; }
    public static String getMacroMerchantId() { return macroMerchantId; }
    public static void setMacroMerchantId(String value) { macroMerchantId = value; }
    public static String getLanguage() { return language; }
    public static void setLanguage(String value) { language = value; }
    public static String getResultUrl3D() { return resultUrl3D; }
    public static void setResultUrl3D(String value) { resultUrl3D = value; }
    public static String getResultUrlLoan() { return resultUrlLoan; }
    /** Merchant system credentials; the app never sets them, so registration needs the user's consent box. */
    public static String getSystemID() { return systemID; }
    public static String getSystemKey() { return systemKey; }
    public static boolean isCvvRequire() { return cvvRequire; }
    public static HashMap<String, Object> getAdditionalParameters() { return additionalParameters; }
    public static void setAdditionalParameters(HashMap<String, Object> value) { additionalParameters = value; }
}
