package com.shared.platform.components;

/**
 * Stand-in for outside code: a small working replacement for the platform's component factory,
 * with only the member library.versions implements.
 */
public interface DependencyFactory {
    Object create(DependencyContainer container);
}
