/*
 * Part of the stand-in server (see StubServer).
 */
package stubserver;

class ReporterApi {

    static void register(StubServer s) {
    }
}
