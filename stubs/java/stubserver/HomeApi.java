/*
 * Part of the stand-in server (see StubServer).
 */
package stubserver;

class HomeApi {

    static void register(StubServer s) {
    }
}
