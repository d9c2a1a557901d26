/*
 * Builds a loader for a load key by filling a shared RequestStore with the key, the extras and
 * wrapped callbacks. It then assembles a LoaderComponent around that store and loads through the
 * component's providers. requestFactory is one object reused by every create call, so each call
 * overwrites the previous call's values before the component is built.
 */
package unnamed;

import android.os.Bundle;

public final class WebViewLoaderProvider extends LoaderProviderBase {
    public final AppModule appModule;
    public final RequestStore requestFactory;
    public final ComponentDependency component;
    public final CallbackSet callbacks;
    public final SignalSource signals;

    public WebViewLoaderProvider(
            AppModule appModule,
            RequestStore requestFactory,
            ComponentDependency component,
            CallbackSet callbacks,
            SignalSource signals) {
        this.appModule = appModule;
        this.requestFactory = requestFactory;
        this.component = component;
        this.callbacks = callbacks;
        this.signals = signals;
    }

    @Override
    public final LoadResult create(
            LoadKey key,
            Bundle bundle,
            LoadHandle handle,
            LoadListener viewModelStore
    ) {

        RequestStore requestFactory = this.requestFactory;
        requestFactory.key = key;
        requestFactory.extras = bundle;
        requestFactory.callbacks = new RequestCallbacks(viewModelStore, handle, callbacks);

        // Signals are attached only when ATTACH_SIGNALS is on; otherwise the field keeps whatever
        // value it already had.
        if ((Boolean) FlagRegistry.INSTANCE.values.get(Flags.ATTACH_SIGNALS)) {
            requestFactory.signals = signals;
        }

        // The component is built from the module's root, not from this.appModule itself.
        AppModule appModule = this.appModule.root;
        RequestModule activityModule = new RequestModule(requestFactory);
        Checks.requireSet(component, ComponentDependency.class);

        LoaderComponent loader = new LoaderComponentBuilder(appModule, new IntModule(6), this.component, activityModule, new FlagModule(27, false), null, null).build();

        return loader.load(loader.providers());
    }
}
