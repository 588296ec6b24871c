/*
 * Declares an empty class with no members or behaviour.
 */
package it.valsavik.ambrogiolibrary.robots.modelli;

public class Line50 {
}
