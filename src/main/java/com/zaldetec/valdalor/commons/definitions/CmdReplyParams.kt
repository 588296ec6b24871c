/*
 * Parameter bag for a CmdReply in which every field is nullable and defaults to null.
 */
package com.zaldetec.valdalor.commons.definitions

/**
 * Any subset of fields can be set, and absent ones stay null. Readers must null-check each field
 * they use, since nothing here requires any field to be present.
 */
data class CmdReplyParams(
        val values: List<HistoryAndSummaryRecord>?=null,
        val id: String?=null,
        val createdOn: String?=null,
        val locAddress: LocAddress?=null,
        val count: Int?=null,
        val records: List<CdpRecord>?=null,
        val corrIds: List<String>?=null,
        val messages: List<String>?=null,
        val states: List<Int>?=null,
        val state: Int?=null,
        val duration: Int?=null,
        val ts: String?=null,
        val lat: Double?=null,
        val lng: Double?=null,
        val name: String?=null,
        val value: String?=null,
        val truncated: Boolean?=null,
        val timestamps: List<String>?=null)
