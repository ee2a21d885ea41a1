/*
 * Part of the stand-in server (see StubServer).
 */
package stubserver;

class HeadlinesApi {

    static void register(StubServer s) {
    }
}
