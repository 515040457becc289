// Replacement: DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.MapCodec;

public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        /**
         * Only two-field groups exist here; the library's group takes one to sixteen fields.
         */
        public <F1, F2> Group<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return (instance, constructor) -> object -> constructor.apply(first.field.decode(object), second.field.decode(object));
        }
    }

    public interface Group<O, F1, F2> {
        MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor);
    }
}
