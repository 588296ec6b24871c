/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l50;

public class config0 {
}
