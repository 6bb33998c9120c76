/*
 * Abstract base whose getLayoutBounds returns null unless a subclass overrides it.
 */
package billing.ui;

import app.layout3.Properties;

public abstract class LayoutContainer {

   public Properties getLayoutBounds() {
      return null;
   }
}
