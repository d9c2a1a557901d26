package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the UI toolkit's saveable state registry: hands out the values that the activity's
 * saved state holds, and collects the values to save from the providers registered under each key.
 */
public final class SaveableRegistry {
  private final HashMap<String, ArrayList<Object>> restored = new HashMap<>();
  private final LinkedHashMap<String, ArrayList<Function0<?>>> providers = new LinkedHashMap<>();

  public SaveableRegistry(Bundle saved) {
    if (saved != null) {
      for (String key : saved.keySet()) {
        restored.put(key, new ArrayList<>((ArrayList<?>) saved.get(key)));
      }
    }
  }

  public Object consumeRestored(String key) {
    ArrayList<Object> values = restored.remove(key);
    if (values == null || values.isEmpty()) {
      return null;
    }
    Object value = values.remove(0);
    if (!values.isEmpty()) {
      restored.put(key, values);
    }
    return value;
  }

  /** Registers a provider of a value to save; running the returned handle unregisters it. */
  public Runnable registerProvider(String key, Function0<?> provider) {
    // A blank key is accepted here; Compose's registry throws for one.
    providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
    return () -> {
      ArrayList<Function0<?>> list = providers.get(key);
      if (list != null) {
        list.remove(provider);
        if (list.isEmpty()) {
          providers.remove(key);
        }
      }
    };
  }

  public Bundle performSave() {
    Bundle bundle = new Bundle();
    for (Map.Entry<String, ArrayList<Object>> entry : restored.entrySet()) {
      bundle.putParcelableArrayList(entry.getKey(), (ArrayList) entry.getValue());
    }
    for (Map.Entry<String, ArrayList<Function0<?>>> entry : providers.entrySet()) {
      ArrayList<Object> values = new ArrayList<>();
      for (Function0<?> provider : entry.getValue()) {
        values.add(provider.invoke());
      }
      bundle.putParcelableArrayList(entry.getKey(), (ArrayList) values);
    }
    return bundle;
  }
}
