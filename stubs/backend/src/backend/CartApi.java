// The backend replacement (work in progress).
package backend;

final class CartApi {
    static void register(Backend backend, Data data) {
    }
}
