package billing.ui;

import app.layout3.ElementProperties;

public abstract class LayoutContainer {

   /**
    * The default has no bounds, so callers must accept a null result.
    */
   public ElementProperties getLayoutBounds() {
      return null;
   }
}
