package app.endpoints;

import kotlin.collections.CollectionsKt;

import java.util.AbstractList;
import java.util.List;

/**
 * Base for non-production environments. Client id, Masterpass URL and merchant values are final
 * here, so subclasses can only supply the REST URL.
 */
public abstract class RemoteEnvironment extends Endpoint {
    /**
     * This order is the listing order. CustomEnvironment has no INSTANCE and is not part of this
     * list. Built on first use: the environments are subclasses of this class, and one whose
     * INSTANCE is reached first initialises this class while that INSTANCE is still unset.
     */
    public static final List<RemoteEnvironment> environments = new AbstractList<RemoteEnvironment>() {
        private List<RemoteEnvironment> items;

        private List<RemoteEnvironment> items() {
            if (items == null) {
                items = CollectionsKt.listOf(new RemoteEnvironment[]{
                        LocalWireMockEnvironment.INSTANCE,
                        WireMockEnvironment.INSTANCE,
                        TestEnvironment.INSTANCE,
                        Test1Environment.INSTANCE,
                        Test2Environment.INSTANCE,
                        Test3Environment.INSTANCE,
                        ArtemisEnvironment.INSTANCE,
                        ApolloEnvironment.INSTANCE,
                        AtomEnvironment.INSTANCE,
                        F1Environment.INSTANCE,
                        ProtonEnvironment.INSTANCE,
                        SapiensEnvironment.INSTANCE,
                        SlothEnvironment.INSTANCE,
                        SardesEnvironment.INSTANCE,
                        YodaEnvironment.INSTANCE
                });
            }
            return items;
        }

        @Override
        public RemoteEnvironment get(int index) {
            return items().get(index);
        }

        @Override
        public int size() {
            return items().size();
        }
    };

    @Override
    public final String getClientId() {
        return "YOUR_TEST_CLIENT_ID";
    }

    @Override
    public final String getMasterpassUrl() {
        return "https://test.masterpassturkiye.com/MasterpassJsonServerHandler/v2";
    }

    @Override
    public final String getMerchantId() {
        return "YOUR_TEST_MERCHANT_ID";
    }

    @Override
    public final String getMerchantKey() {
        return "YOUR_TEST_MERCHANT_KEY";
    }
}
