/*
 * Contract for reading an input stream into a parsed value of type T.
 */
package com.b2w.dto.parser;

import java.io.InputStream;

public interface IParser<T> {
    T parseInput(InputStream xmlData) throws Exception;
}
