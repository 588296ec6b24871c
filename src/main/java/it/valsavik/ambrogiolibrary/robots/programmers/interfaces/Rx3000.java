/*
 * Adds mode setting and a per-channel byte lookup to the Am2000 serial contract, together with the
 * rx3000's own write and erase kernel paths.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

public interface Rx3000 extends Am2000Serial {
    boolean rx3000setMode();
    byte rx3000channel(int channel);

    String WRITE_KERNEL = "kernels/modules/writeh83672.a37";
    String ERASE_KERNEL = "kernels/modules/eraseh83672.a37";
}
