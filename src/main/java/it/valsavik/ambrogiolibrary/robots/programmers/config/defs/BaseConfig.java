/*
 * Declares an empty marker interface with no methods or constants.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.defs;

public interface BaseConfig {
}
