/*
 * A card source that reports status at once rather than through a listener. fillCards puts three
 * strings into results: a zero-padded status code, then "1" or "0" for whether the picker has a
 * camera, then "1" or "0" for whether the gallery is enabled. It then hands the list to the
 * callback before returning, so setListener must come first.
 */
package app.commands;

import java.util.ArrayList;
import java.util.List;

import app.bridge2.ContextKey;
import app.cards.CardsCallback;
import app.cards.ExtendedCardsSource;
import app.photo.ImagePicker;
import app.photo.ServiceHost;

public final class StatusCommand implements ExtendedCardsSource {
   public final ServiceHost serviceHost;
   public CardsCallback callback;

   @Override
   public final List<Integer> getHiddenIds() {
      // Hidden ids are null, while visible ids are a new fixed three-element list on each call.
      return null;
   }

   @Override
   public final List<Integer> getVisibleIds() {
      ArrayList<Integer> ids = new ArrayList<>();
      ids.add(0, Integer.valueOf(112));
      ids.add(1, Integer.valueOf(257));
      ids.add(2, Integer.valueOf(258));
      return ids;
   }

   @Override
   public final int getSelectedIndex() {
      return 133;
   }

   @Override
   public final int getCardCount() {
      return 1;
   }

   @Override
   public final void setListener(CardsCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void fillCards(ContextKey context, ArrayList args, ArrayList results) {
      // The code always starts at 0, so the padding loop below turns "0" into "000".
      String statusCode = String.valueOf(0);
      String zero = "0";

      // left-pad the status code with zeros to three digits
      while (statusCode.length() < 3) {
         statusCode = zero.concat(statusCode);
      }

      // Inserting at indexes 0, 1 and 2 puts these entries ahead of anything results already held.
      results.add(0, statusCode);
      ImagePicker picker = (ImagePicker)this.serviceHost;
      boolean cameraAvailable = picker.hasCamera();
      String one = "1";
      String cameraFlag;
      if (cameraAvailable) {
         cameraFlag = "1";
      } else {
         cameraFlag = "0";
      }

      results.add(1, cameraFlag);
      String galleryFlag = zero;
      if (picker.isGalleryEnabled()) {
         galleryFlag = one;
      }

      results.add(2, galleryFlag);
      // The callback runs synchronously inside fillCards; a null callback throws here.
      this.callback.onResult(results);
   }

   public StatusCommand(ServiceHost serviceHost) {
      this.serviceHost = serviceHost;
   }
}
