/*
 * Factory that turns one ad request's parameters into a running RequestTask. Each of the three
 * constructors fixes kind and the type of dependency: 0 takes a FormatModule, 1 a FormatSettings
 * and 2 a RequestOverride. create writes the request into the shared RequestStore. It then builds
 * the matching component from the root of context plus fresh modules wrapping the store, and
 * returns the task's execute(prepare()) result.
 */
package unnamed;

import android.os.Bundle;

public final class ServiceInjector extends RequestComponentFactory {
    public final ComponentModule component;
    public final AdComponentGraph context;
    public final RequestStore store;
    public final RequestListener lifecycle;
    public final AdRegistry registry;
    /**
     * Typed as Object because its class depends on kind. create casts it back according to kind,
     * and the constructors always set the two together.
     */
    public final Object dependency;
    public final int kind;

    public ServiceInjector(final AdComponentGraph context, final FormatModule dependency, final RequestStore store, final ComponentModule component, final RequestListener lifecycle, final AdRegistry registry) {
        this.kind = 0;
        this.context = context;
        this.dependency = dependency;
        this.store = store;
        this.component = component;
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    /**
     * Here the store comes before the dependency, unlike the kind 0 constructor, so the overloads
     * differ in order as well as in type.
     */
    public ServiceInjector(final AdComponentGraph context, final RequestStore store, final FormatSettings dependency, final ComponentModule component, final RequestListener lifecycle, final AdRegistry registry) {
        this.kind = 1;
        this.context = context;
        this.store = store;
        this.dependency = dependency;
        this.component = component;
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    public ServiceInjector(final AdComponentGraph context, final RequestStore store, final ComponentModule component, final RequestOverride dependency, final RequestListener lifecycle, final AdRegistry registry) {
        this.kind = 2;
        this.context = context;
        this.store = store;
        this.component = component;
        this.dependency = dependency;
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    @Override
    public final ListenableResult create(final AdRequestParams k, final Bundle l, final ResponseMetadata nz, final AdSlot vz) {
        final int kind = this.kind;
        final AdComponentGraph context = this.context;
        final AdRegistry registry = this.registry;
        final Object dependency = this.dependency;
        final RequestListener lifecycle = this.lifecycle;
        final RequestStore store = this.store;
        // Each branch repeats the same store setup before building its own component. kind 2 lands
        // in the default branch, the only branch that applies an override.
        switch (kind) {
            case 0: {
                // These writes change the single store held by this injector, so a later create
                // call replaces the params, extras and callbacks set by an earlier one.
                store.params = k;
                store.extras = l;
                store.callbacks = new CallbackBundle(vz, nz, lifecycle);
                // registry is copied in only when the flag reads true; otherwise store.registry
                // keeps whatever value it already had.
                if ((Boolean) FlagContext.INSTANCE.flags.read(AdFlagKeys.REGISTRY_ENABLED)) {
                    store.registry = registry;
                }
                final AdComponentGraph b = context.root;
                final StoreModule storeModule = new StoreModule(store);
                final FormatModule module = (FormatModule) dependency;
                final ConfigModule configModule = new ConfigModule(14, null);
                final ComponentModule component = this.component;
                // Require.notNull is applied to component and to the cast module before either is
                // handed to the component constructor.
                Require.notNull(component, ComponentModule.class);
                Require.notNull(module, FormatModule.class);
                final RequestTask task = (RequestTask)new FormatComponent(b, configModule, module, new ExecutorModule(6), component, storeModule, new FlagModule(27, false), null, null).taskProvider.get();
                // prepare() runs first and its result is passed to execute, whose ListenableResult
                // is returned to the caller.
                return task.execute(task.prepare());
            }
            case 1: {
                store.params = k;
                store.extras = l;
                store.callbacks = new CallbackBundle(vz, nz, lifecycle);
                if ((Boolean) FlagContext.INSTANCE.flags.read(AdFlagKeys.REGISTRY_ENABLED)) {
                    store.registry = registry;
                }
                final AdComponentGraph b2 = context.root;
                final StoreModule storeModule = new StoreModule(store);
                final FormatSettings settings = (FormatSettings) dependency;
                final ComponentModule component = this.component;
                Require.notNull(component, ComponentModule.class);
                Require.notNull(settings, FormatSettings.class);
                // Same flow as kind 0, but SettingsComponent takes the FormatSettings directly and
                // is built without a ConfigModule.
                final RequestTask task2 = (RequestTask)new SettingsComponent(b2, new ExecutorModule(6), component, storeModule, new FlagModule(27, false), settings, null, null).taskProvider.get();
                return task2.execute(task2.prepare());
            }
            default: {
                store.params = k;
                store.extras = l;
                store.callbacks = new CallbackBundle(vz, nz, lifecycle);
                if ((Boolean) FlagContext.INSTANCE.flags.read(AdFlagKeys.OVERRIDE_ENABLED)) {
                    final RequestOverride override = (RequestOverride) dependency;
                    // The override is applied only when its flag is on and the dependency is
                    // non-null; otherwise store.override keeps its earlier value.
                    if (override != null) {
                        store.override = override;
                    }
                }
                if ((Boolean) FlagContext.INSTANCE.flags.read(AdFlagKeys.REGISTRY_ENABLED)) {
                    store.registry = registry;
                }
                final AdComponentGraph b3 = context.root;
                final StoreModule storeModule = new StoreModule(store);
                final ComponentModule component = this.component;
                Require.notNull(component, ComponentModule.class);
                // Unlike the other branches, this task comes from createTask() rather than a
                // provider, so no cast is needed.
                final RequestTask task3 = new DefaultComponent(b3, new ExecutorModule(6), component, storeModule, new FlagModule(27, false), null, null).createTask();
                return task3.execute(task3.prepare());
            }
        }
    }
}
