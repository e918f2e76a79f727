package com.fl.saas.common.util.feature;

import java.util.function.Consumer;
import java.util.function.Function;

/** Stand-in (YD SDK): a value that may be null. */
public final class Optional<T> {
    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> ofNullable(T value) {
        return new Optional<>(value);
    }

    public void ifPresent(Consumer<? super T> action) {
        if (value != null) {
            action.accept(value);
        }
    }

    public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
        return ofNullable(value == null ? null : mapper.apply(value));
    }

    public T orElse(T other) {
        return value == null ? other : value;
    }
}
