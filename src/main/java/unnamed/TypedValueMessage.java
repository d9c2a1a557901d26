/*
 * Message class in the generated protobuf-lite style, holding an int type and a byte block value.
 * A shared default instance is registered when the class loads. parseFrom and newBuilder both
 * start from that default instance. dynamicMethod maps an operation's ordinal to the schema, a new
 * message, a builder or the default instance.
 */
package unnamed;

import java.util.Objects;

public final class TypedValueMessage extends ProtoMessage {
   public static final int KIND_DEFAULT = 0;
   private static final TypedValueMessage DEFAULT_INSTANCE = new TypedValueMessage();
   /**
    * Read only through getType and 0 unless parsing or the builder sets it.
    */
   private int type;
   /**
    * Starts as EMPTY and cannot become null, because setValue rejects null.
    */
   private ByteBlock value = ByteBlock.EMPTY;

   public static TypedValueMessage parseFrom(ByteBlock bytes, ExtensionLookup registry) {
      return (TypedValueMessage)ProtoMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
   }

   public static TypedValueMessageBuilder newBuilder() {
      return (TypedValueMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public final ByteBlock getValue() {
      return this.value;
   }

   public final void setValue(ByteBlock value) {
      Objects.requireNonNull(value);
      this.value = value;
   }

   @Override
   public final Object dynamicMethod(int method, ProtoMessage argument) {
      int ordinal = EnumOrdinals.ordinalOf(method);
      Object result;
      // Ordinal 2 gives the schema, 3 a new message, 4 a builder over the default, 5 the default,
      // and any other ordinal null.
      if (ordinal != 2) {
         if (ordinal != 3) {
            if (ordinal != 4) {
               result = ordinal == 5 ? DEFAULT_INSTANCE : null;
            } else {
               result = new TypedValueMessageBuilder(DEFAULT_INSTANCE);
            }
         } else {
            result = new TypedValueMessage();
         }
      } else {
         Object[] objects = new Object[]{"", ""};
         result = new MessageSchema(DEFAULT_INSTANCE, "", objects);
      }

      return result;
   }

   public final int getType() {
      return this.type;
   }

   static {
      // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual order.
      ProtoMessage.registerDefaultInstance(TypedValueMessage.class, DEFAULT_INSTANCE);
   }
}
