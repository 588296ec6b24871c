/*
 * Holds a grass sensitivity value with its allowed minimum, maximum and step.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l60v2020

data class GrassSensitivityModel(val min: Int, val max: Int, val step: Int, val value: Int)
