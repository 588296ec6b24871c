/*
 * Wraps a list of customer orders that travel together.
 */
package com.zaldetec.valdalor.renewal.model

data class CustomerOrders(val orders: List<CustomerOrder>)
