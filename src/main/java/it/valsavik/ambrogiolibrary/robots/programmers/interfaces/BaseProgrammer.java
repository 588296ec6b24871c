/*
 * Adds program ID and revision lookups, each with an overload taking an int type, to the boot
 * command contract.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

import it.valsavik.ambrogiolibrary.robots.programmers.BootCommandInterface;

public interface BaseProgrammer extends BootCommandInterface{
    byte getProgramId(int type);
    byte getProgramId();
    int getRevision(int type);
    int getRevision();
}
