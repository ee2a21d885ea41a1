/*
 * Part of the stand-in server (see StubServer).
 */
package stubserver;

class ShopApi {

    static void register(StubServer s) {
    }
}
