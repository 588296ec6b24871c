/*
 * Wraps the list of catalog items carried by a catalog reply.
 */
package com.zaldetec.valdalor.renewal.model

data class CatalogReply(val items: List<CatalogItem>)
