/*
 * Part of the stand-in server (see StubServer).
 */
package stubserver;

class MineApi {

    static void register(StubServer s) {
    }
}
