// Stand-in for the Provider type (javax.inject.Provider shape: get()) that app/inject/* implement and extend.
package dependency;

public interface Provider {
    Object get();
}
