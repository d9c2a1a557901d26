/*
 * Message class in the generated protobuf-lite style, with a name, a list of entries and three
 * timeout values. A shared default instance is created and registered at class load. The
 * constructor fills in the defaults that both that instance and every fresh message start with.
 * dynamicMethod maps an operation's ordinal to the schema, a new message, a builder or the default
 * instance.
 */
package unnamed;

import java.util.Objects;

public final class TimeoutConfigMessage extends ProtoMessage {
   public static final int NAME_FIELD_NUMBER = 1;
   public static final int ENTRIES_FIELD_NUMBER = 2;
   public static final int TIMEOUT_SHORT_FIELD_NUMBER = 3;
   public static final int TIMEOUT_MEDIUM_FIELD_NUMBER = 4;
   public static final int TIMEOUT_LONG_FIELD_NUMBER = 5;
   private static final TimeoutConfigMessage DEFAULT_INSTANCE = new TimeoutConfigMessage();
   private ProtoList entries;
   private int timeoutLong;
   private int timeoutMedium;
   private int timeoutShort;
   /**
    * Bit 1 records that the name was set.
    */
   private int bitField0;
   private String name;

   public TimeoutConfigMessage() {
      ProtoList emptyEntries = ArrayProtoList.EMPTY;
      this.name = "";
      this.entries = emptyEntries;
      // All three timeouts default to 1000 instead of 0, and the shared default instance has those
      // values too.
      this.timeoutShort = 1000;
      this.timeoutMedium = 1000;
      this.timeoutLong = 1000;
   }

   public static TimeoutConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final void setName(String name) {
      // Null is rejected before the presence bit changes, so a failed call leaves the message
      // unchanged.
      Objects.requireNonNull(name);
      this.bitField0 |= 1;
      this.name = name;
   }

   @Override
   public final Object dynamicMethod(int method, ProtoMessage argument) {
      int ordinal = EnumOrdinals.ordinalOf(method);
      Object result;
      // Same ordinal mapping as the other messages: 2 gives the schema, 3 a new message, 4 a
      // builder, 5 the default, and anything else null.
      if (ordinal != 2) {
         if (ordinal != 3) {
            if (ordinal != 4) {
               result = ordinal == 5 ? DEFAULT_INSTANCE : null;
            } else {
               result = new TimeoutConfigMessageBuilder(DEFAULT_INSTANCE);
            }
         } else {
            result = new TimeoutConfigMessage();
         }
      } else {
         ValueVerifier verifier = ValueVerifier.INSTANCE;
         // The schema gets SettingsEntry.class and the same ValueVerifier instance three times,
         // interleaved with the strings.
         Object[] objects = new Object[]{"", "", "", SettingsEntry.class, "", verifier, "", verifier, "", verifier};
         result = new MessageSchema(DEFAULT_INSTANCE, "", objects);
      }

      return result;
   }

   static {
      ProtoMessage.registerDefaultInstance(TimeoutConfigMessage.class, DEFAULT_INSTANCE);
   }
}
