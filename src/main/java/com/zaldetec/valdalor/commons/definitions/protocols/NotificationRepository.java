/*
 * Routes raw notification frames to subscribers. Each subscription is a listener paired with a
 * NotificationTable, stored as a map key with a byte. For every entry whose byte equals raw[1],
 * processNotification asks its table to build a notification from raw[2] and a copied payload,
 * then hands that notification to the listener. The map is concurrent and dispatch is
 * synchronized, so subscribing or unsubscribing while frames arrive does not throw.
 */
package com.zaldetec.valdalor.commons.definitions.protocols;

import android.util.Pair;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj.ProtocolNotification;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class NotificationRepository {

    public interface NotificationListener {
        public void onNewNotification(ProtocolNotification notification);
    }

    public interface NotificationTable {
        public byte service();

        public ProtocolNotification lookForNotification(byte code, byte[] protocol) throws IllegalAccessException, InstantiationException;
    }

    private ConcurrentMap<Pair<NotificationListener, NotificationTable>, Byte> table = new ConcurrentHashMap<>();

    public void subscribe(NotificationListener listener, NotificationTable table, byte code) {
        // Pair keys compare by equals on both members, so subscribing the same listener and table
        // again replaces the stored byte.
        this.table.put(new Pair<>(listener, table), code);
    }

    public void unsubscribe(NotificationListener listener, byte code) {
        for (final Pair<NotificationListener, NotificationTable> tablePair : table.keySet()) {
            final Byte notificationCode = table.get(tablePair);
            // Only the first entry with this exact listener object and byte is removed; the table
            // member is not compared.
            if (tablePair.first == listener && notificationCode == code) {
                table.remove(tablePair);
                break;
            }
        }
    }

    public void clear() {
        table.clear();
    }

    public synchronized void processNotification(final byte[] raw) {
        if (raw == null || raw.length <= 2) {
            return;
        }

        final byte service = raw[1];
        final byte code = raw[2];
        // For a 6-byte frame dataSize is 3 and raw[2] to raw[4] are copied, so data starts with
        // the code byte.
        final int dataSize = raw.length - 1 - 2;
        final byte[] data = new byte[dataSize];
        System.arraycopy(raw, 2, data, 0, dataSize);
        for (final Pair<NotificationListener, NotificationTable> tablePair : table.keySet()) {
            try {
                if (table.get(tablePair).equals(service)) {
                    final ProtocolNotification newNotification = tablePair.second.lookForNotification(code, data);
                    final NotificationListener listener = tablePair.first;
                    listener.onNewNotification(newNotification);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
