/*
 * Staging endpoint: a singleton that extends Endpoint directly, not RemoteEnvironment, so it
 * supplies its own client ID, payment URL and merchant values and is left out of
 * RemoteEnvironment.environments.
 */
package app.endpoints;

public final class StageEnvironment extends Endpoint {
    public static final StageEnvironment INSTANCE = new StageEnvironment();

    @Override
    public final String getClientId() {
        return "YOUR_STAGE_CLIENT_ID";
    }

    @Override
    public final String getMasterpassUrl() {
        // This payment URL differs from both the production URL and the one every
        // RemoteEnvironment shares.
        return "https://uatui.masterpassturkiye.com/v2";
    }

    @Override
    public final String getRestUrl() {
        return "https://stage-rest.shop.example";
    }

    @Override
    public final String getMerchantId() {
        return "YOUR_MERCHANT_ID";
    }

    @Override
    public final String getMerchantKey() {
        return "YOUR_MERCHANT_KEY";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality depends only on the type, consistent with the constant hashCode.
        if (!(o instanceof StageEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1642917107;
    }

    public final String toString() {
        return "Stage";
    }
}
