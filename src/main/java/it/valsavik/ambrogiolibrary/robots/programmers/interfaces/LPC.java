/*
 * Holds only the resource path of the commbox programming kernel.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

public interface LPC {
    interface Commbox {
        String ProgramKernel = "kernels/commbox/programmer.hex";
    }
}
