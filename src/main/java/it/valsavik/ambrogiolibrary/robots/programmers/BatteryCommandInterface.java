/*
 * Declares one operation that returns a battery reading as an int.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

public interface BatteryCommandInterface
{
	int readBatteryValue();
}
