/*
 * Converts protocol values to and from bytes by walking an entity's fields in order. Each
 * ProtocolEntity subclass hands out the value at the shared cursor mArgIndex through getArgs for
 * encoding and a template through getReps for decoding, returning null after the last field.
 * Encode writes each value into a ByteBuffer, and decode reads one value per template and stores
 * it through update. Commands and notifications put a one-byte code in front, structs nest inside
 * other entities, and ProtocolArray holds a fixed count of items of one type.
 */
package com.zaldetec.valdalor.commons.definitions.protocols;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class ProtocolObj {

    /**
     * Subclasses must index their fields by mArgIndex and return null once it passes the last one;
     * every encode or decode pass expects the cursor at 0 and resets it at its end.
     */
    public static abstract class ProtocolEntity {
        /**
         * Capacity of the buffers encode() allocates; writing past it throws
         * BufferOverflowException.
         */
        public static final int MaxCommandSize = 2048;

        protected int mArgIndex;

        public ProtocolEntity() throws InstantiationException, IllegalAccessException {
            init();
        }

        public ProtocolEntity(byte[] data) throws InstantiationException, IllegalAccessException {
            init();
            // Null data keeps the defaults from init; otherwise the fields are filled by decode
            // right away.
            if (data != null) {
                decode(data);
            }
        }

        public ProtocolEntity(Object... args) throws InstantiationException, IllegalAccessException {
            init(args);
        }

        protected abstract void init(Object... args) throws IllegalAccessException, InstantiationException;

        protected abstract Object getArgs();

        protected abstract Object getReps();

        protected abstract void update(Object newValue);

        /**
         * Writes target as-is with no tags or lengths, and a type matching none of the checks
         * writes nothing. ByteBuffer defaults to big-endian, so Short 0x0102 writes 01 02.
         */
        protected byte[] encode(Object target, ByteBuffer buffer) {
            if (target instanceof Byte) {
                buffer.put((byte) target);
            }
            if (target instanceof Short) {
                buffer.putShort((short) target);
            }
            if (target instanceof Integer) {
                buffer.putInt((int) target);
            }
            if (target instanceof Long) {
                buffer.putLong((long) target);
            }
            if (target instanceof String) {
                // Default-charset bytes with no length prefix, so the reader must already know the
                // size.
                buffer.put(((String) target).getBytes());
            }
            if (target instanceof ProtocolStruct) {
                // Nested entities are encoded into their own buffer first, then only their used
                // bytes are copied in.
                buffer.put(((ProtocolStruct) target).encode());
            }
            if (target instanceof ProtocolArray) {
                buffer.put(((ProtocolArray<?>)target).encode());
            }
            if (target instanceof ByteBuffer) {
                // The whole backing array is written, whatever the source buffer's position or
                // limit.
                buffer.put(((ByteBuffer)target).array());
            }

            // Returns the full backing array, not just the written part; encodeArgs ignores it and
            // trims by position.
            return buffer.array();
        }

        /**
         * type is a template value whose class picks the reader; it is not itself modified except
         * ByteBuffer and struct templates, which are filled in place. A String template reads as
         * many bytes as its own encoding takes, as encode wrote it.
         */
        protected Object decode(Object type, ByteBuffer dataBuffer) {
            if (type instanceof Byte) {
                return dataBuffer.get();
            }
            if (type instanceof Short) {
                return dataBuffer.getShort();
            }
            if (type instanceof Integer) {
                return dataBuffer.getInt();
            }
            if (type instanceof Long) {
                return dataBuffer.getLong();
            }
            if (type instanceof ByteBuffer) {
                return decodeByteBuffer((ByteBuffer) type, dataBuffer);
            }
            if (type instanceof String) {
                final byte[] text = new byte[((String) type).getBytes().length];
                dataBuffer.get(text);
                return new String(text);
            }
            if (type instanceof ProtocolStruct) {
                // The struct template is filled in place and returned itself, consuming its fields
                // from the shared buffer.
                return ((ProtocolStruct) type).decode(dataBuffer);
            }
            if (type instanceof ProtocolArray) {
                return ((ProtocolArray<?>)type).decode(dataBuffer);
            }

            // Unknown template types consume nothing and yield null, which update still receives.
            return null;
        }

        private ByteBuffer decodeByteBuffer(final ByteBuffer buffer, final ByteBuffer dataBuffer) {
            // Stops when either buffer runs out, so a short data tail leaves the rest of the
            // template as it was.
            while(buffer.hasRemaining() && dataBuffer.hasRemaining())
            {
                buffer.put(dataBuffer.get());
            }
            return buffer;
        }

        public ProtocolEntity decode(byte[] data) {
            final ByteBuffer dataBuffer = ByteBuffer.allocate(data.length);
            dataBuffer.put(data);
            ((Buffer) dataBuffer).flip();
            while (true) {
                // A null template ends the loop; each template read advances the shared buffer.
                Object type = getReps();
                if (type == null) {
                    break;
                }
                Object object = decode(type, dataBuffer);
                update(object);
                mArgIndex++;
            }
            // Resetting the cursor lets a later encode or decode start again at the first field.
            resetArgIndex();
            return this;
        }

        /**
         * Reads from the buffer's current position and leaves it after the last field, which lets
         * nested structs and arrays take their share of a parent's buffer.
         */
        public ProtocolEntity decode(ByteBuffer buffer) {
            while (true) {
                Object type = getReps();
                if (type == null) {
                    break;
                }

                Object result = decode(type, buffer);
                update(result);
                mArgIndex++;
            }
            resetArgIndex();

            return this;
        }

        public byte[] encode(ByteBuffer buffer) {
            return encodeArgs(buffer);
        }

        /**
         * No code byte is written here; ProtocolCommand and ProtocolNotification override this to
         * prefix one.
         */
        public byte[] encode() {
            final ByteBuffer buffer = ByteBuffer.allocate(MaxCommandSize);
            return encodeArgs(buffer);
        }

        protected byte[] encodeArgs(final ByteBuffer buffer) {
            while (true) {
                Object target = getArgs();
                if (null == target) {
                    break;
                }
                encode(target, buffer);
                mArgIndex++;
            }
            resetArgIndex();
            // The used length is the buffer position, and absolute gets copy it without moving the
            // position. A command with code 0x10 and one Integer 5 gives position 5 and raw 10 00
            // 00 00 05.
            final byte[] raw = new byte[buffer.position()];
            for(int i = 0; i < raw.length;i++)
            {
                raw[i] = buffer.get(i);
            }

            return raw;
        }

        protected void resetArgIndex() {
            mArgIndex = 0;
        }
    }

    /**
     * init, getArgs, getReps and update are left to concrete commands; the code is written before
     * the arguments.
     */
    public static abstract class ProtocolCommand extends ProtocolEntity {
        public final byte code;

        public ProtocolCommand(byte code) throws IllegalAccessException, InstantiationException {
            super();
            this.code = code;
        }

        public ProtocolCommand(byte[] data) throws IllegalAccessException, InstantiationException {
            super(data);
            // The code is read from data[0] only after super(data) has decoded the fields.
            this.code = data[0];
        }

        public ProtocolCommand(byte code, Object... args) throws IllegalAccessException, InstantiationException {
            super(args);
            this.code = code;
        }

        @Override
        public byte[] encode() {
            final ByteBuffer buffer = ByteBuffer.allocate(MaxCommandSize);
            buffer.put(code);
            return super.encode(buffer);
        }

        @Override
        public ProtocolEntity decode(byte[] data) {
            ByteBuffer buffer = ByteBuffer.allocate(data.length);
            buffer.put(data, 0, data.length);
            ((Buffer) buffer).flip();

            // All of data, from index 0, is decoded, so the first template is matched against
            // data[0].
            return super.decode(buffer);
        }
    }

    public static abstract class ProtocolNotification extends ProtocolEntity {
        public final byte code;

        public ProtocolNotification(byte code) throws IllegalAccessException, InstantiationException {
            super();
            this.code = code;
        }

        public ProtocolNotification(byte[] data) throws IllegalAccessException, InstantiationException {
            super(data);
            this.code = data[0];
        }

        public ProtocolNotification(byte code, Object... args) throws IllegalAccessException, InstantiationException {
            super(args);
            this.code = code;
        }

        @Override
        public byte[] encode() {
            final ByteBuffer buffer = ByteBuffer.allocate(MaxCommandSize);
            buffer.put(code);
            return super.encode(buffer);
        }

        @Override
        public ProtocolEntity decode(byte[] data) {
            // The first byte is the notification code
            ByteBuffer buffer = ByteBuffer.allocate(data.length - 1);
            // For 5 bytes of data, the buffer holds data[1] to data[4].
            buffer.put(data, 1, data.length - 1);
            ((Buffer) buffer).flip();

            return super.decode(buffer);
        }

        @Override
        protected Object getReps() {
            return getArgs();
        }
    }

    /**
     * Uses its current field values as decoding templates, so nested struct fields must already
     * hold values of the right types.
     */
    public static abstract class ProtocolStruct extends ProtocolEntity {
        public ProtocolStruct() throws IllegalAccessException, InstantiationException {
            super();
        }

        public ProtocolStruct(byte[] data) throws IllegalAccessException, InstantiationException {
            super(data);
        }

        public ProtocolStruct(Object... args) throws IllegalAccessException, InstantiationException {
            super(args);
        }


        @Override
        protected Object getReps() {
            return getArgs();
        }
    }

    /**
     * Fixed-length list whose encode and decode walk maxSize slots, with unset slots holding
     * placeholders.
     */
    public static class ProtocolArray<T> extends ProtocolEntity {

        List<T> mItems;
        protected final int maxSize;
        private Class<T> typeClass;

        /**
         * The implicit super() has already run init with maxSize still 0, leaving an empty list;
         * maxSize and typeClass are set first so this second init builds the real one.
         */
        public ProtocolArray(int maxSize, Class<T> typeClass) throws IllegalAccessException, InstantiationException{
            this.maxSize = maxSize;
            this.typeClass = typeClass;
            init();
        }
        public ProtocolArray(int maxSize, Class<T> typeClass, byte[] data) throws InstantiationException, IllegalAccessException {
            this.maxSize = maxSize;
            this.typeClass = typeClass;
            init();
            decode(data);
        }

        public ProtocolArray(int maxSize, Class<T> typeClass, Object... args) throws InstantiationException, IllegalAccessException{
            this.maxSize = maxSize;
            this.typeClass = typeClass;
            init(args);
        }

        @Override
        protected void init(final Object... args) throws IllegalAccessException, InstantiationException {
            // Every slot gets a placeholder first so set below succeeds and all maxSize slots take
            // part in encoding.
            mItems = new ArrayList<T>(){{
                for(int index = 0; index < maxSize; index++)
                {
                    T fake = (T) getArrayFakeType();
                    add(fake);
                }
            }};
            // More args than maxSize throws IndexOutOfBoundsException. Three Short slots built
            // with the single arg 5 hold 5, 0, 0 and encode as 00 05 00 00 00 00.
            for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
            {
                mItems.set(mArgIndex, (T) args[mArgIndex]);
            }
            resetArgIndex();
        }

        protected Object getArrayFakeType() throws IllegalAccessException, InstantiationException {
            if(typeClass == Byte.class)
            {
                return Byte.valueOf((byte)0);
            }
            if(typeClass == Short.class)
            {
                return Short.valueOf((short)0);
            }
            if(typeClass == Integer.class)
            {
                return Integer.valueOf(0);
            }
            if(typeClass == Long.class)
            {
                return Long.valueOf((long)0);
            }

            // Any other class is made through its no-arg constructor, for example a struct type; a
            // missing or inaccessible one raises the declared exceptions.
            return typeClass.newInstance();
        }

        @Override
        protected Object getArgs() {
            // Returning null at maxSize is what ends the encode and decode loops.
            return mArgIndex < this.maxSize ? mItems.get(mArgIndex) : null;
        }

        @Override
        protected Object getReps() {
            return getArgs();
        }

        @Override
        protected void update(Object newValue) {
            if(mArgIndex < this.maxSize)
                mItems.set(mArgIndex, (T)newValue);
        }

        public T getItem(int index){
            return mItems.get(index);
        }

        public void setItem(int index, T value){
            mItems.set(index, value);
        }

        /**
         * Returns the live list, so changes to it show up in the next encode.
         */
        public List<T> getItems(){
            return this.mItems;
        }
    }
}
