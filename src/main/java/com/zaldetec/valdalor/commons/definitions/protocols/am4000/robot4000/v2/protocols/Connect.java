/*
 * Defines the messages of one protocol as nested classes: notifications and commands that each
 * carry a distinct one-byte code, plus three fixed-size byte structures (token, key, name) that
 * other messages hold as fields. Every message class follows one pattern. A constructor hands its
 * code and any positional values to the base class. init sets each field to a zero default and
 * then overwrites fields from those values in order. getArgs, getReps and update read or write the
 * one field chosen by the inherited mArgIndex. In commands, update at slot 0 fills the reply
 * field; in notifications it fills the argument fields.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Connect
{
  /**
   * If this value is given as the Attribute command's first value, it must be turned into a Short
   * first, because that slot is cast to Short and a boxed Integer would throw ClassCastException.
   */
  public static final int CONNECT_ATTRIBUTE_SERIAL = 0;
  /**
   * Connection states numbered 0 to 3 with no gaps. Several groups in this class reuse the numbers
   * 0, 1 and 2, so a raw value only has meaning once you know which group it belongs to.
   */
  public static final int CONNECT_STATUS_DISCONNECTED = 0;
  public static final int CONNECT_STATUS_TRYING_TO_CONNECT = 1;
  public static final int CONNECT_STATUS_CONNECTED = 2;
  public static final int CONNECT_STATUS_WAITING_TO_CONNECT = 3;
  /**
   * Three update outcomes numbered 0 to 2, the same numbers the DFU group below uses.
   */
  public static final int CONNECT_UPDATE_SUCCESS = 0;
  public static final int CONNECT_UPDATE_ERROR = 1;
  public static final int CONNECT_UPDATE_FULL = 2;
  public static final int CONNECT_DFU_OK = 0;
  public static final int CONNECT_DFU_BUSY = 1;
  public static final int CONNECT_DFU_ERROR = 2;
  /**
   * The two client results are negative, so they cannot collide with any of the non-negative
   * values above.
   */
  public static final int CONNECT_CLIENT_DONE = -1;
  public static final int CONNECT_CLIENT_ERROR = -2;

  /**
   * Notification with code -105 carrying a single 31-byte buffer slot.
   */
  public static class SimInfo extends ProtocolObj.ProtocolNotification
  {
    /**
     * The Code constants in this file are all distinct and span -112 to -96. The no-arg and
     * varargs constructors repeat the same literal instead of reading Code, so changing one means
     * changing all three.
     */
    public static final byte Code = -105;
    public ByteBuffer ccidArg;

    public SimInfo()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -105);
    }

    /**
     * Unlike the other two constructors, this one passes no code, only the raw bytes, to the base
     * class.
     */
    public SimInfo(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public SimInfo(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -105, args);
    }

    /**
     * Sets a zero-filled 31-byte default and then, if values were given, stores slot 0's buffer by
     * reference. No copy is made and its capacity is not checked. Values past slot 0 are looped
     * over but ignored. A null or empty array keeps the default, and a non-ByteBuffer at slot 0
     * throws ClassCastException.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.ccidArg = ByteBuffer.allocate(31);
      if ((args != null) && (args.length > 0))
      {
        // The loop counts with the shared field mArgIndex rather than a local, which is why the
        // index must be reset afterwards.
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            this.ccidArg = ((ByteBuffer)args[this.mArgIndex]);
          }
        }
        // The loop leaves mArgIndex at args.length, for example 1, which is past every slot that
        // getArgs and update recognise.
        resetArgIndex();
      }
    }

    /**
     * Returns the field for slot 0 and null for any other index. For example, index 1 yields null
     * because this message has only one slot.
     */
    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.ccidArg;
      }
      return null;
    }

    /**
     * Replaces ccidArg only at slot 0 and silently ignores every other index. A value that is not
     * a ByteBuffer throws ClassCastException.
     */
    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.ccidArg = ((ByteBuffer)arg);
    }
  }

  /**
   * Fixed structure with no code, holding one 16-byte buffer. GoOnline holds one as its token
   * argument.
   */
  public static class ConnectToken extends ProtocolObj.ProtocolStruct
  {
    public ByteBuffer strArg;

    /**
     * The body is empty, so this implicitly calls the base no-arg constructor. GoOnline.init uses
     * this form for its default token.
     */
    public ConnectToken()
      throws InstantiationException, IllegalAccessException
    {
    }

    public ConnectToken(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public ConnectToken(Object... args) throws InstantiationException, IllegalAccessException {
      super(args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      // A 16-byte zero default. A caller-supplied buffer replaces it as-is, whatever its size.
      this.strArg = ByteBuffer.allocate(16);
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            this.strArg = ((ByteBuffer)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.strArg;
      }
      return null;
    }

    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.strArg = ((ByteBuffer)arg);
    }
  }

  /**
   * Fixed 32-byte key structure. ClientInfo, RemoveClient, AddClient and Update each hold one.
   */
  public static class ConnectKey extends ProtocolObj.ProtocolStruct
  {
    public ByteBuffer strArg;

    public ConnectKey()
      throws InstantiationException, IllegalAccessException
    {
    }

    public ConnectKey(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public ConnectKey(Object... args) throws InstantiationException, IllegalAccessException {
      super(args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      // Same 32-byte capacity as ConnectName, but a separate type, so the casts in ClientInfo tell
      // key and name apart.
      this.strArg = ByteBuffer.allocate(32);
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            this.strArg = ((ByteBuffer)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.strArg;
      }
      return null;
    }

    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.strArg = ((ByteBuffer)arg);
    }
  }

  /**
   * Fixed 32-byte name structure. In this file only ClientInfo holds one.
   */
  public static class ConnectName extends ProtocolObj.ProtocolStruct
  {
    public ByteBuffer strArg;

    public ConnectName()
      throws InstantiationException, IllegalAccessException
    {
    }

    public ConnectName(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public ConnectName(Object... args) throws InstantiationException, IllegalAccessException {
      super(args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.strArg = ByteBuffer.allocate(32);
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            this.strArg = ((ByteBuffer)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.strArg;
      }
      return null;
    }

    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.strArg = ((ByteBuffer)arg);
    }
  }

  /**
   * Notification with code -103 carrying one Integer slot.
   */
  public static class Connected extends ProtocolObj.ProtocolNotification
  {
    public static final byte Code = -103;
    public Integer ipaddrArg;

    public Connected()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -103);
    }

    public Connected(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public Connected(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -103, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      // Defaults to zero. A caller value must be a boxed Integer; a Long or Short throws
      // ClassCastException on the cast below.
      this.ipaddrArg = new Integer(0);
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            this.ipaddrArg = ((Integer)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.ipaddrArg;
      }
      return null;
    }

    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.ipaddrArg = ((Integer)arg);
    }
  }

  /**
   * Command with code -111 that takes no arguments and has one Byte reply.
   */
  public static class DfuStart extends ProtocolObj.ProtocolCommand
  {
    public static final byte Code = -111;
    public Byte okRep;

    public DfuStart()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -111);
    }

    public DfuStart(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public DfuStart(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -111, args);
    }

    /**
     * Ignores args entirely, so values given to the varargs constructor are not stored by this
     * class, and mArgIndex is not touched.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.okRep = new Byte((byte) 0);
    }

    /**
     * There are no argument slots, so every index yields null.
     */
    protected Object getArgs()
    {
      return null;
    }

    /**
     * The single reply, okRep, sits at slot 0; other indexes yield null.
     */
    protected Object getReps()
    {
      if (this.mArgIndex == 0) {
        return this.okRep;
      }
      return null;
    }

    /**
     * Stores a reply into okRep. Any value other than a Byte throws ClassCastException.
     */
    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.okRep = ((Byte)arg);
    }
  }

  /**
   * Command with code -110 that sends a 32-byte data buffer and gets back a Byte status. Index 0
   * selects dataArg in getArgs but statusRep in getReps.
   */
  public static class DfuWrite extends ProtocolObj.ProtocolCommand
  {
    public static final byte Code = -110;
    public ByteBuffer dataArg;
    public Byte statusRep;

    public DfuWrite()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -110);
    }

    public DfuWrite(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public DfuWrite(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -110, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      // Both defaults are set before the values are read, so a call with no values still leaves an
      // empty buffer and a zero status.
      this.dataArg = ByteBuffer.allocate(32);
      this.statusRep = new Byte((byte) 0);
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            this.dataArg = ((ByteBuffer)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.dataArg;
      }
      return null;
    }

    protected Object getReps()
    {
      if (this.mArgIndex == 0) {
        return this.statusRep;
      }
      return null;
    }

    /**
     * Writes the status reply, not dataArg, so an incoming reply never replaces the outgoing data.
     */
    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.statusRep = ((Byte)arg);
    }
  }

  /**
   * Same shape as DfuStart: no arguments and a Byte reply, differing only in its code (-109).
   */
  public static class DfuFinish extends ProtocolObj.ProtocolCommand
  {
    public static final byte Code = -109;
    public Byte okRep;

    public DfuFinish()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -109);
    }

    public DfuFinish(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public DfuFinish(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -109, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.okRep = new Byte((byte) 0);
    }

    protected Object getArgs()
    {
      return null;
    }

    protected Object getReps()
    {
      if (this.mArgIndex == 0) {
        return this.okRep;
      }
      return null;
    }

    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.okRep = ((Byte)arg);
    }
  }

  /**
   * Notification with code -96 carrying three slots in this order: a Byte index, a ConnectKey and
   * a ConnectName. For example, values (byte 3, key, name) fill indexArg, client_keyArg and
   * client_nameArg at mArgIndex 0, 1 and 2.
   */
  public static class ClientInfo extends ProtocolObj.ProtocolNotification
  {
    public static final byte Code = -96;
    public Byte indexArg;
    public ConnectKey client_keyArg;
    public ConnectName client_nameArg;

    public ClientInfo()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -96);
    }

    public ClientInfo(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public ClientInfo(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -96, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      // Each default is a fresh object, so two ClientInfo instances never share a key or name
      // struct.
      this.indexArg = new Byte((byte) 0);
      this.client_keyArg = new ConnectKey();
      this.client_nameArg = new ConnectName();
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            // A bare literal such as 3 autoboxes to Integer and fails this cast, so callers must
            // pass (byte) 3.
            this.indexArg = ((Byte)args[this.mArgIndex]);
          }
          if (this.mArgIndex == 1) {
            this.client_keyArg = ((ConnectKey)args[this.mArgIndex]);
          }
          if (this.mArgIndex == 2) {
            this.client_nameArg = ((ConnectName)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.indexArg;
      }
      if (this.mArgIndex == 1) {
        return this.client_keyArg;
      }
      if (this.mArgIndex == 2) {
        return this.client_nameArg;
      }
      return null;
    }

    /**
     * Each index is tested on its own, so exactly one field changes per call, and index 3 or
     * higher changes nothing.
     */
    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.indexArg = ((Byte)arg);
      if (this.mArgIndex == 1)
        this.client_keyArg = ((ConnectKey)arg);
      if (this.mArgIndex == 2)
        this.client_nameArg = ((ConnectName)arg);
    }
  }

  /**
   * Command with code -99 that sends one ConnectKey and gets back a Byte reply.
   */
  public static class RemoveClient extends ProtocolObj.ProtocolCommand
  {
    public static final byte Code = -99;
    public ConnectKey client_keyArg;
    public Byte okRep;

    public RemoveClient()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -99);
    }

    public RemoveClient(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public RemoveClient(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -99, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.client_keyArg = new ConnectKey();
      this.okRep = new Byte((byte) 0);
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            this.client_keyArg = ((ConnectKey)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.client_keyArg;
      }
      return null;
    }

    protected Object getReps()
    {
      if (this.mArgIndex == 0) {
        return this.okRep;
      }
      return null;
    }

    /**
     * Slot 0 here means the reply, so the key sent with the command is left untouched.
     */
    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.okRep = ((Byte)arg);
    }
  }

  /**
   * Same layout as RemoveClient; only the code differs (-100 here, -99 there).
   */
  public static class AddClient extends ProtocolObj.ProtocolCommand
  {
    public static final byte Code = -100;
    public ConnectKey client_keyArg;
    public Byte okRep;

    public AddClient()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -100);
    }

    public AddClient(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public AddClient(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -100, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.client_keyArg = new ConnectKey();
      this.okRep = new Byte((byte) 0);
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            this.client_keyArg = ((ConnectKey)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.client_keyArg;
      }
      return null;
    }

    protected Object getReps()
    {
      if (this.mArgIndex == 0) {
        return this.okRep;
      }
      return null;
    }

    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.okRep = ((Byte)arg);
    }
  }

  /**
   * Notification with code -106 carrying three 15-byte buffers, read and written in the order
   * model, revision, serial.
   */
  public static class ModuleInfo extends ProtocolObj.ProtocolNotification
  {
    public static final byte Code = -106;
    public ByteBuffer modelArg;
    public ByteBuffer revisionArg;
    public ByteBuffer serialArg;

    public ModuleInfo()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -106);
    }

    public ModuleInfo(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public ModuleInfo(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -106, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      // Three separate allocations, so writing into one default buffer does not affect the others.
      this.modelArg = ByteBuffer.allocate(15);
      this.revisionArg = ByteBuffer.allocate(15);
      this.serialArg = ByteBuffer.allocate(15);
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            this.modelArg = ((ByteBuffer)args[this.mArgIndex]);
          }
          if (this.mArgIndex == 1) {
            this.revisionArg = ((ByteBuffer)args[this.mArgIndex]);
          }
          if (this.mArgIndex == 2) {
            this.serialArg = ((ByteBuffer)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.modelArg;
      }
      if (this.mArgIndex == 1) {
        return this.revisionArg;
      }
      if (this.mArgIndex == 2) {
        return this.serialArg;
      }
      return null;
    }

    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.modelArg = ((ByteBuffer)arg);
      if (this.mArgIndex == 1)
        this.revisionArg = ((ByteBuffer)arg);
      if (this.mArgIndex == 2)
        this.serialArg = ((ByteBuffer)arg);
    }
  }

  /**
   * Command with code -112 that sends a 32-byte buffer and receives a buffer reply.
   */
  public static class Terminal extends ProtocolObj.ProtocolCommand
  {
    public static final byte Code = -112;
    public ByteBuffer txArg;
    public ByteBuffer rxRep;

    public Terminal()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -112);
    }

    public Terminal(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public Terminal(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -112, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.txArg = ByteBuffer.allocate(32);
      // The 32-byte reply default exists only until update replaces it.
      this.rxRep = ByteBuffer.allocate(32);
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            this.txArg = ((ByteBuffer)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.txArg;
      }
      return null;
    }

    protected Object getReps()
    {
      if (this.mArgIndex == 0) {
        return this.rxRep;
      }
      return null;
    }

    public void update(Object arg) {
      // Replaces rxRep with the given object rather than copying into it, so the reply keeps
      // whatever capacity it arrived with.
      if (this.mArgIndex == 0)
        this.rxRep = ((ByteBuffer)arg);
    }
  }

  /**
   * Notification with code -104 carrying a Short at slot 0 and a Byte at slot 1.
   */
  public static class Status extends ProtocolObj.ProtocolNotification
  {
    public static final byte Code = -104;
    public Short dbmArg;
    public Byte statusArg;

    public Status()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -104);
    }

    public Status(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public Status(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -104, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.dbmArg = new Short((short) 0);
      this.statusArg = new Byte((byte) 0);
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            // Order matters: values given as (Byte, Short) throw ClassCastException at slot 0,
            // because that slot must be a Short.
            this.dbmArg = ((Short)args[this.mArgIndex]);
          }
          if (this.mArgIndex == 1) {
            this.statusArg = ((Byte)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.dbmArg;
      }
      if (this.mArgIndex == 1) {
        return this.statusArg;
      }
      return null;
    }

    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.dbmArg = ((Short)arg);
      if (this.mArgIndex == 1)
        this.statusArg = ((Byte)arg);
    }
  }

  /**
   * Notification with code -107 carrying two Integers and then a Short.
   */
  public static class Position extends ProtocolObj.ProtocolNotification
  {
    public static final byte Code = -107;
    public Integer dist_northArg;
    public Integer dist_eastArg;
    public Short dopArg;

    public Position()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -107);
    }

    public Position(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public Position(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -107, args);
    }

    /**
     * Example: values (Integer 120, Integer -45, (short) 7) set dist_northArg to 120, dist_eastArg
     * to -45 and dopArg to 7. Passing only the first two keeps dopArg at its zero default.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.dist_northArg = new Integer(0);
      this.dist_eastArg = new Integer(0);
      this.dopArg = new Short((short) 0);
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            this.dist_northArg = ((Integer)args[this.mArgIndex]);
          }
          if (this.mArgIndex == 1) {
            this.dist_eastArg = ((Integer)args[this.mArgIndex]);
          }
          if (this.mArgIndex == 2) {
            this.dopArg = ((Short)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.dist_northArg;
      }
      if (this.mArgIndex == 1) {
        return this.dist_eastArg;
      }
      if (this.mArgIndex == 2) {
        return this.dopArg;
      }
      return null;
    }

    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.dist_northArg = ((Integer)arg);
      if (this.mArgIndex == 1)
        this.dist_eastArg = ((Integer)arg);
      if (this.mArgIndex == 2)
        this.dopArg = ((Short)arg);
    }
  }

  /**
   * Command with code -97 that takes no arguments and has one Byte reply.
   */
  public static class Listclients extends ProtocolObj.ProtocolCommand
  {
    public static final byte Code = -97;
    public Byte okRep;

    public Listclients()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -97);
    }

    public Listclients(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public Listclients(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -97, args);
    }

    /**
     * Values passed in are ignored; only the reply default is set.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.okRep = new Byte((byte) 0);
    }

    protected Object getArgs()
    {
      return null;
    }

    protected Object getReps()
    {
      if (this.mArgIndex == 0) {
        return this.okRep;
      }
      return null;
    }

    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.okRep = ((Byte)arg);
    }
  }

  /**
   * Command with code -102 that sends a ConnectToken and gets back a Byte reply.
   */
  public static class GoOnline extends ProtocolObj.ProtocolCommand
  {
    public static final byte Code = -102;
    public ConnectToken tokenArg;
    public Byte okRep;

    public GoOnline()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -102);
    }

    public GoOnline(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public GoOnline(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -102, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      // The default token comes from ConnectToken's no-arg constructor. A caller token replaces it
      // by reference.
      this.tokenArg = new ConnectToken();
      this.okRep = new Byte((byte) 0);
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            // A token passed as a raw ByteBuffer fails this cast; it must be wrapped in a
            // ConnectToken.
            this.tokenArg = ((ConnectToken)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.tokenArg;
      }
      return null;
    }

    protected Object getReps()
    {
      if (this.mArgIndex == 0) {
        return this.okRep;
      }
      return null;
    }

    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.okRep = ((Byte)arg);
    }
  }

  /**
   * Notification with code -98 carrying a ConnectKey, an Integer and a Byte, in that order.
   */
  public static class Update extends ProtocolObj.ProtocolNotification
  {
    public static final byte Code = -98;
    public ConnectKey robot_keyArg;
    public Integer connect_dateArg;
    public Byte result_codeArg;

    public Update()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -98);
    }

    public Update(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public Update(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -98, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.robot_keyArg = new ConnectKey();
      this.connect_dateArg = new Integer(0);
      this.result_codeArg = new Byte((byte) 0);
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            this.robot_keyArg = ((ConnectKey)args[this.mArgIndex]);
          }
          if (this.mArgIndex == 1) {
            this.connect_dateArg = ((Integer)args[this.mArgIndex]);
          }
          if (this.mArgIndex == 2) {
            this.result_codeArg = ((Byte)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.robot_keyArg;
      }
      if (this.mArgIndex == 1) {
        return this.connect_dateArg;
      }
      if (this.mArgIndex == 2) {
        return this.result_codeArg;
      }
      return null;
    }

    /**
     * Being a notification, this writes argument fields at all three slots, unlike the commands,
     * whose update writes a reply.
     */
    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.robot_keyArg = ((ConnectKey)arg);
      if (this.mArgIndex == 1)
        this.connect_dateArg = ((Integer)arg);
      if (this.mArgIndex == 2)
        this.result_codeArg = ((Byte)arg);
    }
  }

  /**
   * Command with code -108 that takes no arguments and has one Byte reply.
   */
  public static class ResetPosition extends ProtocolObj.ProtocolCommand
  {
    public static final byte Code = -108;
    public Byte okRep;

    public ResetPosition()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -108);
    }

    public ResetPosition(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public ResetPosition(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -108, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.okRep = new Byte((byte) 0);
    }

    protected Object getArgs()
    {
      return null;
    }

    protected Object getReps()
    {
      if (this.mArgIndex == 0) {
        return this.okRep;
      }
      return null;
    }

    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.okRep = ((Byte)arg);
    }
  }

  /**
   * Command with code -101 that sends a Short selector and a 32-byte value, and gets back a Byte
   * reply.
   */
  public static class Attribute extends ProtocolObj.ProtocolCommand
  {
    public static final byte Code = -101;
    public Short attrArg;
    public ByteBuffer valueArg;
    public Byte okRep;

    public Attribute()
      throws InstantiationException, IllegalAccessException
    {
      super((byte) -101);
    }

    public Attribute(byte[] buffer) throws InstantiationException, IllegalAccessException {
      super(buffer);
    }

    public Attribute(Object... args) throws InstantiationException, IllegalAccessException {
      super((byte) -101, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.attrArg = new Short((short) 0);
      this.valueArg = ByteBuffer.allocate(32);
      this.okRep = new Byte((byte) 0);
      if ((args != null) && (args.length > 0))
      {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex++) {
          if (this.mArgIndex == 0) {
            // An int such as CONNECT_ATTRIBUTE_SERIAL must be cast to short before being passed,
            // or this cast throws.
            this.attrArg = ((Short)args[this.mArgIndex]);
          }
          if (this.mArgIndex == 1) {
            this.valueArg = ((ByteBuffer)args[this.mArgIndex]);
          }
        }
        resetArgIndex();
      }
    }

    protected Object getArgs()
    {
      if (this.mArgIndex == 0) {
        return this.attrArg;
      }
      if (this.mArgIndex == 1) {
        return this.valueArg;
      }
      return null;
    }

    /**
     * getArgs has two slots but getReps has one, so index 1 yields valueArg from getArgs and null
     * from here.
     */
    protected Object getReps()
    {
      if (this.mArgIndex == 0) {
        return this.okRep;
      }
      return null;
    }

    /**
     * Only slot 0 is handled, and it writes okRep, so neither attrArg nor valueArg can be changed
     * through update.
     */
    public void update(Object arg) {
      if (this.mArgIndex == 0)
        this.okRep = ((Byte)arg);
    }
  }
}
