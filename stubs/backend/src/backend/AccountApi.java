// The backend replacement (work in progress).
package backend;

final class AccountApi {
    static void register(Backend backend, Data data) {
    }
}
