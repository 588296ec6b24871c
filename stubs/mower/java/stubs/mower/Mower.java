// Stand-in mower, test source: the robot side of the link, common to every model. It
// keeps which of the app's command classes the robot answers on each service (the SRV byte of a
// frame) and how; a request decodes into that class, a handler fills its reply fields from the
// mower's state (or changes the state) and the reply is written back with the same class. A
// registered command without a handler is answered with its default reply, okRep 0xFF and
// resultRep 1 ("done"). Requests the robot does not know get no reply, as a real robot's silence.
// Subclasses: Am4000Mower (Robot4000) and Am2000Mower (AM2000 line).
package stubs.mower;

import android.os.SystemClock;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Mower {

    /** What the robot's processor runs: its application, its bootloader or a kernel loaded into it. */
    public enum Mode { APPLICATION, BOOT, KERNEL }

    /** A bootloader left alone starts the application after this long (device clock or real time). */
    static final long BOOT_AUTORUN_MS = 3000;
    static final long BOOT_AUTORUN_REAL_MS = 5000;

    interface Handler<T extends ProtocolObj.ProtocolCommand> {
        /** The command whose reply fields answer the request, or null for no reply. */
        ProtocolObj.ProtocolCommand answer(T cmd, ProtoCodec.Request request) throws Exception;
    }

    /** A notification the robot sends unasked, on a service. */
    static final class Notice {
        final byte service;
        final byte[] data;

        Notice(byte service, byte[] data) {
            this.service = service;
            this.data = data;
        }
    }

    private static final class Entry {
        final Class<? extends ProtocolObj.ProtocolCommand> cls;
        final Mode[] modes;
        Handler<ProtocolObj.ProtocolCommand> handler;

        Entry(Class<? extends ProtocolObj.ProtocolCommand> cls, Mode[] modes) {
            this.cls = cls;
            this.modes = modes;
        }

        boolean answersIn(Mode mode) {
            for (Mode m : modes) {
                if (m == mode) {
                    return true;
                }
            }
            return false;
        }
    }

    protected final MowerModel model;
    private final Map<Integer, List<Entry>> entries = new HashMap<>();
    private final Deque<Notice> notices = new ArrayDeque<>();
    private final List<String> log = new ArrayList<>();
    private final Map<String, Integer> counts = new LinkedHashMap<>();
    private final Map<String, Integer> silences = new HashMap<>();

    protected Mode mode = Mode.APPLICATION;
    private long bootSinceUptime;
    private long bootSinceReal;

    protected Mower(MowerModel model) {
        this.model = model;
    }

    public MowerModel model() {
        return model;
    }

    public synchronized Mode mode() {
        checkAutorun();
        return mode;
    }

    /** Requests received, as "SRV CODE Name", oldest first. */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    /** How many times a command (by simple class name, e.g. "SetGoal") was received. */
    public synchronized int count(String commandName) {
        Integer n = counts.get(commandName);
        return n == null ? 0 : n;
    }

    /** Requests nothing here answers ("SRV CODE" in hex), for a test that wonders why it waited. */
    public synchronized List<String> unanswered() {
        List<String> out = new ArrayList<>();
        for (String line : log) {
            if (line.endsWith(" ?")) {
                out.add(line);
            }
        }
        return Collections.unmodifiableList(out);
    }

    /** Leaves the next requests of a command (by simple class name) unanswered, as a robot that misses them. */
    public synchronized void silence(String commandName, int times) {
        silences.put(commandName, times);
    }

    // ------------------------------------------------------------------ registration

    /** Answers, in the given modes, every command class nested in the protocol class on service. */
    @SuppressWarnings("unchecked")
    protected void serve(int service, Class<?> protocol, Mode... modes) {
        for (Class<?> nested : protocol.getDeclaredClasses()) {
            if (ProtocolObj.ProtocolCommand.class.isAssignableFrom(nested) && ProtoCodec.codeOf(nested) != null) {
                add(service, (Class<? extends ProtocolObj.ProtocolCommand>) nested, modes);
            }
        }
    }

    /** Answers one command class on service with a handler (it takes over the class's code there). */
    @SuppressWarnings("unchecked")
    protected <T extends ProtocolObj.ProtocolCommand> void on(int service, Class<T> cls, Handler<T> handler, Mode... modes) {
        Entry entry = add(service, cls, modes);
        entry.handler = (Handler<ProtocolObj.ProtocolCommand>) (Handler<?>) handler;
    }

    private Entry add(int service, Class<? extends ProtocolObj.ProtocolCommand> cls, Mode[] modes) {
        int key = key((byte) service, ProtoCodec.codeOf(cls));
        List<Entry> list = entries.computeIfAbsent(key, k -> new ArrayList<>());
        for (Entry e : list) {
            if (e.cls == cls) {
                list.remove(e);
                break;
            }
        }
        Entry entry = new Entry(cls, modes.length == 0 ? Mode.values() : modes);
        // a class given a handler goes first: it is the one meant for that code
        list.add(0, entry);
        return entry;
    }

    private static int key(byte service, byte code) {
        return ((service & 0xFF) << 8) | (code & 0xFF);
    }

    /**
     * Picks, among the classes registered for this service and code that answer in the current
     * mode, the one the request is meant for; a subclass may look at the request data when two
     * commands share a code.
     */
    protected Class<? extends ProtocolObj.ProtocolCommand> pick(List<Class<? extends ProtocolObj.ProtocolCommand>> candidates, byte[] data) {
        return candidates.get(0);
    }

    // ------------------------------------------------------------------ serving

    /** The reply data for a request (SRV, DATA), or null when the robot stays silent. */
    synchronized byte[] answer(byte service, byte[] data) {
        if (data.length == 0) {
            return null;
        }
        checkAutorun();
        List<Entry> list = entries.get(key(service, data[0]));
        List<Class<? extends ProtocolObj.ProtocolCommand>> candidates = new ArrayList<>();
        Map<Class<?>, Entry> byClass = new HashMap<>();
        if (list != null) {
            for (Entry e : list) {
                if (e.answersIn(mode)) {
                    candidates.add(e.cls);
                    byClass.put(e.cls, e);
                }
            }
        }
        String head = String.format("%02X %02X", service & 0xFF, data[0] & 0xFF);
        if (candidates.isEmpty()) {
            log.add(head + " ?");
            return null;
        }
        Entry entry = byClass.get(pick(candidates, data));
        String name = entry.cls.getSimpleName();
        log.add(head + " " + name);
        counts.merge(name, 1, Integer::sum);
        if (silences.getOrDefault(name, 0) > 0) {
            silences.merge(name, -1, Integer::sum);
            return null;
        }
        if (mode == Mode.BOOT) {
            // a bootloader that is being talked to stays
            keepBoot();
        }
        ProtoCodec.Request request = ProtoCodec.decodeRequest(entry.cls, service, data);
        try {
            ProtocolObj.ProtocolCommand reply = entry.handler != null
                    ? entry.handler.answer(request.command, request)
                    : succeed(request.command);
            return reply == null ? null : ProtoCodec.encodeReply(reply);
        } catch (Exception e) {
            log.add(head + " " + name + " failed: " + e);
            return null;
        }
    }

    /** The next notification to send, if any. */
    synchronized Notice nextNotice() {
        return notices.poll();
    }

    /** Queues a notification; the link sends it after the reply it is answering. */
    protected void send(int service, ProtocolObj.ProtocolNotification notification) {
        notices.add(new Notice((byte) service, ProtoCodec.encodeNotification(notification)));
    }

    /** The default answer: the command's own reply fields, with okRep 0xFF and resultRep 1. */
    protected static ProtocolObj.ProtocolCommand succeed(ProtocolObj.ProtocolCommand cmd) {
        setByte(cmd, "okRep", (byte) 0xFF);
        setByte(cmd, "resultRep", (byte) 0x01);
        return cmd;
    }

    private static void setByte(Object target, String name, byte value) {
        try {
            Field f = target.getClass().getField(name);
            if (f.getType() == Byte.class) {
                f.set(target, value);
            } else if (f.getType() == byte.class) {
                f.setByte(target, value);
            }
        } catch (ReflectiveOperationException ignored) {
            // the command has no such reply field
        }
    }

    // ------------------------------------------------------------------ processor modes

    /** After a reset the bootloader runs; left alone it starts the application. */
    protected void enterBoot() {
        mode = Mode.BOOT;
        keepBoot();
    }

    private void keepBoot() {
        bootSinceUptime = SystemClock.uptimeMillis();
        bootSinceReal = System.currentTimeMillis();
    }

    private void checkAutorun() {
        if (mode == Mode.BOOT && canAutorun()
                && (SystemClock.uptimeMillis() - bootSinceUptime >= BOOT_AUTORUN_MS
                || System.currentTimeMillis() - bootSinceReal >= BOOT_AUTORUN_REAL_MS)) {
            mode = Mode.APPLICATION;
            onApplicationStarted();
        }
    }

    /** Whether the bootloader finds an application to start (a wiped board has none). */
    protected boolean canAutorun() {
        return true;
    }

    /** Called when the application starts (after a reset, a run or a finished update). */
    protected void onApplicationStarted() {
    }
}
