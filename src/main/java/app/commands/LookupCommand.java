/*
 * A card source that asks the image picker for gallery access. Before the request it resolves two
 * message keys, taken from args, into texts. fillCards itself adds nothing to results.
 * LookupResultListener later forwards progress and the results list to the callback stored by
 * setListener, so setListener has to be called before the picker reports back.
 */
package app.commands;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.ContextKey;
import app.bridge2.ServiceRegistry;
import app.bridge4.MessageResourceProvider;
import app.cards.CardsCallback;
import app.cards.ExtendedCardsSource;
import app.photo.ImagePicker;
import app.photo.ServiceHost;
import app.resources.ResourceProvider;

public final class LookupCommand implements ExtendedCardsSource {
   public final ServiceHost serviceHost;
   public CardsCallback callback;

   @Override
   public final List<Integer> getHiddenIds() {
      // A new fixed two-element list is built on each call, while visible ids are null.
      ArrayList<Integer> ids = new ArrayList<>();
      ids.add(0, Integer.valueOf(388));
      ids.add(1, Integer.valueOf(380));
      return ids;
   }

   @Override
   public final List<Integer> getVisibleIds() {
      return null;
   }

   @Override
   public final int getSelectedIndex() {
      // Fixed values: selected index 133 and a card count of 3.
      return 133;
   }

   @Override
   public final int getCardCount() {
      return 3;
   }

   @Override
   public final void setListener(CardsCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void fillCards(ContextKey context, ArrayList args, ArrayList results) {
      MessageResourceProvider provider = ServiceRegistry.instance.resourceProvider;
      // args must hold at least two Strings; otherwise get or the cast throws.
      String first = (String)args.get(0);
      String firstText = ((ResourceProvider)provider).resolve(context, first);
      MessageResourceProvider provider1 = ServiceRegistry.instance.resourceProvider;
      String second = (String)args.get(1);
      String secondText = ((ResourceProvider)provider1).resolve(context, second);
      // results reaches the callback unchanged when the picker finishes. The second resolved text
      // is passed before the first in the call below.
      LookupResultListener listener = new LookupResultListener(this, results);
      ((ImagePicker)this.serviceHost).requestGalleryAccess(secondText, firstText, listener);
   }

   public LookupCommand(ServiceHost serviceHost) {
      this.serviceHost = serviceHost;
   }
}
