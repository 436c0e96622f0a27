/*
 * Holds one boxed Boolean flag, IS_DEBUG, which is always false.
 */
package com.b2w.main;

public class BuildConfiguration {

    public static final Boolean IS_DEBUG = false;
}
