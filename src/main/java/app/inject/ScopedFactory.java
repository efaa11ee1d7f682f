/*
 * Provider subtype that ScopedProvider.of accepts and wraps so its first result is cached.
 */
package app.inject;

import dependency.Provider;

public interface ScopedFactory extends Provider {
}
