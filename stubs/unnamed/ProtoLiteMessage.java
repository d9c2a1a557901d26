package unnamed;

/** Stand-in for the protobuf-lite runtime's generated message base under another name; its messages take the hook with this type. */
public abstract class ProtoLiteMessage extends LiteMessage {
  public abstract Object dynamicMethod(int kind, ProtoLiteMessage argument);

  @Override
  public final Object dynamicMethod(int kind, LiteMessage argument) {
    return dynamicMethod(kind, (ProtoLiteMessage) argument);
  }
}
