// Stand-in for DataFixerUpper's Codec; not the real code: it encodes and decodes nothing here.
package com.mojang.serialization;

public interface Codec<A> {
    /**
     * value is dropped, unlike DataFixerUpper's unit, which decodes to it.
     */
    static <A> Codec<A> unit(A value) {
        return new Codec<>() {
        };
    }
}
