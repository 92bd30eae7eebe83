package com.shared.platform.components;

/**
 * Stand-in for outside code: a small working replacement for the platform's component container
 * type, with only what library.versions uses.
 */
public interface DependencyContainer {
}
