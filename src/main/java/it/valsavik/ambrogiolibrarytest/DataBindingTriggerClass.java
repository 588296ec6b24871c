/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package it.valsavik.ambrogiolibrarytest;

public class DataBindingTriggerClass {
}
