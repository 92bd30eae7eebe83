package com.shared.platform.components;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for outside code: a small working replacement for the platform's restricted container,
 * with only the member library.versions calls. It serves the sets it was given, one per type.
 */
public final class RestrictedDependencyContainer implements DependencyContainer {
    private final Map<Class<?>, Set<?>> sets;

    public RestrictedDependencyContainer(Map<Class<?>, Set<?>> sets) {
        this.sets = sets;
    }

    @SuppressWarnings("unchecked")
    public <T> Set<T> setOf(Class<T> type) {
        Set<?> set = sets.get(type);
        if (set == null) {
            throw new IllegalArgumentException("Undeclared dependency Set<" + type.getName() + ">");
        }
        return (Set<T>) set;
    }
}
