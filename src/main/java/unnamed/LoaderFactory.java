/*
 * Builds a loader each time get is called, from providers held in fields; the variant decides
 * which loader class is built and which module type the holder must contain. The first constructor
 * always sets variant 0 and puts the executor provider in the second slot. The second constructor
 * takes the variant from its caller, and the caller must match the slot order to it. Variant 0
 * reads the executor from the second slot and the time source from the fourth. Every other variant
 * reads them the other way round and builds a SecondaryLoader. Each get asks every provider for a
 * value and creates a new ElapsedTimer.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class LoaderFactory implements InstanceFactory {
   public final int variant;
   public final ScopedProvider contextProvider;
   /**
    * Gives the Executor in variant 0 and a TimeSourceProvider, cast and called with provide, in
    * every other variant.
    */
   public final DependencyProvider executorOrTimeSourceProvider;
   public final SessionProvider sessionProvider;
   /**
    * The opposite of the second slot: a TimeSourceProvider in variant 0 and an Executor provider
    * otherwise.
    */
   public final DependencyProvider timeSourceOrExecutorProvider;
   /**
    * Its instance is cast to PrimaryModule, SecondaryModule or TertiaryModule by variant, so a
    * mismatch throws ClassCastException in get.
    */
   public final InstanceHolder moduleHolder;
   public final ScopedProvider coordinatorProvider;
   public final DependencyProvider reporterProvider;
   public final ScopedProvider trackerProvider;
   public final DependencyProvider monitorProvider;

   public LoaderFactory(InstanceHolder moduleHolder, ScopedProvider contextProvider, ScopedProvider executorProvider, ScopedProvider coordinatorProvider, SessionProvider sessionProvider, TimeSourceProvider timeSourceProvider, ScopedProvider reporterProvider, ScopedProvider trackerProvider, ScopedProvider monitorProvider) {
      this.variant = 0;
      this.moduleHolder = moduleHolder;
      this.contextProvider = contextProvider;
      this.executorOrTimeSourceProvider = executorProvider;
      this.coordinatorProvider = coordinatorProvider;
      this.sessionProvider = sessionProvider;
      this.timeSourceOrExecutorProvider = timeSourceProvider;
      this.reporterProvider = reporterProvider;
      this.trackerProvider = trackerProvider;
      this.monitorProvider = monitorProvider;
   }

   // The variant decides which loader is built and which provider holds the executor.
   @Override
   public final Object get() {
      switch (this.variant) {
         case 0: {
            PrimaryModule module = (PrimaryModule)this.moduleHolder.instance;
            Context context = (Context)this.contextProvider.get();
            Executor executor = (Executor)this.executorOrTimeSourceProvider.get();
            Coordinator coordinator = (Coordinator)this.coordinatorProvider.get();
            Session session = this.sessionProvider.provide();
            // Casting to TimeSourceProvider means this slot must hold one, not just any
            // DependencyProvider.
            TimeSource timeSource = ((TimeSourceProvider)this.timeSourceOrExecutorProvider).provide();
            ElapsedTimer timer = new ElapsedTimer();
            Reporter reporter = (Reporter)this.reporterProvider.get();
            Tracker tracker = (Tracker)this.trackerProvider.get();
            Monitor monitor = (Monitor)this.monitorProvider.get();
            // The Context fetched above is not among the PrimaryLoader arguments.
            return new PrimaryLoader(module, executor, coordinator, session, timeSource, timer, reporter, tracker, monitor);
         }
         case 1: {
            Context context = (Context)this.contextProvider.get();
            TimeSource timeSource = ((TimeSourceProvider)this.executorOrTimeSourceProvider).provide();
            Session session = this.sessionProvider.provide();
            Executor executor = (Executor)this.timeSourceOrExecutorProvider.get();
            SecondaryModule module = (SecondaryModule)this.moduleHolder.instance;
            Coordinator coordinator = (Coordinator)this.coordinatorProvider.get();
            ElapsedTimer timer = new ElapsedTimer();
            Reporter reporter = (Reporter)this.reporterProvider.get();
            Tracker tracker = (Tracker)this.trackerProvider.get();
            Monitor monitor = (Monitor)this.monitorProvider.get();
            return new SecondaryLoader(context, timeSource, session, executor, module, coordinator, timer, reporter, tracker, monitor);
         }
         // Any variant other than 0 or 1 lands here. It differs from variant 1 only in needing a
         // TertiaryModule, and it builds the same SecondaryLoader type.
         default: {
            Context context = (Context)this.contextProvider.get();
            TimeSource timeSource = ((TimeSourceProvider)this.executorOrTimeSourceProvider).provide();
            Session session = this.sessionProvider.provide();
            Executor executor = (Executor)this.timeSourceOrExecutorProvider.get();
            TertiaryModule module = (TertiaryModule)this.moduleHolder.instance;
            Coordinator coordinator = (Coordinator)this.coordinatorProvider.get();
            ElapsedTimer timer = new ElapsedTimer();
            Reporter reporter = (Reporter)this.reporterProvider.get();
            Tracker tracker = (Tracker)this.trackerProvider.get();
            Monitor monitor = (Monitor)this.monitorProvider.get();
            return new SecondaryLoader(context, timeSource, session, executor, module, coordinator, timer, reporter, tracker, monitor);
         }
      }
   }

   /**
    * For any variant other than 0, pass the TimeSourceProvider as the second argument and the
    * executor provider as the fourth.
    */
   public LoaderFactory(ScopedProvider contextProvider, DependencyProvider executorOrTimeSourceProvider, SessionProvider sessionProvider, DependencyProvider timeSourceOrExecutorProvider, InstanceHolder moduleHolder, ScopedProvider coordinatorProvider, DependencyProvider reporterProvider, ScopedProvider trackerProvider, DependencyProvider monitorProvider, int variant) {
      this.variant = variant;
      this.contextProvider = contextProvider;
      this.executorOrTimeSourceProvider = executorOrTimeSourceProvider;
      this.sessionProvider = sessionProvider;
      this.timeSourceOrExecutorProvider = timeSourceOrExecutorProvider;
      this.moduleHolder = moduleHolder;
      this.coordinatorProvider = coordinatorProvider;
      this.reporterProvider = reporterProvider;
      this.trackerProvider = trackerProvider;
      this.monitorProvider = monitorProvider;
   }
}
