/*
 * Declares an empty class with no fields, methods or constructors.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit;

public class SyncGarageApi {}
