// The backend replacement (work in progress).
package backend;

final class OrdersApi {
    static void register(Backend backend, Data data) {
    }
}
