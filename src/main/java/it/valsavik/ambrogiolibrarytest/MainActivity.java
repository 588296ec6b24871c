/*
 * Subclasses the appservice MainActivity, adding or overriding no members.
 */
package it.valsavik.ambrogiolibrarytest;

public class MainActivity extends it.valsavik.ambrogiolibrarytest.appservice.MainActivity {
}
