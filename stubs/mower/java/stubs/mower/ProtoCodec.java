// Stand-in mower, test source: reads a request and writes a reply with the app's own
// command classes (com.zaldetec.valdalor.commons.definitions.protocols...). A command names its
// request fields through getArgs() and its reply fields through getReps(); the app decodes a reply
// with ProtocolObj's decode, so a reply is written here field by field in getReps() order, each
// in the form that decode reads back (Byte 1, Short 2, Integer 4, Long 8 bytes big-endian, a
// ByteBuffer as its bytes, a struct or array as its own fields).
package stubs.mower;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

final class ProtoCodec {

    private ProtoCodec() {
    }

    /** The command code a command class is sent with, or null for a class without Code. */
    static Byte codeOf(Class<?> cls) {
        try {
            return cls.getField("Code").getByte(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** A command or notification made with its no-argument constructor (fields at their defaults). */
    static <T extends ProtocolObj.ProtocolEntity> T newInstance(Class<T> cls) {
        try {
            Constructor<T> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + cls.getName(), e);
        }
    }

    /**
     * Decodes the request data (code byte first, then the arguments) into a command of cls. The
     * argument values are read with the command's own decode in getArgs() order; the command is
     * then made with its positional-argument constructor, so its ...Arg fields hold them.
     */
    static Request decodeRequest(Class<? extends ProtocolObj.ProtocolCommand> cls, byte srv, byte[] data) {
        ProtocolObj.ProtocolCommand template = newInstance(cls);
        ByteBuffer buffer = ByteBuffer.wrap(data, 1, data.length - 1).slice();
        List<Object> values = new ArrayList<>();
        for (Object type : fields(template, "getArgs")) {
            if (!buffer.hasRemaining() && !(type instanceof ByteBuffer)) {
                break;
            }
            try {
                values.add(decodeValue(template, type, buffer));
            } catch (BufferUnderflowException e) {
                break;
            }
        }
        ProtocolObj.ProtocolCommand cmd = template;
        if (!values.isEmpty()) {
            try {
                Constructor<? extends ProtocolObj.ProtocolCommand> c = cls.getDeclaredConstructor(Object[].class);
                c.setAccessible(true);
                cmd = c.newInstance((Object) values.toArray());
            } catch (ReflectiveOperationException | RuntimeException e) {
                cmd = template;
            }
        }
        return new Request(srv, data, cmd, values);
    }

    /** The reply data of a command: its reply fields in getReps() order. */
    static byte[] encodeReply(ProtocolObj.ProtocolCommand cmd) {
        ByteBuffer buffer = ByteBuffer.allocate(ProtocolObj.ProtocolEntity.MaxCommandSize);
        for (Object rep : fields(cmd, "getReps")) {
            encodeValue(rep, buffer);
        }
        return written(buffer);
    }

    /** The data of a notification as the app's table reads it: code, then its fields. */
    static byte[] encodeNotification(ProtocolObj.ProtocolNotification ntf) {
        ByteBuffer buffer = ByteBuffer.allocate(ProtocolObj.ProtocolEntity.MaxCommandSize);
        buffer.put(ntf.code);
        for (Object arg : fields(ntf, "getArgs")) {
            encodeValue(arg, buffer);
        }
        return written(buffer);
    }

    /** A buffer of exactly these bytes, filled (position at its end), as a reply field. */
    static ByteBuffer filled(byte[] bytes) {
        ByteBuffer b = ByteBuffer.allocate(bytes.length);
        b.put(bytes);
        return b;
    }

    /** A fixed-size buffer holding text (cut or zero padded), as the robot's string fields are. */
    static ByteBuffer text(String s, int size) {
        ByteBuffer b = ByteBuffer.allocate(size);
        byte[] raw = s.getBytes();
        b.put(raw, 0, Math.min(raw.length, size));
        b.position(size);
        return b;
    }

    static void encodeValue(Object value, ByteBuffer buffer) {
        if (value instanceof Byte) {
            buffer.put((Byte) value);
        } else if (value instanceof Short) {
            buffer.putShort((Short) value);
        } else if (value instanceof Integer) {
            buffer.putInt((Integer) value);
        } else if (value instanceof Long) {
            buffer.putLong((Long) value);
        } else if (value instanceof String) {
            buffer.put(((String) value).getBytes());
        } else if (value instanceof ByteBuffer) {
            buffer.put(((ByteBuffer) value).array());
        } else if (value instanceof ProtocolObj.ProtocolArray) {
            for (Object item : ((ProtocolObj.ProtocolArray<?>) value).getItems()) {
                encodeValue(item, buffer);
            }
        } else if (value instanceof ProtocolObj.ProtocolEntity) {
            for (Object field : fields((ProtocolObj.ProtocolEntity) value, "getArgs")) {
                encodeValue(field, buffer);
            }
        }
    }

    /** The values a ProtocolEntity lists through getArgs or getReps, index 0 upwards. */
    static List<Object> fields(ProtocolObj.ProtocolEntity entity, String lister) {
        List<Object> out = new ArrayList<>();
        try {
            Method m = findMethod(entity.getClass(), lister);
            Field index = ProtocolObj.ProtocolEntity.class.getDeclaredField("mArgIndex");
            index.setAccessible(true);
            int saved = index.getInt(entity);
            try {
                for (int i = 0; i < 4096; i++) {
                    index.setInt(entity, i);
                    Object value = m.invoke(entity);
                    if (value == null) {
                        break;
                    }
                    out.add(value);
                }
            } finally {
                index.setInt(entity, saved);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(lister + " of " + entity.getClass().getName(), e);
        }
        return out;
    }

    private static Object decodeValue(ProtocolObj.ProtocolEntity owner, Object type, ByteBuffer buffer)
            throws BufferUnderflowException {
        try {
            Method m = ProtocolObj.ProtocolEntity.class.getDeclaredMethod("decode", Object.class, ByteBuffer.class);
            m.setAccessible(true);
            return m.invoke(owner, type, buffer);
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof BufferUnderflowException) {
                throw (BufferUnderflowException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method findMethod(Class<?> cls, String name) throws NoSuchMethodException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    private static byte[] written(ByteBuffer buffer) {
        byte[] out = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, out, 0, out.length);
        return out;
    }

    /** A request as the stand-in received it: service, raw data, the command and its arguments. */
    static final class Request {
        final byte service;
        final byte[] data;
        final ProtocolObj.ProtocolCommand command;
        final List<Object> args;

        Request(byte service, byte[] data, ProtocolObj.ProtocolCommand command, List<Object> args) {
            this.service = service;
            this.data = data;
            this.command = command;
            this.args = args;
        }

        Object arg(int i) {
            return i < args.size() ? args.get(i) : null;
        }

        int intArg(int i) {
            Object v = arg(i);
            return v instanceof Number ? ((Number) v).intValue() : 0;
        }

        /** The bytes of a ByteBuffer argument: as many as the request carried. */
        byte[] bytesArg(int i) {
            Object v = arg(i);
            if (!(v instanceof ByteBuffer)) {
                return new byte[0];
            }
            ByteBuffer b = (ByteBuffer) v;
            byte[] out = new byte[b.position()];
            System.arraycopy(b.array(), 0, out, 0, out.length);
            return out;
        }
    }
}
