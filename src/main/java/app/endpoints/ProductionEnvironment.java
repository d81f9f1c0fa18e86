/*
 * Production endpoint: a singleton that extends Endpoint directly rather than RemoteEnvironment,
 * so it returns its own client ID, payment URL and merchant values instead of the shared test
 * ones, and it is not in RemoteEnvironment.environments.
 */
package app.endpoints;

public final class ProductionEnvironment extends Endpoint {
    public static final ProductionEnvironment INSTANCE = new ProductionEnvironment();

    @Override
    public final String getClientId() {
        return "YOUR_PROD_CLIENT_ID";
    }

    @Override
    public final String getMasterpassUrl() {
        return "https://ui.masterpassturkiye.com/v2";
    }

    @Override
    public final String getRestUrl() {
        return "https://rest.shop.example";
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
        // Any ProductionEnvironment equals INSTANCE; only the type is compared, in line with the
        // constant hashCode.
        if (!(o instanceof ProductionEnvironment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -778330305;
    }

    public final String toString() {
        // The display name is Rest, not Production, so code that matches on toString must use that
        // string.
        return "Rest";
    }
}
