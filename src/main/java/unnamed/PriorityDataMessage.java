/*
 * Message class in the generated protobuf-lite style, with a config, a byte block and a priority.
 * A shared default instance is built and registered when the class loads. parseFrom and newBuilder
 * both start from it. dynamicMethod maps an operation's ordinal to the schema, a new instance, a
 * builder or the default instance.
 */
package unnamed;

import java.util.Objects;

public final class PriorityDataMessage extends ProtoMessage {
   public static final int KIND_DEFAULT = 0;
   private static final PriorityDataMessage DEFAULT_INSTANCE = new PriorityDataMessage();
   /**
    * Bit 1 records that config was set explicitly.
    */
   private int bitField0;
   private EnumValueMessage config;
   /**
    * Starts as EMPTY and cannot become null, since setData rejects null.
    */
   private ByteBlock data = ByteBlock.EMPTY;
   private int priority;

   public static PriorityDataMessage parseFrom(ByteBlock bytes, ExtensionLookup registry) {
      return (PriorityDataMessage)ProtoMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
   }

   public static LiteWrapper newBuilder() {
      return (LiteWrapper)DEFAULT_INSTANCE.createBuilder();
   }

   public static PriorityDataMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final EnumValueMessage getConfig() {
      EnumValueMessage config = this.config;
      // An unset config reads as the shared EnumValueMessage default, never null.
      if (config == null) {
         config = EnumValueMessage.getDefaultInstance();
      }

      return config;
   }

   public final ByteBlock getData() {
      return this.data;
   }

   public final void setConfig(EnumValueMessage config) {
      this.config = config;
      // The presence bit is set even when the config passed in is null.
      this.bitField0 |= 1;
   }

   public final void setData(ByteBlock data) {
      Objects.requireNonNull(data);
      this.data = data;
   }

   @Override
   public final Object dynamicMethod(int method, ProtoMessage argument) {
      int ordinal = EnumOrdinals.ordinalOf(method);
      Object result;
      // Ordinal 2 builds the schema, 3 a fresh message, 4 a builder over the default, 5 the
      // default itself, and any other ordinal gives null.
      if (ordinal != 2) {
         if (ordinal != 3) {
            if (ordinal != 4) {
               result = ordinal == 5 ? DEFAULT_INSTANCE : null;
            } else {
               result = new LiteWrapper(DEFAULT_INSTANCE);
            }
         } else {
            result = new PriorityDataMessage();
         }
      } else {
         Object[] objects = new Object[]{"", "", "", ""};
         result = new MessageSchema(DEFAULT_INSTANCE, "", objects);
      }

      return result;
   }

   public final int getPriority() {
      return this.priority;
   }

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
      // registered here.
      ProtoMessage.registerDefaultInstance(PriorityDataMessage.class, DEFAULT_INSTANCE);
   }
}
