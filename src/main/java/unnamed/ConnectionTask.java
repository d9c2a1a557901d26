/*
 * Runs one of three connection callbacks on a task queue, picked by the kind passed to the
 * constructor along with a target and an argument. The settings branch merges the peer's new
 * settings into the connection's current ones while holding the frame writer lock and then the
 * connection lock. It then queues a kind 0 task of this same class to report the merged settings
 * to the listener. Last, it shifts each open stream's write credit by the change in window size.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Ref;

public final class ConnectionTask extends NamedTask {
   /**
    * Chooses the branch in execute; 0 and 1 are matched, and any other value takes the settings
    * branch.
    */
   public final int kind;
   /**
    * A MultiplexConnection for kinds 0 and 1, and a ConnectionReader for the settings branch.
    */
   public final Object target;
   /**
    * A Ref.ObjectRef holding the merged settings for kind 0, the new ConnectionStream for kind 1,
    * or the received ConnectionSettings otherwise.
    */
   public final Object argument;

   public ConnectionTask(int kind, Object target, Object argument, String name) {
      super(name, true);
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   // Kind 0 reports new settings to the listener, 1 reports a new stream, 2 applies settings sent by the peer.
   @Override
   public final long execute() {
      switch (this.kind) {
         case 0: {
            MultiplexConnection connection = (MultiplexConnection)this.target;
            // The settings are unwrapped from the Ref.ObjectRef that the settings branch filled in
            // before it queued this task.
            connection.listener.onSettings(connection, (ConnectionSettings)((Ref.ObjectRef)this.argument).element);
            return -1L;
         }
         case 1:
            try {
               // keeps the IOException catch legal
               if (false) {
                  throw (IOException)null;
               }
               ((MultiplexConnection)this.target).listener.onStream((ConnectionStream)this.argument);
            } catch (IOException error) {
               // If the listener throws while handling a new stream, the failure is logged and
               // that stream alone is closed, so the connection stays up.
               String message = "Http2Connection.Listener failure for " + ((MultiplexConnection)this.target).connectionName;
               PlatformLog.log(4, message, error);

               try {
                  if (false) {
                     throw (IOException)null;
                  }
                  ((ConnectionStream)this.argument).closeWith(2, error);
               } catch (IOException ignored) {
               }
            }

            return -1L;
         default: {
            ConnectionReader reader = (ConnectionReader)this.target;
            ConnectionSettings settings = (ConnectionSettings)this.argument;
            Ref.ObjectRef mergedRef = new Ref.ObjectRef();
            MultiplexConnection connection = (MultiplexConnection)reader.connection;
            int index;
            long delta;
            ConnectionStream[] streams;
            // The frame writer lock is taken first and the connection lock inside it, and the
            // merge happens under both. The settings write stays under the writer lock, so
            // settings writes follow the order in which merges happened.
            synchronized (connection.frameWriter) {
               synchronized (connection) {
                  ConnectionSettings previous = connection.peerSettings;
                  ConnectionSettings merged = new ConnectionSettings();
                  index = 0;
                  // copy the old values, then let the received ones override them
                  for (int id = 0; id < 10; id++) {
                     // Bit id of setMask marks setting id as present, so only ids 0 to 9 that were
                     // actually set are copied.
                     if ((1 << id & previous.setMask) != 0) {
                        merged.set(id, previous.values[id]);
                     }
                  }

                  for (int id = 0; id < 10; id++) {
                     if ((1 << id & settings.setMask) != 0) {
                        merged.set(id, settings.values[id]);
                     }
                  }

                  mergedRef.element = merged;
                  // A long is used so the difference cannot overflow. If the old window was 65535
                  // and the merged one is 1048576, delta is 983041, and every stream gains that
                  // much credit.
                  delta = (long)merged.getWindowSize() - previous.getWindowSize();
                  // The streams are copied to an array only when the credit really changes, so
                  // they can be updated after the connection lock is released.
                  if (delta != 0L && !connection.streams.isEmpty()) {
                     streams = connection.streams.values().toArray(new ConnectionStream[0]);
                  } else {
                     streams = null;
                  }

                  connection.peerSettings = (ConnectionSettings)mergedRef.element;
                  // The merged settings are stored on the connection first, so the queued listener
                  // callback sees the same object the connection now uses.
                  connection.settingsQueue.schedule(new ConnectionTask(0, connection, mergedRef, connection.connectionName + " onSettings"), 0L);
               }

               try {
                  connection.frameWriter.applySettings((ConnectionSettings)mergedRef.element);
               } catch (IOException error) {
                  // A failed settings write fails the whole connection, not only this update.
                  connection.failConnection(2, 2, error);
               }
            }

            if (streams != null) {
               int length = streams.length;
               while (index < length) {
                  ConnectionStream stream = streams[index];
                  synchronized (stream) {
                     // Credit is changed under each stream's own lock. Waiting writers are woken
                     // only when credit grows, since a shrink cannot let any of them go on.
                     stream.writeCredit += delta;
                     if (delta > 0L) {
                        stream.notifyAll();
                     }
                     index++;
                  }
               }
            }

            return -1L;
         }
      }
   }
}
