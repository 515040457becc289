// Replacement: DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.Objects;

import com.google.gson.JsonElement;

public interface Codec<A> {
    Codec<Integer> INT = JsonElement::getAsInt;
    Codec<String> STRING = JsonElement::getAsString;

    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        // A missing key throws here; the library's field codec returns an error result instead.
        return object -> decode(Objects.requireNonNull(object.get(name), "No key " + name));
    }
}
