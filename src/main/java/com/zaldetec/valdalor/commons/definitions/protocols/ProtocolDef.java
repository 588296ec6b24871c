/*
 * Numbers instances from a shared static counter, the first getting 1, for ordering.
 */
package com.zaldetec.valdalor.commons.definitions.protocols;

public class ProtocolDef {
    public static int instanceIndex = 0;
    private int orderKey;

    public ProtocolDef() {
        this.orderKey = ++instanceIndex;
    }

    public int order() {
        return this.orderKey;
    }
}
