// Stand-in (compile only) for Google Play services' Api (an API description) and its ClientKey; nothing in the app calls it.
package l4;

public class Api<O> {
    /**
     * Accepts a null client builder or client key without complaint, whereas Play services' Api
     * rejects either.
     */
    public Api(String name, Object clientBuilder, ClientKey clientKey) {
    }

    public static class ClientKey<C> {
    }
}
