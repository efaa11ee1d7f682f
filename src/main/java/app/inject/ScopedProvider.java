package app.inject;

import dependency.Provider;

/**
 * Caches the first value its delegate returns and hands that same object to every later caller.
 */
public final class ScopedProvider implements Provider {
    /**
     * A private sentinel object, so null remains a valid cached value.
     */
    public static final Object UNINITIALIZED = new Object();

    public static Provider of(ScopedFactory scopedFactory) {
        if ((Object) scopedFactory instanceof ScopedProvider) {
            return scopedFactory;
        } else {
            ScopedProvider scopedObjectProvider = new ScopedProvider();
            scopedObjectProvider.instance = UNINITIALIZED;
            scopedObjectProvider.delegate = scopedFactory;
            return scopedObjectProvider;
        }
    }

    public volatile Object instance;
    public volatile Provider delegate;

    @Override
    public final Object get() {
        // Reading the volatile field once keeps the fast path free of locking after
        // initialization.
        Object result = instance;
        // If instance is already initialized then we don't go through the synchronization process further.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // If the delegate throws, instance stays UNINITIALIZED and the next call tries
                    // again.
                    result = delegate.get();

                    // A recursive call during delegate.get() may already have stored a different instance.
                    final Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: " +
                                        currentInstance + " & " + result + ". This is likely due to a circular dependency."
                        );
                    } else {
                        // The instance is stored before the delegate is dropped, because later
                        // calls read instance and never touch delegate.
                        instance = result;
                        // We don't need this anymore and we might as well release it now.
                        delegate = null;
                    }
                }
            }
        }

        return result;
    }
}
