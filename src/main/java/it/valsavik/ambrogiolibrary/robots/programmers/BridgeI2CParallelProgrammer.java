/*
 * Abstract class with no members; it adds no fields or behavior.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

public abstract class BridgeI2CParallelProgrammer {
}
