/*
 * Marks the Custom Tabs callback binder type and holds its descriptor.
 */
package unnamed;

import android.os.IInterface;

public interface CustomTabsCallbackBinder extends IInterface {
   /**
    * The '$' characters are replaced with '.' when the interface is initialized.
    */
   String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
