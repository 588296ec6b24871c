/*
 * Tests a string for being both non-null and non-empty; a whitespace-only string passes.
 */
package it.valsavik.ambrogiolibrarytest.activations.tools;

public class Commons {

    public static boolean CheckNonNull(String s){
        if(s == null) return false;
        if(s.isEmpty()) return false;
        return true;
    }
}
