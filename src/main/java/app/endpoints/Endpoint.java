package app.endpoints;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A back-end environment: the REST URL the app talks to, and the Masterpass URL, client id and
 * merchant values that go with it.
 */
public abstract class Endpoint {
    /**
     * Every fixed environment: production and stage first, then the remote ones in their listing
     * order. A stored URL that matches none of them is a CustomEnvironment. Built on first use, as
     * the environments are subclasses of this class and may still be initialising before that.
     */
    public static final List<Endpoint> endpoints = new AbstractList<Endpoint>() {
        private List<Endpoint> items;

        private List<Endpoint> items() {
            if (items == null) {
                List<Endpoint> list = new ArrayList<>();
                list.add(ProductionEnvironment.INSTANCE);
                list.add(StageEnvironment.INSTANCE);
                list.addAll(RemoteEnvironment.environments);
                items = list;
            }
            return items;
        }

        @Override
        public Endpoint get(int index) {
            return items().get(index);
        }

        @Override
        public int size() {
            return items().size();
        }
    };

    public abstract String getClientId();

    public abstract String getMasterpassUrl();

    public abstract String getRestUrl();

    public abstract String getMerchantId();

    public abstract String getMerchantKey();

    /**
     * Client id of the wallet (bank-wallet cards) flow. No environment names a separate one, so the
     * environment's own client id is used.
     */
    public String walletClientId() {
        return getClientId();
    }

    /** The REST URL, the value stored as the API URL setting. */
    public final String getUrl() {
        return getRestUrl();
    }

    /** The base URL the Retrofits are built with. */
    public final String baseUrl() {
        return getRestUrl();
    }
}
