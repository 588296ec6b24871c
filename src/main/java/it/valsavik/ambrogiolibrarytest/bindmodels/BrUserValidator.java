/*
 * Declares a single boolean check that reports whether validation passes.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

public interface BrUserValidator {
    boolean validate();
}
