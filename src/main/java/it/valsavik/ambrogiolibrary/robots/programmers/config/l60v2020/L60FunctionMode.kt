/*
 * Wraps the single time Cycle that belongs to one function mode.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l60v2020

data class L60FunctionMode(val cycle: Cycle)
